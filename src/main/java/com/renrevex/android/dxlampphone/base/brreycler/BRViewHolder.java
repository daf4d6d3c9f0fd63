package com.renrevex.android.dxlampphone.base.brreycler;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A row holder with the data binding of its layout; the adapter's empty-view and header/footer
 * containers are plain layouts and have none.
 */
public class BRViewHolder extends BaseViewHolder {
    private final ViewDataBinding dataBinding;

    public BRViewHolder(View view) {
        super(view);
        // Data-bound layouts carry a String tag on their root; views without one get null, so
        // callers must null-check getDataBinding.
        dataBinding = view.getTag() instanceof String ? DataBindingUtil.bind(view) : null;
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }
}
