package app.homework.home;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import app.api.ApiErrorCallback;

import p.r.MutableLiveData;

/**
 * Same behavior as the correct-subject RespListCallback: payload on success, null on error.
 */
public class HomeworkRespListCallback implements ApiErrorCallback {
    public final MutableLiveData callback;

    /**
     * The repo argument is not stored.
     */
    public HomeworkRespListCallback(HomeworkRepo hr, MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Exception e) {
        callback.h(null);
    }

    @Override
    public void onSuccess(Object o) {
        RespList resp = (RespList) o;
        callback.h(resp.getResData());
    }
}
