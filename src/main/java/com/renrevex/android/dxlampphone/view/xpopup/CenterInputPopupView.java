/*
 * Center popup with one text input, an optional title, prefilled content, a hint and cancel and
 * confirm buttons. Callers fill the public fields through setData and setMAX_LENGTH before the
 * popup is shown. onCreate then binds the layout and copies those fields into the views. setData
 * may also run after binding; in that case it refreshes only the input text and cursor.
 */
package com.renrevex.android.dxlampphone.view.xpopup;

import android.content.Context;
import android.text.InputFilter;

import androidx.databinding.DataBindingUtil;

import app.databinding.InputPopupBinding;
import app.base.DismissClickListener;
import app.base.InputConfirmListener;
import app.base.PopupActionCallback;

import com.lxj.xpopup.core.CenterPopupView;

import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class CenterInputPopupView extends CenterPopupView {
    /**
     * Installed as a length filter only in onCreate, so changing it afterwards affects only the
     * cursor clamp in setData.
     */
    public int MAX_LENGTH = 16;
    public String title;
    public String content;
    public String hint;
    public PopupActionCallback callback;
    /** Shown when confirming with empty input; setData sets it to the hint. */
    public String toastText;
    public InputPopupBinding binding;

    public CenterInputPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // 将布局文件与此弹窗绑定
        return R.layout.layout_input_content;
    }

    @Override
    public void onCreate() {
        // binding stays null until this runs, which is how setData tells whether the views exist
        // yet.
        binding = (InputPopupBinding) DataBindingUtil.bind(getPopupImplView());

        final boolean hasTitle=StringUtils.isNotEmpty(title);
        if(hasTitle)
            binding.titleView.setText(title);
        binding.titleView.setVisibility(hasTitle ? VISIBLE : GONE);
        // The filter goes in before setText so that prefilled content longer than MAX_LENGTH is
        // cut. For example, 20 characters with the default 16 leave 16, and the selection below
        // clamps to min(20, 16) = 16, so the cursor sits at the end inside the text.
        binding.inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        binding.inputView.setText(content);
        if(StringUtils.isNotEmpty(content))
            binding.inputView.setSelection(Math.min(content.length(),MAX_LENGTH));
        binding.inputView.setHint(hint);
        binding.cancelButton.setOnClickListener(new DismissClickListener(this));
        binding.confirmButton.setOnClickListener(new InputConfirmListener(this));
    }

    public void setMAX_LENGTH(int MAX_LENGTH) {
        this.MAX_LENGTH = MAX_LENGTH;
    }

    public void setData(PopupActionCallback listener,
                        String title,
                        String content,
                        String hint) {
        this.callback = listener;
        this.toastText = hint;
        this.title = title;
        this.content=content;
        this.hint=hint;
        // Before onCreate, storing the fields is enough. After it, only the input text and cursor
        // reach the views, and title and hint keep the values bound in onCreate.
        if (binding != null) {
            binding.inputView.setText(this.content);
            if(StringUtils.isNotEmpty(this.content))
                binding.inputView.setSelection(Math.min(this.content.length(),MAX_LENGTH));
        }
    }
}
