/*
 * Runs after a name edit started by ChildItemClickListener. It redraws the row at the position
 * captured at click time, then posts a Resp with status 0 on the RxBus under code 9, the same
 * event ChildHeadObserver sends.
 */
package app.ui.childfile;

import androidx.lifecycle.Observer;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;

//***********************************************************
//          更新 孩子观察
//***********************************************************
public final class ChildUpdateObserver implements Observer {
    public final ChildFileActivity activity;
    public final int position;

    @Override
    public final void onChanged(Object it) {
        ChildFileActivity act = this.activity;
        int pos = this.position;

        LoginBean bean = (LoginBean) it;

        // The row is redrawn for any value that arrives, including null.
        act.childFileAdapter.notifyItemChanged(pos);

        Resp status = new Resp();
        status.setStatus(0);
        RxBus.getDefault().post(9, status);
    }

    public ChildUpdateObserver(ChildFileActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
