/*
 * LiveData observer that forwards each emitted value to the activity's view model as a search
 * request. The cast requires the value to be a ListInterface.
 */
package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;
import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import androidx.lifecycle.Observer;

public final class ActivitySearchConsumer implements Observer {
    public final BaseListModelActivity activity;

    @Override
    public final void onChanged(Object o) {
        BaseListHttpViewModel baseListHttpViewModel = (BaseListHttpViewModel) this.activity.viewModel;
        // The view model is looked up on each change rather than cached, so the activity's current
        // viewModel field is used.
        baseListHttpViewModel.searchDatas((ListInterface) o);
    }

    public ActivitySearchConsumer(BaseListModelActivity baseListModelActivity) {
        this.activity = baseListModelActivity;
    }
}
