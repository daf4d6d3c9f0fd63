/*
 * Observer that shows a success toast only when the emitted Boolean is TRUE.
 */
package app.lamp.control;

import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;

import androidx.lifecycle.Observer;

public final class SwitchToastObserver implements Observer {

    public final ControlActivity owner;

    public SwitchToastObserver(ControlActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        ControlActivity activity = this.owner;
        Boolean res = (Boolean) o;
        if (res) {
            activity.toast("设置成功");
        }
    }
}
