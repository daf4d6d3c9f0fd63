/*
 * Handles the result of adding a child. A non-null InsertChildBean refreshes the activity's list
 * automatically and shows a success toast; null is ignored.
 */
package app.ui.childfile;

import androidx.lifecycle.Observer;

import com.renrevex.android.dxlampphone.data.dto.InsertChildBean;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;

public final class ChildAddObserver implements Observer {
    public final ChildFileActivity activity;

    @Override
    public final void onChanged(Object it) {// 增加
        ChildFileActivity act = this.activity;
        InsertChildBean insertChildBean = (InsertChildBean) it;

        if (insertChildBean != null) {
            act.getRefresh().autoRefresh();
            act.toast("添加成功");
        }
    }

    public ChildAddObserver(ChildFileActivity activity) {
        this.activity = activity;
    }
}
