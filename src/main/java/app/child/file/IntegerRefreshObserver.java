/*
 * Reloads the child list each time this consumer gets an Integer bus event, whatever the value.
 */
package app.child.file;

import io.reactivex.functions.Consumer;

public final class IntegerRefreshObserver implements Consumer {

    public final ChildFileFragment fragment;

    public IntegerRefreshObserver(ChildFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        fragment.onRefresh();
    }

}
