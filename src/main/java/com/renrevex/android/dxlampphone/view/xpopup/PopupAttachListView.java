/*
 * Popup, attached to an anchor view, that lists the entries of a ChildListBean and offers a search
 * entry at the bottom. The bean is fixed at construction. getPopListAdapter builds the adapter
 * over its list lazily and then reuses it, so both calls in onCreate and any outside call reach
 * the same instance.
 */
package com.renrevex.android.dxlampphone.view.xpopup;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.adapter.ChildListAdapter;
import app.databinding.RecyclerListBinding;
import app.base.ListAttachListener;
import app.base.SearchChildClickListener;

import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.lxj.xpopup.core.AttachPopupView;
import com.renrevex.android.dxlampphone.R;

/**
 * Attached popup listing child entries from childList, with a bottom view that opens a search.
 */
public class PopupAttachListView extends AttachPopupView {
    public ChildListBean childList;
    public RecyclerListBinding binding;
    public ItemListener itemListener;
    public ChildListAdapter adapter;

    public PopupAttachListView(Context context, ChildListBean bean) {
        super(context);
        this.childList = bean;
    }

    /**
     * Builds the adapter from childList.getList() on the first call and returns the cached one
     * afterwards, so childList must be non-null by then. Replacing childList later does not
     * rebuild an adapter that already exists.
     */
    public ChildListAdapter getPopListAdapter() {
        if (adapter == null) {
            adapter = new ChildListAdapter(getContext(), childList.getList());
        }
        return adapter;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.activity_pop_list;
    }

    @Override
    public void onCreate() {
        binding = (RecyclerListBinding) DataBindingUtil.bind(getPopupImplView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(getPopListAdapter());

        // The getter returns the same adapter that was set on the RecyclerView above, so the
        // listener is attached to the visible list.
        getPopListAdapter().listener = new ListAttachListener(this);
        binding.bottomView.setOnClickListener(new SearchChildClickListener(this));
    }

    public interface ItemListener {

    }
}
