/*
 * Center confirmation dialog with an optional title, a message and a row of two buttons. Callers
 * set the public text and drawable fields before the popup is created. onCreate then writes each
 * non-empty value over the layout's default and gives each button a listener built on this popup.
 */
package com.renrevex.android.dxlampphone.view.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.databinding.DataBindingUtil;

import app.databinding.ButtonRowBinding;
import app.base.ConfirmCancelListener;
import app.base.ConfirmOkListener;
import app.base.PopupActionCallback;

import com.lxj.xpopup.core.CenterPopupView;

import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class ConfirmPopupView extends CenterPopupView {
    public PopupActionCallback callback;
    public ButtonRowBinding binding;
    /**
     * When title, cancelText or confirmText is null or empty, the layout's text stays in place.
     * content is always written to the message view.
     */
    public String title, content, cancelText, confirmText;
    /**
     * When StringUtils.isNotEmpty accepts one of these, it replaces that button's background and
     * also changes its text colour: main_color on the right, white on the left.
     */
    public Drawable leftBackground, rightBackground;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // 将布局文件与此弹窗绑定
        return R.layout.layout_confirm;
    }

    @Override
    public void onCreate() {
        binding = (ButtonRowBinding) DataBindingUtil.bind(getPopupImplView());

        if (StringUtils.isNotEmpty(title)) binding.titleView.setText(title);
        if (StringUtils.isNotEmpty(confirmText)) binding.rightButton.setText(confirmText);
        if (StringUtils.isNotEmpty(cancelText)) binding.leftButton.setText(cancelText);
        if (StringUtils.isNotEmpty(rightBackground)) {
            binding.rightButton.setBackgroundDrawable(rightBackground);
            binding.rightButton.setTextColor(getResources().getColor(R.color.main_color));
        }
        if (StringUtils.isNotEmpty(leftBackground)) {
            binding.leftButton.setBackgroundDrawable(leftBackground);
            binding.leftButton.setTextColor(Color.WHITE);
        }
        // An empty title hides the title view rather than showing the layout's default text.
        binding.titleView.setVisibility(StringUtils.isNotEmpty(title) ? VISIBLE : GONE);
        binding.messageView.setText(content);

        // The left (cancel) button calls onConfirm and the right (confirm) button onDelete, which the
        // callers' callbacks act on.
        binding.leftButton.setOnClickListener(new ConfirmOkListener(this));
        binding.rightButton.setOnClickListener(new ConfirmCancelListener(this));
    }

}
