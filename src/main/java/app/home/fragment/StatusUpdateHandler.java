/*
 * Sets firstLoad from the response status, true only when the status equals 1, then asks the
 * fragment to refresh. A status of 0 or 2 leaves firstLoad false.
 */
package app.home.fragment;

import com.renrevex.android.dxlampphone.data.http.model.Resp;
import io.reactivex.functions.Consumer;

public final class StatusUpdateHandler implements Consumer {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        HomeFragment fragment = this.fragment;
        Resp resp = (Resp) obj;
        fragment.firstLoad = resp.getStatus() == 1;
        fragment.refreshData();
    }

    public StatusUpdateHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
