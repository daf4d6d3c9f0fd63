/*
 * Routes the library's section callbacks to two data-bound hooks, giving each the row's binding
 * and its index in the data list after any header views.
 */
package com.renrevex.android.dxlampphone.base.brreycler;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A sectioned list adapter: headers and rows share one data-bound layout; headers go to
 * bindViewHead, rows to bindView.
 */
public abstract class BRSectionAdapter extends BaseSectionQuickAdapter<SectionEntity, BRViewHolder> {

    public BRSectionAdapter(int layoutResId, List<SectionEntity> data) {
        // The same layout serves headers and rows, so both hooks receive the same binding type and
        // must tell the two apart by the item.
        super(layoutResId, layoutResId, data);
    }

    public abstract void bindView(BRViewHolder helper, SectionEntity item, ViewDataBinding binding, int position);

    public abstract void bindViewHead(BRViewHolder helper, SectionEntity item, ViewDataBinding binding, int position);

    @Override
    protected void convert(BRViewHolder helper, SectionEntity item) {
        // Section headers are items in the data as well, so positions count them. Only the
        // adapter's header views are subtracted, e.g. layout position 3 under one header view
        // gives 2.
        bindView(helper, item, helper.getDataBinding(), helper.getLayoutPosition() - getHeaderLayoutCount());
    }

    @Override
    protected void convertHeader(BRViewHolder helper, SectionEntity item) {
        bindViewHead(helper, item, helper.getDataBinding(), helper.getLayoutPosition() - getHeaderLayoutCount());
    }

    @Override
    protected BRViewHolder createBaseViewHolder(View view) {
        return new BRViewHolder(view);
    }
}
