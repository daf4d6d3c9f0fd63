/*
 * LiveData observer that writes a list into an activity's adapter. If the view model's mPage is 1,
 * it replaces the data; otherwise it appends the list to the data already shown.
 */
package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ActivityListDataConsumer implements Observer {
    public final BaseListModelActivity activity;

    public ActivityListDataConsumer(BaseListModelActivity baseListModelActivity) {
        this.activity = baseListModelActivity;
    }


    @Override
    public final void onChanged(Object o) {
        // The page must already reflect the request that produced this list, or a first page could
        // be appended or a later one could wipe the list.
        if (((BaseListHttpViewModel) this.activity.viewModel).mPage == 1) {
            this.activity.getBaseAdapter().setNewInstance((List) o);
        } else {
            this.activity.getBaseAdapter().addData((List) o);
        }
    }
}
