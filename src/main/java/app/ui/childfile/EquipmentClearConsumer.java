/*
 * An RxJava consumer that, when a child is selected, clears the selected row's equipment name to
 * an empty string, redraws that row, and posts a Resp with status 1 on the RxBus under code 9. The
 * selection is set by ChildItemClickListener.
 */
package app.ui.childfile;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;

import io.reactivex.functions.Consumer;

public final class EquipmentClearConsumer implements Consumer {
    public final ChildFileActivity activity;

    public EquipmentClearConsumer(ChildFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        ChildFileActivity act = this.activity;
        Boolean result = (Boolean) it;
        // A selectedPosition of -1 is treated as no selection, so the event is dropped and nothing
        // is posted.
        if (act.selectedPosition != -1) {
            ((ChildFileListBean.ListBean) act.childFileAdapter.getItem(act.selectedPosition)).setEquipmentName("");
            act.childFileAdapter.notifyItemChanged(act.selectedPosition);
            Resp status = new Resp();
            status.setStatus(1);
            RxBus.getDefault().post(9, status);
        }

    }

}
