/*
 * Observer that merges a freshly received child record into the item the fragment already holds,
 * then redraws the fragment from that item.
 */
package app.home.fragment;

import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import androidx.lifecycle.Observer;

public final class ChildBindStatusUpdater implements Observer {
    public final HomeFragment fragment;
    public final ChildListBean.ListBean item;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        ChildListBean.ListBean item = this.item;
        ChildListBean.ListBean data = (ChildListBean.ListBean) obj;
        // Only the bind status is copied, and the kept item's other fields stay as they were.
        item.setBindStatus(data.getBindStatus());
        fragment.applyChildInfo(item);
    }

    public ChildBindStatusUpdater(HomeFragment fragment, ChildListBean.ListBean item) {
        this.fragment = fragment;
        this.item = item;
    }
}
