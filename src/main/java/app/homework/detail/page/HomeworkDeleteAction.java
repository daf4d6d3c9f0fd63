/*
 * Handles a popup's delete choice by deleting the homework on the activity's current pager page.
 * The bean comes from the page adapter at the pager's current item, and the request goes through
 * the view model's repo. DeleteResponseCallback fills a LiveData that DeletePageConsumer observes
 * with the activity as owner.
 */
package app.homework.detail.page;

import app.base.PopupActionCallback;

import com.renrevex.android.dxbasex.BaseRepo;
import homework.newdetail.DeleteResponseCallback;
import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailViewModel;

import androidx.lifecycle.MutableLiveData;

public class HomeworkDeleteAction extends PopupActionCallback {

    public final HomeworkDetailActivity.HomeworkDetailPresenter owner;

    public HomeworkDeleteAction(HomeworkDetailActivity.HomeworkDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onDelete() {
        HomeworkDetailActivity activity = owner.activity;
        HomeworkDetailBean bean = activity.pageAdapter.getPage(activity.bindingView.pager.getCurrentItem()).detailBean;
        // activity.viewModel must be a HomeworkDetailViewModel whose mRepo is a HomeworkRepo, or a
        // cast throws.
        BaseRepo repo = (HomeworkRepo) ((HomeworkDetailViewModel) activity.viewModel).mRepo;
        MutableLiveData result = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().deleteHomework(bean.getId(), 0L), new DeleteResponseCallback(result));
        result.observe(activity, new DeletePageConsumer(this));
    }

}
