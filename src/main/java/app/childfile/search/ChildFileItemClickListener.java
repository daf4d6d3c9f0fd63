/*
 * Opens the child detail screen when a row in the child-file search list is tapped. The search
 * activity is the launching context, and the tapped bean goes to the detail screen as an intent
 * extra under "key_child_bean".
 */
package app.childfile.search;

import android.content.Context;
import android.content.Intent;

import app.home.adapter.ChildFileItemAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import com.renrevex.android.dxlampphone.ui.main.child.search.SearchChildFileActivity;

public final class ChildFileItemClickListener implements ChildFileItemAdapter.ItemClickListener {
    public final SearchChildFileActivity activity;

    @Override
    public final void onItemClick(int index, ChildFileListBean.ListBean bean) {
        Context context = this.activity;
        Intent intent = new Intent(context, ChildFileInfoActivity.class);
        intent.putExtra("key_child_bean", bean);
        context.startActivity(intent);
    }

    public ChildFileItemClickListener(SearchChildFileActivity activity) {
        this.activity = activity;
    }
}
