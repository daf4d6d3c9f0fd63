/*
 * Handles the delete dialog's confirm button: it requests deletion of the activity's current
 * homework id, routes the response into a new LiveData and observes it with DeleteSuccessConsumer.
 * The dialog closes at once, without waiting for the result.
 */
package homework.newdetail;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail.HomeWorkNewDetailActivity;
import com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail.HomeWorkNewDetailViewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Click listener for confirm dialog
 */
public final class DeleteClickListener implements android.view.View.OnClickListener {
    public final HomeWorkNewDetailActivity.PageNavigator listener;

    public DeleteClickListener(HomeWorkNewDetailActivity.PageNavigator listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(android.view.View view) {
        HomeWorkNewDetailActivity.PageNavigator pageNavigator = listener;
        HomeWorkNewDetailActivity activity = pageNavigator.activity;
        int defaultValue = HomeWorkNewDetailActivity.DEFAULT_VALUE;
        HomeWorkNewDetailViewmodel viewModel = (HomeWorkNewDetailViewmodel) activity.viewModel;
        long homeworkId = activity.homeworkId;
        // The view model's repository must be a NewDetailRepo, or this cast throws.
        BaseRepo repo = (NewDetailRepo) viewModel.mRepo;
        // A new LiveData is created per click, so each result reaches only the observer registered
        // on that click.
        MutableLiveData deleteResponse = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().deleteHomework(homeworkId, 0L), new DeleteResponseCallback(deleteResponse));
        // The activity is the lifecycle owner, so delivery stops once the activity is destroyed.
        deleteResponse.observe(pageNavigator.activity, new DeleteSuccessConsumer(pageNavigator));
        pageNavigator.activity.helper.dismiss();
    }
}
