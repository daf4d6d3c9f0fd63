/*
 * Observer for a successful switch change. It shows a toast, then reloads the control settings for
 * the activity's childId, and ControlTimeObserver binds the result.
 */
package app.lamp.control;

import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlViewModel;

import androidx.lifecycle.Observer;

public final class SwitchSuccessObserver implements Observer {

    public final ControlActivity owner;

    public SwitchSuccessObserver(ControlActivity activity) {
        owner = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ControlActivity activity = owner;
        Boolean res = (Boolean) o;
        activity.toast("设置成功");
        //刷新本地
        ControlViewModel model = activity.viewModel;
        // Every success starts a new load with its own observer bound to the activity's lifecycle.
        model.loadControls(activity.childId).observe(activity, new ControlTimeObserver(activity));
    }
}
