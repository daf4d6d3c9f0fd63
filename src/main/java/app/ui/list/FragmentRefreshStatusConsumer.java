/*
 * LiveData observer that passes each emitted status code to RefreshUtils. The helper also gets the
 * fragment's refresh layout, adapter and empty view.
 */
package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.base.list.RefreshUtils;

import androidx.lifecycle.Observer;

public final class FragmentRefreshStatusConsumer implements Observer {
    public final BaseListModelFragment fragment;

    @Override
    public final void onChanged(Object o) {
        // The value is cast to Integer, so emitting any other type throws ClassCastException.
        RefreshUtils.dealRefrershStatue(this.fragment.getRefresh(), this.fragment.getBaseAdapter(), (Integer) o, this.fragment.getEmptyView());
    }

    public FragmentRefreshStatusConsumer(BaseListModelFragment baseListModelFragment) {
        this.fragment = baseListModelFragment;
    }
}
