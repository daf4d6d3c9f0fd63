/*
 * Handles a child chosen elsewhere. It flags the fragment as loaded and, if the child differs from
 * the one shown, refreshes the popup list and applies the new child.
 */
package app.home.fragment;

import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachListView;
import io.reactivex.functions.Consumer;

public final class CurrentChildSelectHandler implements Consumer {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        HomeFragment fragment = this.fragment;
        ChildListBean.ListBean data = (ChildListBean.ListBean) obj;
        fragment.firstLoad = true;
        // When the child id is the same, nothing is redrawn, but firstLoad is still set.
        if (data.getChildId() != fragment.childId) {
            PopupAttachListView popup = fragment.attachPopup;
            if (popup != null) {
                popup.getPopListAdapter().notifyDataSetChanged();
            }

            fragment.applyChildInfo(data);
        }
    }

    public CurrentChildSelectHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
