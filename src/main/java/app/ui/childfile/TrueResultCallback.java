/*
 * Turns any success callback into the value true on a LiveData without reading the response's
 * content. ChildItemClickListener uses it for child removal, and that removal's observer acts on
 * true.
 */
package app.ui.childfile;

import androidx.lifecycle.MutableLiveData;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

public final class TrueResultCallback implements ApiCallback {
  public final MutableLiveData liveData;


  @Override
  public final void onSuccess(Object res) {
    MutableLiveData data = this.liveData;
    Resp resp = (Resp)res;
    data.setValue(true);

  }

  public TrueResultCallback(MutableLiveData liveData) {
    this.liveData = liveData;
  }
}
