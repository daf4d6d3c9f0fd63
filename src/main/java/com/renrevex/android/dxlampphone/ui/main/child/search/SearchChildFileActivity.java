/*
 * Shows the list held in the static childFiles in a RecyclerView and narrows it by child name as
 * the user types. initView builds the adapter over childFiles, wires item clicks and opens the
 * search field ready for input. Each query change either puts the full list back (empty query) or
 * calls filterChildFiles, which refills the filteredFiles buffer with matching entries and
 * switches the empty placeholder on or off. The caller must fill childFiles before this screen
 * opens.
 */
package com.renrevex.android.dxlampphone.ui.main.child.search;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.adapter.ChildFileItemAdapter;
import app.databinding.ActivitySearchChildBinding;
import app.childfile.search.ChildFileItemClickListener;

import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.R;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

public class SearchChildFileActivity extends BaseModelActivity<SearchChildFileViewModel, ActivitySearchChildBinding> {
    public static volatile List<ChildFileListBean.ListBean> childFiles;
    public ChildFileItemAdapter adapter;
    /**
     * Reused buffer for matches: it is cleared and refilled on each filter and passed to the
     * adapter when there are matches.
     */
    public List<ChildFileListBean.ListBean> filteredFiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_child);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // childFiles is static and lives past this screen. Clearing it once the screen finishes
        // drops the list; a screen recreated after a configuration change keeps it. Whatever opens
        // this screen must set it again before initView runs.
        if (isFinishing()) childFiles = null;
    }

    @Override
    public void initView() {
        setTitle("选择孩子");

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setHasFixedSize(true);
        adapter = new ChildFileItemAdapter(this, childFiles);
        bindingView.recyclerView.setAdapter(adapter);
        adapter.listener = new ChildFileItemClickListener(this);

        bindingView.searchView.setQueryHint(getString(R.string.search_child_hint));
        // Shows the field already expanded and keeps it from collapsing back to an icon.
        bindingView.searchView.setIconified(false);
        bindingView.searchView.setIconifiedByDefault(false);

        // Drops the default underline and close-button backgrounds from the search field's inner
        // views.
        bindingView.searchView.findViewById(R.id.search_plate).setBackground(null);
        bindingView.searchView.findViewById(R.id.search_close_btn).setBackground(null);

        bindingView.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                if (StringUtils.isEmpty(s)) {
                    adapter.setNewInstance(childFiles);
                } else {
                    filterChildFiles(SearchChildFileActivity.this, s);
                }
                // Returning false leaves SearchView to run its own default handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                filterChildFiles(SearchChildFileActivity.this, s);
                return false;
            }
        });

    }

    /**
     * Matching is a case-sensitive substring test on the name, so "an" matches "Jane" but not
     * "Anna". If childFiles is reported empty, the adapter is left as it was.
     */
    public static void filterChildFiles(SearchChildFileActivity any, String s) {
        List<ChildFileListBean.ListBean> files = any.filteredFiles;
        files.clear();
        if (StringUtils.isNotEmpty(childFiles)) {
            for (ChildFileListBean.ListBean child : childFiles) {
                if (child.getName().contains(s)) {
                    files.add(child);
                }
            }
            if (files.size() > 0) {
                // An empty view left over from an earlier query with no matches is removed before
                // the matches are shown.
                if (any.adapter.hasEmptyView()) {
                    any.adapter.removeEmptyView();
                }
                any.adapter.setNewInstance(files);
            } else {
                // With no matches, the adapter data is cleared and the placeholder layout is shown
                // in its place.
                any.adapter.setNewInstance(null);
                any.adapter.setEmptyView(R.layout.adapter_empty_content);
            }
            any.adapter.notifyDataSetChanged();
        }
    }
}
