package app.login.view;

import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import app.net.callback.ApiErrorCallback;
import p.r.n_2;

/**
 * The helper argument is ignored; only the listener is kept.
 */
public class LoginResponseCallback implements ApiErrorCallback {
    public final n_2 listener;

    public LoginResponseCallback(LoginHelper helper, n_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        Resp resp = (Resp) o;
        // Forwards only the response data and never the wrapper, so the listener never sees other
        // Resp fields.
        listener.h(resp.getResData());
    }

    @Override
    public void onError(Exception ee) {
        // Any error reopens the login screen from the application context instead of reporting the
        // exception.
        LoginActivity.start(App.instance);
    }
}
