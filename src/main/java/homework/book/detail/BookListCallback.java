/*
 * Turns an API result into a LiveData value: success publishes the response's data, and an error
 * publishes null.
 */
package homework.book.detail;

import core.callback.ApiErrorCallback;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import androidx.lifecycle.MutableLiveData;

/**
 * Callback that publishes the fetched book list, or null on error
 */
public class BookListCallback implements ApiErrorCallback {
    public final MutableLiveData sessionData;

    public BookListCallback(BookListRepo bookListRepo, MutableLiveData sessionData) {
        this.sessionData = sessionData;
    }

    @Override
    public void onError(Exception e) {
        // Observers get null in place of the previous value, so they must handle a null list.
        this.sessionData.setValue(null);
    }

    @Override
    public void onSuccess(Object o) {
        // The success payload must be a RespList; any other type throws ClassCastException.
        RespList body = (RespList) o;
        this.sessionData.setValue(body.getResData());
    }
}
