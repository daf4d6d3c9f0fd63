/*
 * Observes the result of inserting a child and, when one arrives, starts binding it through the
 * activity with the new child's id.
 */
package app.scaninfo.choosechild.callback;

import com.renrevex.android.dxlampphone.data.dto.InsertChildBean;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;

import androidx.lifecycle.Observer;

public final class ChooseChildSuccessCallback implements Observer {
    public final ChooseChildActivity activity;

    @Override
    public final void onChanged(Object value) {
        InsertChildBean bean = (InsertChildBean)value;
        // A null value is ignored, so no bind request starts without an inserted child.
        if (bean != null) {
            this.activity.bindChild(bean.getChildId());
        }
    }

    public ChooseChildSuccessCallback(ChooseChildActivity activity) {
        super();
        this.activity = activity;
    }
}
