/*
 * Observer for the loaded child list. It enables pull-to-refresh, fills the attach popup with the
 * list and then picks which child the home fragment shows. The popup is stored on the fragment and
 * reused across loads, so a later list replaces its data instead of building a new popup.
 */
package app.home.fragment;

import app.databinding.HomeBinding;

import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachListView;

import java.util.Iterator;
import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class ChildListLoadHandler implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        ChildListBean bean = (ChildListBean) obj;
        if (StringUtils.isNotEmpty(bean)) {
            // A bean whose list is empty changes nothing, and the refresh setting stays as it was.
            if (StringUtils.isNotEmpty(bean.getList()) && bean.getList().size() > 0) {
                ((HomeBinding) fragment.bindingView).refreshLayout.setEnableRefresh(true);
                // Created lazily on the first non-empty list; later loads reuse the same popup.
                if (fragment.attachPopup == null) {
                    fragment.attachPopup = new PopupAttachListView(fragment.activity, bean);
                }
                PopupAttachListView popup = fragment.attachPopup;
                popup.childList = bean;
                popup.getPopListAdapter().setNewInstance(bean.getList());
                popup.itemListener = new PopupItemSelectListener(fragment);
                // select the stored child if it is in the list, else the first one
                Iterator<ChildListBean.ListBean> iterator = bean.getList().iterator();
                while (iterator.hasNext()) {
                    ChildListBean.ListBean child = iterator.next();
                    // Matches by childId against the stored child. For a stored id of 7 and list
                    // ids 3, 7, 9, the second entry is applied and the method returns.
                    if (DxStore.getChildInfo().getChildId() == child.getChildId()) {
                        fragment.applyChildInfo(child);
                        return;
                    }
                }
                fragment.applyChildInfo((ChildListBean.ListBean) bean.getList().get(0));
            }
        } else {
            ((HomeBinding) fragment.bindingView).refreshLayout.setEnableRefresh(false);
        }
    }

    public ChildListLoadHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
