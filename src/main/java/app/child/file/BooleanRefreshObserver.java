/*
 * Reloads the child list each time this consumer gets a Boolean bus event, whatever the payload
 * value.
 */
package app.child.file;

import io.reactivex.functions.Consumer;

public final class BooleanRefreshObserver implements Consumer {

    public final ChildFileFragment fragment;

    public BooleanRefreshObserver(ChildFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        fragment.onRefresh();
    }
}
