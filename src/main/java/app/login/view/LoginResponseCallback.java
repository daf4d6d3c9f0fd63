package app.login.view;

import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import core.callback.ApiErrorCallback;
import androidx.lifecycle.MutableLiveData;

/**
 * Handles the login request's result: success publishes the response's resData to the LiveData for
 * its observers, and any error opens LoginActivity from the application instance.
 */
public class LoginResponseCallback implements ApiErrorCallback {
    public final MutableLiveData listener;

    public LoginResponseCallback(LoginHelper helper, MutableLiveData listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        Resp resp = (Resp) o;
        // LiveData.setValue must be called on the main thread, so this callback has to run there.
        listener.setValue(resp.getResData());
    }

    @Override
    public void onError(Exception ee) {
        LoginActivity.start(App.instance);
    }
}
