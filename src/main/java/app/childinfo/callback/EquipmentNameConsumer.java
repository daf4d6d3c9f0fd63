/*
 * Rx consumer that takes a String and stores it as the child bean's equipment name, then redraws
 * the page through fillInfo.
 */
package app.childinfo.callback;

import io.reactivex.functions.Consumer;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;

public final class EquipmentNameConsumer implements Consumer {
    public final ChildFileInfoActivity activity;

    public EquipmentNameConsumer(ChildFileInfoActivity childFileInfoActivity) {
        this.activity = childFileInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChildFileInfoActivity childFileInfoActivity = this.activity;
        String str = (String) obj;
        childFileInfoActivity.childBean.setEquipmentName(str);
        // fillInfo runs after the setter, so the redraw reads the new name.
        childFileInfoActivity.fillInfo();
    }
}
