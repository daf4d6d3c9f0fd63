/*
 * Runs after an avatar edit started by ChildItemClickListener. It redraws the child's row at the
 * position captured at click time, then posts a Resp with status 0 on the RxBus under code 9.
 */
package app.ui.childfile;

import androidx.lifecycle.Observer;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;

//***********************************************
//       头像观察
//***********************************************
public final class ChildHeadObserver implements Observer {
    public final ChildFileActivity activity;
    public final int position;

    @Override
    public final void onChanged(Object data) {
        ChildFileActivity act = this.activity;
        int pos = this.position;

        LoginBean bean = (LoginBean) data;

        act.childFileAdapter.notifyItemChanged(pos);

        // ChildUpdateObserver also posts status 0, while child removal and equipment clearing post
        // status 1 under the same code 9.
        Resp status = new Resp();
        status.setStatus(0);
        RxBus.getDefault().post(9, status);
    }

    public ChildHeadObserver(ChildFileActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
