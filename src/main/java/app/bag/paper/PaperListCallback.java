package app.bag.paper;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.http.model.RespList;

import app.client.core.net.callback.ApiErrorCallback;
import p.r.n_2;

/**
 * Delivers a page of homework items to the callback, or null on error.
 */
public class PaperListCallback implements ApiErrorCallback {
    public final n_2 callback;
    @Override
    public void onError(Exception e) {
        // The exception is dropped, and only null reaches the callback.
        callback.h(null);
    }

    @Override
    public void onSuccess(Object data) {
        RespList<HomeworkBean> response = (RespList<HomeworkBean>) data;
        callback.h(response.getResData());
    }

    /**
     * The repo argument is not kept.
     */
    public PaperListCallback(PaperRepo repo, n_2 callback) {
        this.callback = callback;
    }
}
