/*
 * Adapts a click listener to an RxJava Consumer: each accepted item fires onClick on the stored
 * view, and the emitted value is ignored.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import android.view.View;

public final class ClickConsumer implements Consumer {
    public final View.OnClickListener listener;
    public final View view;

    public ClickConsumer(View.OnClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }


    @Override
    public final void accept(Object o) {
        this.listener.onClick(this.view);
    }
}
