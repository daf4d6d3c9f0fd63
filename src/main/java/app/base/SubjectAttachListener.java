/*
 * Adapts a PopupAttachSubjectView to SelectableStringAdapter.ItemSelectListener. Its only state is
 * the final popup reference given to the constructor.
 */
package app.base;

import app.home.adapter.SelectableStringAdapter;

import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachSubjectView;

public final class SubjectAttachListener implements SelectableStringAdapter.ItemSelectListener {
    public final PopupAttachSubjectView popup;

    public SubjectAttachListener(PopupAttachSubjectView popupAttachSubjectView) {
        this.popup = popupAttachSubjectView;
    }
}
