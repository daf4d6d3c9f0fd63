package app.correct.create;

import android.widget.DatePicker;

import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;

/**
 * Change listener of the end date picker; it ignores every change.
 */
public class WorkEndDateNoOpListener implements
        DatePicker.OnDateChangedListener {

    /**
     * The activity is accepted but not kept, and nothing here refers back to it.
     */
    public WorkEndDateNoOpListener(WorkActivity activity) {
    }

    /**
     * Every change of day, month or year is dropped as it arrives.
     */
    @Override
    public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
    }
}
