package app.child.file;

import a0.a.a0.f_2;

/**
 * Refreshes the child list on RxBus event 10; the value is ignored.
 */
public final class BooleanRefreshObserver implements f_2 {

    public final ChildFileFragment fragment;

    public BooleanRefreshObserver(ChildFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        fragment.onRefresh();
    }
}
