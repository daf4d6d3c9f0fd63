/*
 * Click listener that ignores every click, shared through the single static instance.
 */
package app.viewstate;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public void onClick(View v) {
        // Intentionally does nothing.
    }

}
