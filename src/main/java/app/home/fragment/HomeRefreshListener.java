package app.home.fragment;

import app.databinding.HomeBinding;

/**
 * A pull to refresh reloads the fixed home page in the web view instead of calling the API.
 */
public final class HomeRefreshListener implements b.o.a.b.b.d.f_2 {
    public final HomeFragment fragment;
    @Override
    public final void a(b.o.a.b.b.b.f_2 layout) {
        ((HomeBinding) this.fragment.bindingView).webView.loadUrl("https://lamp.example/applamp2/home/selectTimeList");
    }

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
