/*
 * Observes the child list for the choose-child screen and feeds it to the activity's adapter.
 */
package app.scaninfo.choosechild.callback;

import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;

import androidx.lifecycle.Observer;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public final class ChooseChildListCallback implements Observer {
    public final ChooseChildActivity activity;

    @Override
    public final void onChanged(Object value) {
        ChildListBean bean = (ChildListBean)value;
        // A bean rejected by StringUtils.isNotEmpty leaves the adapter untouched; an accepted bean
        // with an empty list shows the empty-child layout instead of replacing the data.
        if (StringUtils.isNotEmpty(bean)) {
            if (StringUtils.isNotEmpty(bean.getList())) {
                this.activity.adapter.setNewInstance(bean.getList());
            } else {
                this.activity.adapter.setEmptyView(R.layout.layout_empty_child);
            }
        }
    }

    public ChooseChildListCallback(ChooseChildActivity activity) {
        super();
        this.activity = activity;
    }
}
