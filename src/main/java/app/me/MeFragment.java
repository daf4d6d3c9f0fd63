/*
 * Shows the user's profile tab. initView binds the view model and a click handler, then fills in
 * the stored user's name and head. It refills them whenever RxBus code 6 emits.
 */
package app.me;

import app.databinding.MeProfileBinding;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.me.MeViewModel;

public class MeFragment extends BaseModelFragment<MeViewModel, MeProfileBinding> {

    /**
     * Bound as the layout's presenter, it only exposes the enclosing fragment.
     */
    public class MeClickHandler {
        public final MeFragment fragment = MeFragment.this;

        public MeClickHandler() {
        }
    }

    public final void fillUserInfo() {
        // A fresh LoginBean holding just the name and head from DxStore is bound, not the stored
        // user object.
        LoginBean user = new LoginBean();
        user.setName(DxStore.getUserInfo().getName());
        user.setHead(DxStore.getUserInfo().getHead());
        bindingView.setUser(user);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_me;
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    public void initView() {
        bindingView.setViewModel(viewModel);
        bindingView.setPresenter(new MeClickHandler());

        fillUserInfo();

        // The subscription is registered through addSubscription and sends each event to
        // fillUserInfo.
        addSubscription(RxBus.getDefault().toObservable(6, Boolean.class).subscribe(new MeRefreshConsumer(this)));
    }
}
