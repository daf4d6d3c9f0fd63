/*
 * Connects an API call to a LiveData. A successful response's resData list is published, and any
 * error publishes null, so observers can tell a failed load from a result.
 */
package app.ui.bookindex;

import androidx.lifecycle.MutableLiveData;

import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;
import com.renrevex.android.dxlampphone.data.http.model.RespList;

import core.callback.ApiErrorCallback;

import java.util.List;

public class BookListCallback implements ApiErrorCallback {
    public final MutableLiveData callback;
    public BookListCallback(BookIndexRepo bookIndexRepo, MutableLiveData callback) {
        this.callback=callback;
    }

    @Override
    public void onError(Exception e) {
        callback.setValue(null);
    }

    @Override
    public void onSuccess(Object o) {
        // The success payload must be a RespList; any other type throws ClassCastException here.
        RespList listResp = (RespList) o;
        callback.setValue(listResp.getResData());
    }
}
