package app.correct.create;

import android.widget.DatePicker;

import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;

/**
 * Second date change listener that ignores every change.
 */
public class WorkDatePickerNoOpListenerTwo implements
        DatePicker.OnDateChangedListener {

    public WorkDatePickerNoOpListenerTwo(WorkActivity activity) {
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
    }
}
