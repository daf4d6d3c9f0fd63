/*
 * Radio group listener that sets the work activity's exportFormat from the checked button and
 * swaps the cover image to match. exportRadio2 sets 0 with icon_export_single, and exportRadio7
 * sets 1 with icon_export_multi, so format and picture always change together.
 */
package app.correct.create;

import android.widget.RadioGroup;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;

/**
 * Record export format in the selected type
 */
public class WorkStatusCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final WorkActivity activity;

    public WorkStatusCheckListener(WorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.exportRadio2:
                activity.exportFormat = 0;
                activity.coverImage.setBackgroundResource(R.drawable.icon_export_single);
                break;

            case R.id.exportRadio7:
                activity.exportFormat = 1;
                activity.coverImage.setBackgroundResource(R.drawable.icon_export_multi);
                break;

            // Other ids, such as -1 when no button is checked, change neither the format nor the
            // image.
            default:
                break;
        }
    }
}
