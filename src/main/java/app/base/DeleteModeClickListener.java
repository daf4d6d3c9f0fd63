/*
 * Click handler on a PopupAttachDelete that closes it and then, through dismissWith, runs
 * SubjectPickerRunnable for the same popup to offer a new subject for the homework group.
 */
package app.base;

import android.view.View;

import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachDelete;

public final class DeleteModeClickListener implements View.OnClickListener {
    public final PopupAttachDelete popup;

    public DeleteModeClickListener(PopupAttachDelete popupAttachDelete) {
        this.popup = popupAttachDelete;
    }

    @Override
    public final void onClick(View view) {
        PopupAttachDelete popup = this.popup;
        // Open the subject picker once this popup has been dismissed
        popup.dismissWith(new SubjectPickerRunnable(popup));
    }
}
