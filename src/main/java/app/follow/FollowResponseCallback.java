/*
 * API callback that posts the payload of each successful Resp into the given LiveData. It adds no
 * error handling of its own, and a result that is not a Resp fails the cast.
 */
package app.follow;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class FollowResponseCallback implements ApiCallback {
    public final MutableLiveData callback;
    @Override
    public final void onSuccess(Object it) {
        this.callback.setValue(((Resp<?>)it).getResData());
    }

    public FollowResponseCallback(MutableLiveData $callback) {
        this.callback = $callback;
    }
}
