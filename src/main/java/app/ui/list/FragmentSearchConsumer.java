/*
 * LiveData observer that forwards each emitted value to the fragment's view model as a search
 * request. The cast requires the value to be a ListInterface.
 */
package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import androidx.lifecycle.Observer;

public final class FragmentSearchConsumer implements Observer {
    public final BaseListModelFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BaseListHttpViewModel baseListHttpViewModel = (BaseListHttpViewModel) this.fragment.viewModel;
        // The view model is read from the fragment on each change, so the fragment's current
        // viewModel field receives the search.
        baseListHttpViewModel.searchDatas((ListInterface) o);
    }

    public FragmentSearchConsumer(BaseListModelFragment baseListModelFragment) {
        this.fragment = baseListModelFragment;
    }
}
