/*
 * Reacts to bus events carrying a Resp: status 0 reloads the whole list, and any other status
 * removes the remembered row locally.
 */
package app.child.file;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import io.reactivex.functions.Consumer;

/**
 * 移除孩子消息处理器
 */
public final class ChildFileRemoveHandler implements Consumer {

    public final ChildFileFragment fragment;

    public ChildFileRemoveHandler(ChildFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Resp resp = (Resp) obj;
        if (resp.getStatus() == 0) {
            fragment.onRefresh();
        } else {
            int i = fragment.selectedIndex;
            if (i != -1) {
                fragment.adapter.removeAt(i);
                // Removing the last row would leave the list empty, so a full reload is started
                // instead.
                if (fragment.adapter.getData().size() == 0) {
                    fragment.onRefresh();
                }
            }
        }
    }
}
