/*
 * Reacts to a Boolean event by reloading the home fragment's child list when the value is true.
 * False does nothing.
 */
package app.home.fragment;

import io.reactivex.functions.Consumer;

public final class ChildListReloadHandler implements Consumer {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        HomeFragment fragment = this.fragment;
        Boolean reload = (Boolean) obj;
        if (reload) {
            fragment.loadChildList();
        }
    }

    public ChildListReloadHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
