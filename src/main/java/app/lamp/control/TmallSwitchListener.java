/*
 * Change listener for tmallSwitch. When the user toggles it, it sends changeTmall for the bean's
 * child through the view model's repository and shows a toast on success. Unlike the answer
 * switch, it saves no local state and does not rebind.
 */
package app.lamp.control;

import android.widget.CompoundButton;

import com.renrevex.android.dxlampphone.data.dto.ControlTimeBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlViewModel;

import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

public final class TmallSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ControlActivity owner;

    public TmallSwitchListener(ControlActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ControlActivity activity = this.owner;
        // Skips changes made by setChecked from code, so binding loaded data sends no request.
        if (buttonView.isPressed()) {
            // A missing bean is replaced by an empty one, and its default childId is then sent.
            if (StringUtils.isEmpty(activity.controlBean)) {
                activity.controlBean = new ControlTimeBean();
            }
            ControlViewModel model = activity.viewModel;
            long childId = activity.controlBean.getChildId();
            // Inverted mapping: checked sends 0 and unchecked sends 1.
            int tmallSwitch = activity.bindingView.tmallSwitch.isChecked() ? 0 : 1;
            MutableLiveData liveData = new MutableLiveData<>();
            // The three trailing flags are passed to io2main unchanged.
            model.mRepo.io2main(HttpRequest.getDxhLampApi().changeTmall(childId, tmallSwitch), new TmallResultCallback(liveData), false, false, true);
            // SwitchToastObserver only shows a toast; the bean's stored value is left as it was.
            liveData.observe(activity, new SwitchToastObserver(activity));
        }
    }
}
