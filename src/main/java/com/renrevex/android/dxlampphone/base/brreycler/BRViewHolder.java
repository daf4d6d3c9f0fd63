package com.renrevex.android.dxlampphone.base.brreycler;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * A row holder with the data binding of its layout.
 */
public class BRViewHolder extends BaseDataBindingHolder<ViewDataBinding> {
    public BRViewHolder(View view) {
        super(view);
    }
}
