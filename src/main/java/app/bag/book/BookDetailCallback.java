package app.bag.book;

import com.renrevex.android.dxlampphone.data.dto.BookDetailBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;

import app.client.core.net.callback.ApiErrorCallback;
import p.r.n_2;

/**
 * Delivers book detail data to the callback, or null on error.
 */
public class BookDetailCallback implements ApiErrorCallback {
    public final n_2 callback;
    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // On error the callback gets null, which the detail consumer treats as "nothing to show".
        callback.h(null);
    }

    @Override
    public void onSuccess(Object data) {
        Resp<BookDetailBean> response = (Resp<BookDetailBean>) data;
        callback.h(response.getResData());
    }

    /**
     * The repo argument is not kept.
     */
    public BookDetailCallback(BookRepo repo, n_2 callback) {
        this.callback = callback;
    }
}
