/*
 * Radio group listener that maps the checked button to the work activity's orderType: exportRadio4
 * sets 1 and exportRadio3 sets 0.
 */
package app.correct.create;

import android.widget.RadioGroup;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;

/**
 * Record order in the selected type
 */
public class WorkFlagCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final WorkActivity activity;

    public WorkFlagCheckListener(WorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked id is read from the group, not from the callback's id argument.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.exportRadio4:
                activity.orderType = 1;
                break;

            case R.id.exportRadio3:
                activity.orderType = 0;
                break;

            // Any other id, including -1 when the group has no checked button, leaves orderType at
            // its previous value.
            default:
                break;
        }
    }
}
