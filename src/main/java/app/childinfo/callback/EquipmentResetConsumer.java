package app.childinfo.callback;

import io.reactivex.functions.Consumer;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;

/**
 * Clears the equipment name and redraws the child info, then posts a status-0 response on bus
 * channel 9, so the child lists reload (status 1 would remove the child's row). The Boolean
 * payload is cast but its value is ignored.
 */
public final class EquipmentResetConsumer implements Consumer {
    public final ChildFileInfoActivity activity;

    public EquipmentResetConsumer(ChildFileInfoActivity childFileInfoActivity) {
        this.activity = childFileInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChildFileInfoActivity childFileInfoActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // Cleared before fillInfo so the redrawn screen no longer shows the equipment.
        childFileInfoActivity.childBean.setEquipmentName("");
        childFileInfoActivity.fillInfo();
        Resp resp = new Resp();
        resp.setStatus(0);
        RxBus.getDefault().post(9, resp);
    }
}
