/*
 * Observer for the answer-switch save. On TRUE it updates the local bean to match the switch and
 * shows or hides the time settings. It then rebinds the bean.
 */
package app.lamp.control;

import android.view.View;

import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;

import androidx.lifecycle.Observer;

public final class SetAnswerSwitchObserver implements Observer {

    public final ControlActivity owner;

    public SetAnswerSwitchObserver(ControlActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        ControlActivity controlActivity = this.owner;
        Boolean res = (Boolean) o;
        // On FALSE nothing changes locally, and the switch keeps its toggled position.
        if (res) {
            controlActivity.toast("设置成功");
            //刷新本地
            controlActivity.controlBean.setAnswerSwitch(controlActivity.bindingView.answerSwitch.isChecked() ? 0 : 1);
            // The time layout is visible only while the answer switch is checked.
            controlActivity.bindingView.timeLayout.setVisibility(controlActivity.bindingView.answerSwitch.isChecked() ? View.VISIBLE : View.GONE);
            controlActivity.bindControlBean(controlActivity.controlBean);
        }
    }
}
