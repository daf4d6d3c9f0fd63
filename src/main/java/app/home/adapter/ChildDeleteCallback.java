/*
 * Deletion confirmation callback that keeps the row position, bean and action type captured at
 * creation. On confirm it forwards them to the adapter's listener, which must also implement
 * ChildItemClickListener for the cast to succeed.
 */
package app.home.adapter;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.del.DelChildActivity;

import app.ui.childfile.ChildItemClickListener;

public class ChildDeleteCallback implements DelChildActivity.DeleteCallback {
    public final ChildFileAdapter adapter;
    public final int position;
    public final ChildFileListBean.ListBean bean;
    public final int type;

    public ChildDeleteCallback(ChildFileAdapter adapter, int position, ChildFileListBean.ListBean bean, int type) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
        this.type = type;
    }

    @Override
    public void onConfirm() {
        if (adapter.listener != null) {
            ((ChildItemClickListener) adapter.listener).onChildAction(position, bean, type);
        }
    }
}
