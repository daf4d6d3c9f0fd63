/*
 * Dispatches integer actions from an event stream for the home screen. Action 0 sends a lamp call
 * for the view model's current child id and then refetches that child's info. Actions 1 and 2 are
 * submitted as answers with the same number, and other values are ignored.
 */
package app.home.fragment;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.home.HomeViewModel;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

public final class HomeActionHandler implements Consumer {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        HomeFragment fragment = this.fragment;
        Integer action = (Integer) obj;
        int value = action;
        // 0 calls the lamp, 1 and 2 are passed on to the view model
        if (value == 0) {
            HomeViewModel viewModel = fragment.viewModel;
            BaseRepo repo = (HomeRepo) viewModel.mRepo;
            // The child id is read through get() and turned into a string, both for this request
            // and again for the refetch.
            String childId = String.valueOf(viewModel.childId.get());
            MutableLiveData result = new MutableLiveData<>();
            repo.io2main(HttpRequest.getDxhLampApi().callLamp(childId), new ActionResultCallback(result));
            // Only the refetch depends on this id check. When the check fails, a toast reports
            // that the child id is wrong.
            if (StringUtils.isNotEmpty(String.valueOf(((HomeViewModel) fragment.viewModel).childId.get()))) {
                HomeViewModel model = fragment.viewModel;
                model.fetchChildInfo(String.valueOf(model.childId.get()));
            } else {
                fragment.toast("孩子信息id有误");
            }
        } else if (value == 1) {
            ((HomeViewModel) fragment.viewModel).submitAnswer(1);
        } else if (value == 2) {
            ((HomeViewModel) fragment.viewModel).submitAnswer(2);
        }
    }

    public HomeActionHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
