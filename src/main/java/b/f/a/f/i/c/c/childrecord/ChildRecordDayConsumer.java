package b.f.a.f.i.c.c.childrecord;

import app.databinding.ListPageBinding;

import com.renrevex.android.dxbasex.DxBaseViewModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ChildRecordListBean;
import com.renrevex.android.dxlampphone.ui.main.home.childrecord.ChildRecordActivity;

import p.r.o_2;

/**
 * Binds the child record list bean's record day into the list page binding.
 */
public final class ChildRecordDayConsumer implements o_2 {
    public final ChildRecordActivity activity;

    public ChildRecordDayConsumer(ChildRecordActivity childRecordActivity) {
        this.activity = childRecordActivity;
    }

    @Override
    public final void a(Object t) {
        DxBaseViewModelActivity activity = this.activity;
        ChildRecordListBean bean = (ChildRecordListBean) t;
        // When the check fails, the page shows "0" days rather than a blank value.
        if (p.y.a.X(bean)) {
            ((ListPageBinding) activity.bindingView).setRecordDay(bean.getRecordDay());
        } else {
            ((ListPageBinding) activity.bindingView).setRecordDay("0");
        }
    }
}
