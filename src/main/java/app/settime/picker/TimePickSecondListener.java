/*
 * Stores the second time picker's selection as the activity's end time in hour:minute form; the
 * strings are joined unchanged, so "9" and "5" give "9:5".
 */
package app.settime.picker;

import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.settime.TimeActivity;
import com.renrevex.android.dxlampphone.view.TimePickView;

public final class TimePickSecondListener implements TimePickView.TimePickListener {
    public final TimeActivity.TimeTypeHandler owner;

    public TimePickSecondListener(TimeActivity.TimeTypeHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimePicked(String hour, String minute) {
        owner.activity.endTime = hour + ":" + minute;
    }
}
