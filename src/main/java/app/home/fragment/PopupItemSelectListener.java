/*
 * Item listener for the child popup, holding the home fragment it was created with when the popup
 * list was loaded.
 */
package app.home.fragment;

import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachListView;

public final class PopupItemSelectListener implements PopupAttachListView.ItemListener {
    public final HomeFragment fragment;

    public PopupItemSelectListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
