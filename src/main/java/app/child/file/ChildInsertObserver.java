/*
 * Receives the result of the insert-child request from its LiveData and ignores a null value.
 */
package app.child.file;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.InsertChildBean;

import androidx.lifecycle.Observer;

/**
 * 监听插入孩子消息
 */
public final class ChildInsertObserver implements Observer {

    public final ChildFileFragment fragment;

    public ChildInsertObserver(ChildFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChildFileFragment fragment = this.fragment;
        InsertChildBean insertChildBean = (InsertChildBean) obj;
        if (insertChildBean != null) {
            // On success the list reloads, bus event 31 with TRUE goes out to other subscribers,
            // and a toast confirms the add.
            fragment.onRefresh();
            RxBus.getDefault().post(31, Boolean.TRUE);
            fragment.toast("添加成功");
        }
    }

}
