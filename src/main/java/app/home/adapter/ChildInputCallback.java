/*
 * Popup callback that keeps the row position, bean and action type captured at creation. When the
 * popup reports a delete, it forwards them to the adapter's listener cast to
 * ChildItemClickListener; with no listener set, nothing happens.
 */
package app.home.adapter;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;

import app.base.PopupActionCallback;
import app.ui.childfile.ChildItemClickListener;

public class ChildInputCallback extends PopupActionCallback {
    public final ChildFileAdapter adapter;
    public final int position;
    public final ChildFileListBean.ListBean bean;
    public final int type;

    public ChildInputCallback(ChildFileAdapter adapter, int position, ChildFileListBean.ListBean bean, int type) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
        this.type = type;
    }

    @Override
    public void onDelete() {
        if (adapter.listener != null)
            ((ChildItemClickListener) adapter.listener).onChildAction(position, bean, type);
    }
}
