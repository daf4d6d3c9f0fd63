/*
 * Adapts a PopupAttachListView to ChildListAdapter.SelectListener. Its only state is a final
 * reference to that popup, set in the constructor.
 */
package app.base;

import app.home.adapter.ChildListAdapter;

import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachListView;

public final class ListAttachListener implements ChildListAdapter.SelectListener {
    public final PopupAttachListView popup;

    public ListAttachListener(PopupAttachListView popupAttachListView) {
        this.popup = popupAttachListView;
    }
}
