/*
 * Pull-to-refresh handler that reloads the home page's web view from a fixed address instead of
 * refetching native data. The layout argument is not used.
 */
package app.home.fragment;

import app.databinding.HomeBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class HomeRefreshListener implements OnRefreshListener {
    public final HomeFragment fragment;
    @Override
    public final void onRefresh(RefreshLayout layout) {
        ((HomeBinding) this.fragment.bindingView).webView.loadUrl("https://lamp.example/applamp2/home/selectTimeList");
    }

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
