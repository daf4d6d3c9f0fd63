/*
 * Runnable that blanks the player view's media status text; it is posted with a delay so a status
 * message disappears after a while.
 */
package app.player.anim;

import com.renrevex.lftvocieplayer.view.DefalutPlayerView;

public class ClearTextRunnable implements Runnable {
    public final DefalutPlayerView view;

    public ClearTextRunnable(DefalutPlayerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.tv_media_status.setText("");
    }
}
