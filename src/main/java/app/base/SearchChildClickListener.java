/*
 * Click handler that closes a PopupAttachListView and opens SearchChildActivity. The popup
 * adapter's items are handed over through a static field instead of Intent extras.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renrevex.android.dxlampphone.ui.main.home.searchchild.SearchChildActivity;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachListView;

public final class SearchChildClickListener implements View.OnClickListener {
    public final PopupAttachListView popup;

    public SearchChildClickListener(PopupAttachListView popupAttachListView) {
        this.popup = popupAttachListView;
    }

    @Override
    public final void onClick(View view) {
        PopupAttachListView popup = this.popup;
        popup.dismiss();
        // The static field is assigned before startActivity is called, so it already holds this
        // list when the launch begins.
        SearchChildActivity.childList = popup.getPopListAdapter().items;
        Context activity = popup.getContext();
        activity.startActivity(new Intent(activity, SearchChildActivity.class));
    }
}
