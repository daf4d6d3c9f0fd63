/*
 * Adapts a CustomBottomListPopView to StringListAdapter.ItemListener. Its only state is the final
 * popup reference, which the constructor sets once.
 */
package app.base;

import app.home.adapter.StringListAdapter;

import com.renrevex.android.dxlampphone.view.xpopup.CustomBottomListPopView;

public final class BottomListAdapterListener implements StringListAdapter.ItemListener {
    public final CustomBottomListPopView popup;

    public BottomListAdapterListener(CustomBottomListPopView customBottomListPopView) {
        this.popup = customBottomListPopView;
    }
}
