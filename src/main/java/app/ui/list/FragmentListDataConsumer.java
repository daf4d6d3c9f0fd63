/*
 * LiveData observer that writes a list into a fragment's adapter. Page 1 in the view model means
 * the list replaces the data; any other page means it is appended to the data already shown.
 */
package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class FragmentListDataConsumer implements Observer {
    public final BaseListModelFragment fragment;


    public FragmentListDataConsumer(BaseListModelFragment baseListModelFragment) {
        this.fragment = baseListModelFragment;
    }


    @Override
    public final void onChanged(Object o) {
        // The page must match the request that produced this list, or a first page could be
        // appended or a later one could clear the list.
        if (((BaseListHttpViewModel) this.fragment.viewModel).mPage == 1) {
            this.fragment.getBaseAdapter().setNewInstance((List) o);
        } else {
            this.fragment.getBaseAdapter().addData((List) o);
        }
    }
}
