/*
 * Holds no logic of its own. onCreate binds the layout and hands this instance to one listener for
 * the delete-mode view and one for the delete view. All other state is public fields that outside
 * code sets or reads.
 */
package com.renrevex.android.dxlampphone.view.xpopup;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import app.databinding.TextPairBinding;
import app.base.AttachDeleteClickListener;
import app.base.DeleteModeClickListener;

import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

/**
 * Bubble popup with a delete-mode toggle and a delete action; subjectList and the default subject names
 * are exposed for its listeners.
 */
public class PopupAttachDelete extends BubbleAttachPopupView {
    public TextPairBinding binding;
    /**
     * Six fixed names, ending with 其它. Being final, the array reference cannot be reassigned,
     * unlike subjectList.
     */
    public final String defaultSubjects[] = { "数学","物理","化学","语文","英语","其它" };
    public Context context;
    public ActionListener actionListener;
    /**
     * Nothing in this class assigns it, so it stays null until a caller sets it.
     */
    public List<String> subjectList;

    public PopupAttachDelete(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_homework_del;
    }

    @Override
    public void onCreate() {
        binding = (TextPairBinding) DataBindingUtil.bind(getPopupImplView());

        binding.deleteModeView.setOnClickListener(new DeleteModeClickListener(this));
        binding.deleteView.setOnClickListener(new AttachDeleteClickListener(this));
    }

    public interface ActionListener {

    }
}
