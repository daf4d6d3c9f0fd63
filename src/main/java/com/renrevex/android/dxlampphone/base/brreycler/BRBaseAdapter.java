package com.renrevex.android.dxlampphone.base.brreycler;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A list adapter of one data-bound row layout: each row is handed to bindView with its binding
 * and its position in the data.
 */
public abstract class BRBaseAdapter<T> extends BaseQuickAdapter<T, BRViewHolder> {

    public BRBaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public abstract void bindView(BRViewHolder helper, T item, ViewDataBinding binding, int position);

    @Override
    protected void convert(BRViewHolder helper, T item) {
        // The layout position counts header views; taking off getHeaderLayoutCount gives the index
        // into the data, so with one header the first row is 0.
        bindView(helper, item, helper.getDataBinding(), helper.getLayoutPosition() - getHeaderLayoutCount());
    }

    @Override
    protected BRViewHolder createBaseViewHolder(View view) {
        return new BRViewHolder(view);
    }
}
