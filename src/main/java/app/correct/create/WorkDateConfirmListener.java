/*
 * Click listener for the date confirm button. The visible panel decides which date is confirmed.
 * The end panel checks the range against the start date before writing the end date, while the
 * start date is written without checks. The dialog closes and both pickers lose focus only when
 * nothing was rejected.
 */
package app.correct.create;

import android.annotation.SuppressLint;
import android.view.View;

import com.hjq.toast.ToastUtils;

import app.download.util.DateUtil;

import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handles the click on the date confirm button.
 * Validates the picked range and writes the date to the start or end date text.
 */
public class WorkDateConfirmListener implements View.OnClickListener {
    public final WorkActivity activity;

    public WorkDateConfirmListener(WorkActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onClick(View view) {

        if (activity.endPickerPanel.getVisibility() == View.VISIBLE) {
            // A range longer than two months is rejected here; the early return leaves the dialog
            // open and the text unchanged.
            if(DateUtil.monthsBetween(activity.getStartDate(),activity.getEndDate())>2)
            {
                ToastUtils.show("选择日期范围不能超过2个月");
                return;
            }

            Date dateStart = activity.getStartDate();
            Date dateEnd = activity.getEndDate();
            long from = dateStart.getTime();
            long to = dateEnd.getTime();
            // Divides milliseconds by 86,400,000 and truncates toward zero: an end one hour before
            // the start gives 0, not -1, so only a full day backward fails the next check.
            int days = (int) ((to - from) / (1000 * 60 * 60 * 24));
            if(days < 0)
            {
                ToastUtils.show("起始日期不能超过结束日期");
                return;

            }
            // A fresh SimpleDateFormat is built per click; the pattern gives a four-digit year and
            // zero-padded month and day, each followed by its Chinese unit character.
            activity.endDateText.setText(new SimpleDateFormat("yyyy年MM月dd日").format(activity.getEndDate()));

        } else {
            activity.startDateText.setText(new SimpleDateFormat("yyyy年MM月dd日").format(activity.getStartDate()));
        }

        // Reached only after every check passed; rejected input never dismisses the dialog.
        activity.pickerDialog.dismiss();
        // clear focus from date picker
        activity.startPicker.clearFocus();
        activity.endPicker.clearFocus();
    }
}
