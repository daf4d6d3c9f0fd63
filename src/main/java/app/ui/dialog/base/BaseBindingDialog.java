package app.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.R;

import androidx.databinding.DataBindingUtil;

/**
 * The type Base dialogs.
 *
 * @param <T> the type parameter
 */
public abstract class BaseBindingDialog<T extends ViewDataBinding> extends Dialog {
    /**
     * The binding.
     */
    public T binding;

    /**
     * Instantiates a new base dialog.
     *
     * @param context the context
     */
    public BaseBindingDialog(Context context) {
        // Every dialog built from this base uses the SystemBaseDialog theme; subclasses only
        // supply the layout and setup.
        super(context, R.style.SystemBaseDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout is inflated and bound before setContentView, and initView runs
        // last, so subclasses can rely on binding being set inside initView.
        super.onCreate(savedInstanceState);
        // 转换View
        View view = LayoutInflater.from(getContext()).inflate(this.getLayoutResId(), null);
        // 设置DataBinding
        binding = DataBindingUtil.bind(view);
        // 设置显示View
        setContentView(view);
        // 初始化View
        initView();
    }

    /**
     * Only delegates to Dialog; overriding here gives subclasses a single place to change touch
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Gets layout res id.
     *
     * @return the layout res id
     */
    public abstract int getLayoutResId();

    /**
     * Init view.
     */
    public abstract void initView();
}
