/*
 * Item listener for the parent list adapter that only holds the parents activity and declares no
 * callback methods of its own.
 */
package app.parents;

import app.home.adapter.ParentListAdapter;

import com.renrevex.android.dxlampphone.ui.main.activity.parents.ParentsActivity;

public final class ParentsCallbackImpl implements ParentListAdapter.ParentItemListener {
    public final ParentsActivity activity;

    public ParentsCallbackImpl(ParentsActivity activity) {
        this.activity = activity;
    }
}
