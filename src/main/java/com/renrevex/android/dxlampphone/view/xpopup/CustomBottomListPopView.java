/*
 * Bottom sheet that lists strings in a RecyclerView, with single or multiple choice and an
 * optional close button. title, items, multiSelect and showCancel are read only once, in onCreate,
 * so they must be set before the popup is built. The adapter created there receives a listener
 * built on this popup.
 */
package com.renrevex.android.dxlampphone.view.xpopup;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.adapter.StringListAdapter;
import app.databinding.BottomListPopupBinding;
import app.base.BottomListAdapterListener;
import app.base.BottomListDismissListener;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class CustomBottomListPopView extends BottomPopupView {

    public String title;
    public List<String> items;
    public boolean multiSelect;
    /** Shows the close button. */
    public boolean showCancel = true;

    public SelectionListener listener;
    /**
     * Null until onCreate runs. It is built from items exactly as they stand at that moment.
     */
    public StringListAdapter adapter;
    public BottomListPopupBinding binding;

    public CustomBottomListPopView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.activity_pop_attention_list;
    }

    @Override
    public void onCreate() {
        binding = (BottomListPopupBinding) DataBindingUtil.bind(getPopupImplView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);

        // Set unconditionally, so a null title shows an empty title view instead of the layout's
        // default text.
        binding.titleView.setText(title);

        adapter = new StringListAdapter(getContext(), items, multiSelect);
        binding.recyclerView.setAdapter(adapter);

        adapter.listener = new BottomListAdapterListener(this);
        binding.closeView.setOnClickListener(new BottomListDismissListener(this));
        // GONE rather than INVISIBLE, so a hidden close view takes up no space.
        binding.closeView.setVisibility(showCancel ? VISIBLE : GONE);
    }

    public interface SelectionListener {
        void onItemSelected(int position, String selectedItem);
    }
}
