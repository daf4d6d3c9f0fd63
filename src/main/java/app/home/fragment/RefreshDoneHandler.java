/*
 * Each event sets firstLoad to true and then calls the fragment's refreshData. Unlike the load
 * handlers, it leaves pull-to-refresh alone.
 */
package app.home.fragment;

import io.reactivex.functions.Consumer;

public final class RefreshDoneHandler implements Consumer {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        HomeFragment fragment = this.fragment;
        fragment.firstLoad = true;
        fragment.refreshData();
    }

    public RefreshDoneHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
