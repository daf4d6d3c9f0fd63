package app.home.fragment;

/**
 * Reloads the child list only on a true signal; false does nothing, and a null value fails on
 * unboxing.
 */
public final class ChildListReloadHandler implements a0.a.a0.f_2 {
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
