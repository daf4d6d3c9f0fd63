/*
 * Popup callback that, on dismiss, calls StringUtils.rotateArrow with false on the fragment's
 * arrow image, reached through the PopupHolder it was given.
 */
package app.home.fragment;

import com.lxj.xpopup.core.BasePopupView;
import app.util.StringUtils;

public class PopupShowListener extends com.lxj.xpopup.interfaces.SimpleCallback {
    public final HomeFragment.PopupHolder holder;

    public PopupShowListener(HomeFragment.PopupHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        StringUtils.rotateArrow(false, holder.fragment.bindingView.arrowImage);
    }
}
