/*
 * Publishes the resData of a successful list response to a LiveData and publishes null on any
 * error, so observers can tell a failed load from a result.
 */
package app.ui.childfile;

import androidx.lifecycle.MutableLiveData;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.http.model.RespList;

import core.callback.ApiErrorCallback;

import java.util.List;

public class ListResultCallback implements ApiErrorCallback {

    public final MutableLiveData liveData;

    @Override
    public void onError(Exception e) {
        liveData.setValue(null);
    }

    public ListResultCallback(ChildFileRepo schoolBagRepo, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object res) {
        // A success payload of any type other than RespList throws ClassCastException here.
        RespList listResp = (RespList) res;
        liveData.setValue(listResp.getResData());
    }

}
