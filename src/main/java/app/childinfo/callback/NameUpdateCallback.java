/*
 * LiveData observer that runs when an edit request answers. It writes the stored name into the
 * child bean, redraws with fillInfo, and posts a Resp with status 0 on RxBus channel 9 so other
 * subscribers hear of the change.
 */
package app.childinfo.callback;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import androidx.lifecycle.Observer;

public final class NameUpdateCallback implements Observer {
    public final ChildFileInfoActivity.ChildFileActions listener;
    /**
     * The name to apply, captured at creation; the emitted value is not read for it.
     */
    public final String name;

    public NameUpdateCallback(ChildFileInfoActivity.ChildFileActions childInfoGradeListener, String str) {
        this.listener = childInfoGradeListener;
        this.name = str;
    }

    @Override
    public final void onChanged(Object obj) {
        ChildFileInfoActivity.ChildFileActions childInfoGradeListener = this.listener;
        String str = this.name;
        LoginBean loginBean = (LoginBean) obj;
        childInfoGradeListener.activity.childBean.setName(str);
        // The setter runs before fillInfo so the redraw shows the new name.
        childInfoGradeListener.activity.fillInfo();
        Resp resp = new Resp();
        resp.setStatus(0);
        RxBus.getDefault().post(9, resp);
    }
}
