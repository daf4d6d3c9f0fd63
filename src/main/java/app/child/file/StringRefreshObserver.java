/*
 * Reloads the child list each time this consumer gets a String bus event, whatever the text.
 */
package app.child.file;

import io.reactivex.functions.Consumer;

public final class StringRefreshObserver implements Consumer {

    public final ChildFileFragment fragment;

    public StringRefreshObserver(ChildFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        fragment.onRefresh();
    }

}
