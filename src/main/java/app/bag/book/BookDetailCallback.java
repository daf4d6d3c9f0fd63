/*
 * API callback that feeds a book detail request into LiveData. On success it unwraps the Resp
 * payload. On failure it prints the stack trace and posts null, which observers read as no data.
 */
package app.bag.book;

import com.renrevex.android.dxlampphone.data.dto.BookDetailBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiErrorCallback;
import androidx.lifecycle.MutableLiveData;

public class BookDetailCallback implements ApiErrorCallback {
    public final MutableLiveData callback;
    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        callback.setValue(null);
    }

    @Override
    public void onSuccess(Object data) {
        Resp<BookDetailBean> response = (Resp<BookDetailBean>) data;
        callback.setValue(response.getResData());
    }

    /**
     * The repo argument is not stored; only the LiveData is kept.
     */
    public BookDetailCallback(BookRepo repo, MutableLiveData callback) {
        this.callback = callback;
    }
}
