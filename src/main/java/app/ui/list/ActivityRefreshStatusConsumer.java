/*
 * LiveData observer that passes each emitted status code to RefreshUtils. The helper also gets the
 * activity's refresh layout, adapter and empty view.
 */
package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;
import com.renrevex.android.dxlampphone.base.list.RefreshUtils;

import androidx.lifecycle.Observer;

public final class ActivityRefreshStatusConsumer implements Observer {
    public final BaseListModelActivity activity;

    @Override
    public final void onChanged(Object o) {
        // The value is cast to Integer, so emitting any other type throws ClassCastException.
        RefreshUtils.dealRefrershStatue(this.activity.getRefresh(), this.activity.getBaseAdapter(), (Integer) o, this.activity.getEmptyView());
    }

    public ActivityRefreshStatusConsumer(BaseListModelActivity baseListModelActivity) {
        this.activity = baseListModelActivity;
    }
}
