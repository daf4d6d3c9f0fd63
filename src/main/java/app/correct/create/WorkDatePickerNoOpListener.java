/*
 * Date change listener for the work activity that ignores every change; the activity passed in is
 * not kept.
 */
package app.correct.create;

import android.widget.DatePicker;

import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;

/**
 * Date change listener that does nothing.
 */
public class WorkDatePickerNoOpListener implements
        DatePicker.OnDateChangedListener {
    public WorkDatePickerNoOpListener(WorkActivity activity) {
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
    }
}
