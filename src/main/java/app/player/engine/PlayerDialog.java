/*
 * Dialog that builds a player view, attaches a PlayerController to it and pins it to the bottom of
 * the window. playerController exists only after onCreate has run, so the dialog must be created
 * before media is bound through it.
 */
package app.player.engine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import app.player.control.PlayerController;

import com.renrevex.lftvocieplayer.view.DefalutPlayerView;

public class PlayerDialog extends Dialog {
    public PlayerController playerController;

    public PlayerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DefalutPlayerView view = new DefalutPlayerView(getContext());
        playerController = new PlayerController(view);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(view);
    }

}
