/*
 * Starts the server logout when the popup's delete action fires: the logout API call goes through
 * the view model's repo, whose LogoutSuccessCallback posts true into a fresh LiveData that
 * LogoutResultHandler observes to finish the local cleanup.
 */
package app.logout;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.activity.logout.LogoutActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.logout.LogoutViewModel;

import app.base.PopupActionCallback;

import androidx.lifecycle.MutableLiveData;

public class LogoutPresenter extends PopupActionCallback {
    public final LogoutActivity.LogoutClickListener owner;

    /**
     * 构造
     */
    public LogoutPresenter(LogoutActivity.LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDelete() {
        LogoutViewModel viewModel = (LogoutViewModel) owner.activity.viewModel;
        BaseRepo repo = viewModel.mRepo;
        // A new LiveData is made on each onDelete call and observed with the activity as lifecycle
        // owner, so each call gets its own result.
        MutableLiveData observable = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().logout(), new LogoutSuccessCallback(observable));
        observable.observe(owner.activity, new LogoutResultHandler(this));
    }
}
