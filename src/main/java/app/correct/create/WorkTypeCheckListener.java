/*
 * Radio group listener that maps the checked button to the work activity's subjectId: exportRadio5
 * sets 1, exportRadio6 sets 2, and exportRadio1 sets 0.
 */
package app.correct.create;

import android.widget.RadioGroup;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;

/**
 * Record subject in the selected type
 */
public class WorkTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final WorkActivity activity;

    public WorkTypeCheckListener(WorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Button numbers do not follow the values, so edit this mapping by id, not by order.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.exportRadio5:
                activity.subjectId = 1;
                break;

            case R.id.exportRadio6:
                activity.subjectId = 2;
                break;

            case R.id.exportRadio1:
                activity.subjectId = 0;
                break;

            // Unmatched ids, including -1 when nothing is checked, keep the previous subjectId.
            default:
                break;
        }
    }
}
