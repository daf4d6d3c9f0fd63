package app.home.fragment;

import com.renrevex.android.dxlampphone.ui.main.home.HomeViewModel;

/**
 * Reloads child info using the received value as the child id.
 */
public final class ChildNameUpdater implements a0.a.a0.f_2 {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        ((HomeViewModel) this.fragment.viewModel).loadChildInfo((String) obj);
    }

    public ChildNameUpdater(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
