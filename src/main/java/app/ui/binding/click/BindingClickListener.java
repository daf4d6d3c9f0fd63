package app.ui.binding.click;

import android.view.View;

/**
 * This adapts View.OnClickListener to a single ClickAction callback. The fixed index tells the
 * receiver which view fired.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int index;
    public final ClickAction handler;

    public interface ClickAction {
        void onClick2(int sourceId, View view);
    }

    public BindingClickListener(ClickAction clickAction, int sourceId) {
        this.handler = clickAction;
        this.index = sourceId;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.handler.onClick2(this.index, view);
    }
}
