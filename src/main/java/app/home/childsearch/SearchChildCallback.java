/*
 * Holds the search-child activity for use as the child switch adapter's listener, and declares no
 * handler methods of its own.
 */
package app.home.childsearch;

import app.home.adapter.ChildSwitchAdapter;

import com.renrevex.android.dxlampphone.ui.main.home.searchchild.SearchChildActivity;

public final class SearchChildCallback implements ChildSwitchAdapter.SwitchListener {
    public final SearchChildActivity activity;

    public SearchChildCallback(SearchChildActivity activity) {
        this.activity = activity;
    }

}
