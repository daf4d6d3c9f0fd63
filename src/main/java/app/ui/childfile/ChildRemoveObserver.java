/*
 * Handles the Boolean result of removing a child. On true it posts a Resp with status 1 on the
 * RxBus under code 9, removes the row at the position captured at click time, and shows the
 * activity's empty view once no rows remain. False leaves the list unchanged.
 */
package app.ui.childfile;

import androidx.lifecycle.Observer;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;

//**********************************************************
//              删除孩子观察
//**********************************************************

public final class ChildRemoveObserver implements Observer {
    public final ChildFileActivity activity;
    public final int position;

    @Override
    public final void onChanged(Object data) {
        ChildFileActivity act = this.activity;
        int pos = this.position;

        Boolean removeSucc = (Boolean) data;

        // The value comes from TrueResultCallback, which only ever sets true.
        if (removeSucc) {
            Resp status = new Resp();
            status.setStatus(1);
            RxBus.getDefault().post(9, status);

            // 删除该位置的数据
            act.childFileAdapter.removeAt(pos);

            // 数据为空则显示空页面
            if (act.childFileAdapter.getData().size() == 0) {
                act.showDataEmpty();
            }
        }

    }

    public ChildRemoveObserver(ChildFileActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
