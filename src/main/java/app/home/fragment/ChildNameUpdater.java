/*
 * Passes each String it receives straight to the HomeViewModel's fetchChildInfo, which elsewhere
 * is given the current child id.
 */
package app.home.fragment;

import com.renrevex.android.dxlampphone.ui.main.home.HomeViewModel;
import io.reactivex.functions.Consumer;

public final class ChildNameUpdater implements Consumer {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        ((HomeViewModel) this.fragment.viewModel).fetchChildInfo((String) obj);
    }

    public ChildNameUpdater(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
