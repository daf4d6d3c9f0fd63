/*
 * An RxJava consumer that writes an emitted equipment name into the selected child row and redraws
 * it. The event is ignored when selectedPosition is -1.
 */
package app.ui.childfile;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;

import io.reactivex.functions.Consumer;

public final class EquipmentNameConsumer implements Consumer {
    public final ChildFileActivity activity;

    public EquipmentNameConsumer(ChildFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        ChildFileActivity act = this.activity;
        String equipmentName = (String) it;
        // The row index is read when the event arrives, so the update goes to whichever child was
        // selected last.
        if (act.selectedPosition != -1) {
            ((ChildFileListBean.ListBean) act.childFileAdapter.getItem(act.selectedPosition)).setEquipmentName(equipmentName);
            act.childFileAdapter.notifyItemChanged(act.selectedPosition);
        }

    }


}
