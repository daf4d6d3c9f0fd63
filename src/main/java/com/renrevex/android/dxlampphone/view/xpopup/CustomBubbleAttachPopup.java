/*
 * Bubble popup, anchored to a view, that offers open, rename and delete actions from its layout.
 * onCreate binds the layout and gives each of the three action views its own listener built on
 * this popup. actionListener is public and is set from outside the class.
 */
package com.renrevex.android.dxlampphone.view.xpopup;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import app.databinding.BubblePopupBinding;
import app.base.BubbleDeleteListener;
import app.base.BubbleOpenListener;
import app.base.BubbleRenameListener;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.renrevex.android.dxlampphone.R;

public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    public BubblePopupBinding binding;
    public ActionListener actionListener;

    public CustomBubbleAttachPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_download_more;
    }

    @Override
    public void onCreate() {
        binding = (BubblePopupBinding) DataBindingUtil.bind(getPopupImplView());

        binding.openView.setOnClickListener(new BubbleOpenListener(this));
        binding.renameView.setOnClickListener(new BubbleRenameListener(this));
        binding.deleteView.setOnClickListener(new BubbleDeleteListener(this));

    }
    public interface ActionListener {

    }

}
