/*
 * Lists the children held in the static childList, which must be set before the screen starts, and
 * narrows the list as the user types. Every change or submit of the query runs filter, which
 * rebuilds the adapter's data from childList. Taps on a row go to a SearchChildCallback given this
 * activity.
 */
package com.renrevex.android.dxlampphone.ui.main.home.searchchild;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ActivitySearchChildBinding;
import app.home.adapter.ChildSwitchAdapter;
import app.home.childsearch.SearchChildCallback;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a child of the home popup's list (childList) by name; tapping one makes it the current
 * child (bus 29) and closes the screen.
 */
public class SearchChildActivity extends BaseModelActivity<SearchChildViewModel, ActivitySearchChildBinding> {
    /**
     * Static and shared between screens: the caller fills it before launch, and it is read both
     * when the adapter is built and on every filter call.
     */
    public static List<ChildListBean.ListBean> childList;
    public ChildSwitchAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_child);
    }

    @Override
    public void initView() {
        setTitle("选择孩子");
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChildSwitchAdapter(this, childList);
        adapter.listener = new SearchChildCallback(this);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.searchView.setQueryHint(getString(R.string.search_child_hint));
        bindingView.searchView.setIconifiedByDefault(false);
        bindingView.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                filter(s);
                // Returning false leaves the search view free to run its default handling too; the
                // list is already filtered by then.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                filter(s);
                return false;
            }
        });
    }

    /**
     * An empty query shows the whole list again.
     */
    public void filter(String s) {
        List<ChildListBean.ListBean> found = new ArrayList<>();
        for (ChildListBean.ListBean child : childList) {
            // A case-sensitive substring test on the name: "an" matches "Dan" but not "Anna".
            if (child.getName().contains(s)) {
                found.add(child);
            }
        }
        // An empty query matches every name anyway, so the adapter gets childList itself rather
        // than the copied list.
        adapter.setNewInstance(s.isEmpty() ? childList : found);
    }
}
