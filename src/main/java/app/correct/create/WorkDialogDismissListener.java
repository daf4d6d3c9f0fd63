/*
 * Click listener that closes the work activity's date picker dialog without writing any date.
 */
package app.correct.create;

import android.view.View;

import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;

/**
 * Handles the date selection page hiding.
 */
public class WorkDialogDismissListener implements View.OnClickListener {
    public final WorkActivity activity;

    public WorkDialogDismissListener(WorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the confirm listener, this leaves both date texts unchanged and does not clear
        // picker focus.
        activity.pickerDialog.dismiss();
    }
}
