package app.ui.binding.click;

import android.view.View;

/**
 * This adapts View.OnClickListener to a single ClickAction callback. The fixed index tells the
 * receiver which view fired.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int index;
    public final ClickAction handler;

    /**
     * The bindings name their handler onClick, onClick2, _internalCallbackOnClick or
     * onCallbackClick; each default hands the click on to the next name.
     */
    public interface ClickAction {
        default void onClick(int sourceId, View view) { onClick2(sourceId, view); }

        default void onClick2(int sourceId, View view) { _internalCallbackOnClick(sourceId, view); }

        default void _internalCallbackOnClick(int sourceId, View view) { onCallbackClick(sourceId, view); }

        default void onCallbackClick(int sourceId, View view) { }
    }

    public BindingClickListener(ClickAction clickAction, int sourceId) {
        this.handler = clickAction;
        this.index = sourceId;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.handler.onClick(this.index, view);
    }
}
