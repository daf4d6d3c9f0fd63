/*
 * Observer that sets the list page title from a child record list bean: when
 * StringUtils.isNotEmpty accepts the bean, getRecordDay becomes the title, otherwise the title is
 * "0".
 */
package app.childrecord;

import app.databinding.ListPageBinding;

import com.renrevex.android.dxbasex.DxBaseViewModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ChildRecordListBean;
import com.renrevex.android.dxlampphone.ui.main.home.childrecord.ChildRecordActivity;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class ChildRecordDayConsumer implements Observer {
    public final ChildRecordActivity activity;

    public ChildRecordDayConsumer(ChildRecordActivity childRecordActivity) {
        this.activity = childRecordActivity;
    }

    @Override
    public final void onChanged(Object t) {
        DxBaseViewModelActivity activity = this.activity;
        // The LiveData must carry ChildRecordListBean values, or this cast throws
        // ClassCastException.
        ChildRecordListBean bean = (ChildRecordListBean) t;
        if (StringUtils.isNotEmpty(bean)) {
            ((ListPageBinding) activity.bindingView).setTitle(bean.getRecordDay());
        } else {
            ((ListPageBinding) activity.bindingView).setTitle("0");
        }
    }
}
