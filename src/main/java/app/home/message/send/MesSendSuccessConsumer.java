/*
 * Reacts to the send-result LiveData. On TRUE it broadcasts over RxBus, shows a confirmation
 * toast, and closes the message activity.
 */
package app.home.message.send;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.mes.MesActivity;

import androidx.lifecycle.Observer;

public final class MesSendSuccessConsumer implements Observer {
    public final MesActivity activity;

    public MesSendSuccessConsumer(MesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MesActivity activity = this.activity;
        // FALSE takes no action, so the screen stays open.
        if (((Boolean) value).booleanValue()) {
            // Any subscriber to event code 23 receives TRUE.
            RxBus.getDefault().post(23, Boolean.TRUE);
            activity.toast("发送成功");
            activity.supportFinishAfterTransition();
        }
    }
}
