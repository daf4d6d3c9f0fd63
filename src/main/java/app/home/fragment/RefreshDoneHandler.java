package app.home.fragment;

/**
 * Marks the first load done and refreshes, without touching the refresh layout.
 */
public final class RefreshDoneHandler implements a0.a.a0.f_2 {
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
