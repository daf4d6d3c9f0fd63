/*
 * Ignores the event payload. Each emission turns pull-to-refresh back on, sets firstLoad to true
 * and then calls refreshData, so that call already sees the flag.
 */
package app.home.fragment;

import app.databinding.HomeBinding;
import io.reactivex.functions.Consumer;

public final class LoadSuccessHandler implements Consumer {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        HomeFragment fragment = this.fragment;
        ((HomeBinding) fragment.bindingView).refreshLayout.setEnableRefresh(true);
        fragment.firstLoad = true;
        fragment.refreshData();
    }

    public LoadSuccessHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
