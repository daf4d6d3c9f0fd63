/*
 * Dialog holding a date picker that opens on today's date. The binding gets this dialog as its
 * handler so the layout's actions can reach it. Focus on the picker's child views is blocked, so
 * its inner fields do not take keyboard focus.
 */
package app.ui.dialog;

import android.widget.DatePicker;

import java.util.Date;
import java.util.GregorianCalendar;

import app.databinding.DatePickerBinding;
import app.ui.dialog.base.BaseBindingDialog;
import com.renrevex.android.dxlampphone.R;

public class DatePickerDialog extends BaseBindingDialog<DatePickerBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_time_pick;
    }

    @Override
    public void initView() {
        binding.setDialogHandler(this);

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        // GregorianCalendar months are zero-based, as DatePicker.updateDate expects, so the month
        // passes through unchanged.
        binding.datePicker.updateDate(calendar.get(GregorianCalendar.YEAR),
                calendar.get(GregorianCalendar.MONTH),
                calendar.get(GregorianCalendar.DAY_OF_MONTH));
        calendar.setTime(new Date());
        binding.datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
    }

    protected DatePickerDialog() {
        super(null);
    }
}
