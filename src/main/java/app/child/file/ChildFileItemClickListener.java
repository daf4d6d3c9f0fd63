/*
 * Handles a tap on a child row: it stores the row's position in the fragment and opens the child
 * detail screen with the tapped bean as an extra.
 */
package app.child.file;

import android.content.Context;
import android.content.Intent;

import app.home.adapter.ChildFileItemAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;

/**
 * 孩子item的跳转监听类
 */
public class ChildFileItemClickListener implements ChildFileItemAdapter.ItemClickListener {

    public final ChildFileFragment fragment;

    public ChildFileItemClickListener(ChildFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, ChildFileListBean.ListBean bean) {
        // Stored first, so ChildFileRemoveHandler can remove this row if a removal event arrives
        // later.
        fragment.selectedIndex = position;
        Context mContext = fragment.activity;
        Intent intent = new Intent(mContext, ChildFileInfoActivity.class);
        intent.putExtra("key_child_bean", bean);
        mContext.startActivity(intent);
    }

}
