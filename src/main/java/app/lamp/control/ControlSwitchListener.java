/*
 * Change listener for the answer switch. On a user toggle it saves the answer setting together
 * with the current weekday and weekend times through the view model. The outcome goes to
 * SetAnswerSwitchObserver.
 */
package app.lamp.control;

import android.widget.CompoundButton;

import com.renrevex.android.dxlampphone.data.dto.ControlTimeBean;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;

import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

public final class ControlSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ControlActivity owner;

    public ControlSwitchListener(ControlActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ControlActivity activity = this.owner;
        //表示用户操作
        if (buttonView.isPressed()) {
            // Supplies an empty bean when none is loaded, so the getters below do not fail on
            // null; its default fields are then sent.
            if (StringUtils.isEmpty(activity.controlBean)) {
                activity.controlBean = new ControlTimeBean();
            }
            // The value is inverted: a checked switch sends 0 and an unchecked one sends 1.
            MutableLiveData liveData = activity.viewModel.saveControls(activity.controlBean.getChildId(), activity.bindingView.answerSwitch.isChecked() ? 0 : 1, activity.controlBean.getWeeksDate(), activity.controlBean.getWeekendDate());
            liveData.observe(activity, new SetAnswerSwitchObserver(activity));
        }
    }
}
