/*
 * Runs after a PopupAttachDelete has closed. It shows a CustomBottomListPopView of subjects in
 * that popup's context, without a cancel button, and a SubjectSelectListener for the same popup
 * receives the pick.
 */
package app.base;

import com.renrevex.android.dxlampphone.view.xpopup.CustomBottomListPopView;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachDelete;

import java.util.Arrays;
import java.util.List;

public final class SubjectPickerRunnable implements Runnable {
    public final PopupAttachDelete popup;

    public SubjectPickerRunnable(PopupAttachDelete popupAttachDelete) {
        this.popup = popupAttachDelete;
    }

    @Override
    public final void run() {
        PopupAttachDelete popup = this.popup;
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        CustomBottomListPopView view = new CustomBottomListPopView(popup.context);
        // When subjectList is empty, the defaultSubjects array is listed instead, wrapped by
        // Arrays.asList as a fixed-size list view.
        List list = popup.subjectList.isEmpty() ? Arrays.asList(popup.defaultSubjects) : popup.subjectList;
        SubjectSelectListener listener = new SubjectSelectListener(popup);
        view.showCancel = false;
        view.title = "\u8bf7\u9009\u62e9\u4f5c\u4e1a\u4fee\u6539\u7684\u79d1\u76ee";
        view.items = list;
        view.listener = listener;
        view.popupInfo = popupInfo;
        view.show();
    }
}
