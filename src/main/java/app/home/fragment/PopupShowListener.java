package app.home.fragment;

import com.lxj.xpopup.core.BasePopupView;

public class PopupShowListener extends b.l.b.f.h_2 {
    public final HomeFragment.PopupHolder holder;

    public PopupShowListener(HomeFragment.PopupHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(BasePopupView popupView) {
        p.y.a.g0(false, holder.fragment.bindingView.arrowImage);
    }
}
