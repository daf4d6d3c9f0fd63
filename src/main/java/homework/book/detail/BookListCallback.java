package homework.book.detail;

import base.callback.ApiErrorCallback;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import p.r.n_2;

/**
 * Callback that publishes the fetched book list, or null on error
 */
public class BookListCallback implements ApiErrorCallback {
    /**
     * Observers receive the response data on success and null on error, so null must be handled as
     * a failed load.
     */
    public final n_2 sessionData;

    /**
     * The repository argument is not kept.
     */
    public BookListCallback(BookListRepo bookListRepo, n_2 sessionData) {
        this.sessionData = sessionData;
    }

    @Override
    public void onError(Exception e) {
        this.sessionData.h(null);
    }

    @Override
    public void onSuccess(Object o) {
        RespList body = (RespList) o;
        this.sessionData.h(body.getResData());
    }
}
