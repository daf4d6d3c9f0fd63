/*
 * Popup subject listener that only stores the HomeworkIndexActivity it was built with; no callback
 * method is overridden here.
 */
package app.homework.home;

import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkIndexActivity;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachSubjectView;

final public class SubjectSelectListener implements PopupAttachSubjectView.SubjectListener {
    public final HomeworkIndexActivity activity;

    public SubjectSelectListener(HomeworkIndexActivity activity) {
        this.activity = activity;

    }

}
