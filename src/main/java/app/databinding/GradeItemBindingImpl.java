/*
 * Binds one grade row: the grade object's name goes into gradeText, the subtitle goes into
 * valueText, and taps on the root layout are handled here. Each setter stores its value, ORs in
 * its dirty bit, notifies its property id and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose bits are set. A tap reads the
 * current adapter and grade item and pushes the selection to the adapter and to its listener's
 * activity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.GradeAdapter;
import app.ui.binding.click.BindingClickListener;
import app.scaninfo.selgrade.callback.SelGradeCallback;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public class GradeItemBindingImpl extends GradeItemBinding implements BindingClickListener.ClickAction {
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 grade item, 0x4 adapter, 0x8
     * subtitle, 0x10 full refresh.
     */
    public long mDirtyFlags;
    public final BLConstraintLayout rootLayout; // 整个布局内容
    public final View.OnClickListener rootClickListener; // 根布局点击监听
    public GradeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, as the casts below use them: 0 the root layout, 1 valueText, 2 gradeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, null));// MapBinding映射绑定
    }

    private GradeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0,
                (BLTextView)bindings[2], (TextView)bindings[1]);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-refresh bit.
        this.mDirtyFlags = -1;
        this.rootLayout = (BLConstraintLayout)bindings[0]; // 布局父布局
        this.rootLayout.setTag((Object)null); // 布局置空
        this.gradeText.setTag((Object)null); // 年级列表的文本控件
        this.valueText.setTag((Object)null);
        this.setRootTag(root); // 配置根部局
        // Code 1 is the only click code here, and onClick2 does not branch on it.
        this.rootClickListener = new BindingClickListener(this, 1); // 注册点击事件
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Stays null when the grade item is null, and that null is still passed to gradeText.
        String value3 = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GradeListBean.ListBean.GradeListBeanX data = this.gradeItem; // 属性gradeItem对象
        String subtitle = this.subtitle; // 属性subtitle
        // The grade name is needed when the item changed or on a full refresh. Example: after
        // setSubtitle alone the flags are 0x8. 0x8 & 0x11 is 0 and 0x8 & 0x18 is 0x8, so only
        // valueText is rewritten.
        long dirtyFlags2 = dirtyFlags & 0x11L;
        if (dirtyFlags2 != 0L && data != null) {
            value3 = data.getGradeName();
        }
        long dirtyFlags3 = dirtyFlags & 0x18L;
        // The listener field is final, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0x0L) { // 设置外部布局点击监听
            CommonBindingAdapter.onClick(this.rootLayout, this.rootClickListener);
        }
        if (dirtyFlags2 != 0x0L) { // 绑定文本
            TextViewBindingAdapter.setText(this.gradeText, value3);
        }
        if (dirtyFlags3 != 0x0L) { // 绑定文本
            TextViewBindingAdapter.setText(this.valueText, subtitle); // 绑定副标题文本
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so it drops pending per-field bits. 0x10 passes
            // all three masks in executeBindings (0x11, 0x18, 0x10), so both texts and the
            // listener are applied.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object var2) {
        boolean result = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, so the caller knows this layout did not take the variable.
        if (10 == variableId) {
            this.setGradeItem((GradeListBean.ListBean.GradeListBeanX)var2);
        } else if (13 == variableId) {
            this.setPosition((Integer) var2); // 设置位置
        } else if (1 == variableId) {
            this.setAdapter((GradeAdapter)var2); // 设置适配器
        } else if (8 == variableId) {
            this.setSubtitle((String)var2); // 设置副标题
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void onClick2(int notifyCode, View view) {
        // Fields are read at tap time, so the latest setGradeItem and setAdapter values are used.
        final GradeListBean.ListBean.GradeListBeanX gradeItem = this.gradeItem; // 获取对象
        final GradeAdapter adapter = this.adapter;
        final boolean adaptor = adapter != null; // adaptor 不为空
        // With no adapter set, the tap does nothing.
        if (adaptor) {
            adapter.selectedGrade = gradeItem.getGradeName(); // 记录选中的年级名称
            // Refreshes every row of the list, not only the tapped one.
            adapter.notifyDataSetChanged(); // 刷新列表
            final GradeAdapter.GradeListener listener = adapter.listener; // 获取具体的布局监听
            // The listener is cast to SelGradeCallback, and the tapped grade object is stored on
            // that callback's activity.
            if (listener != null) {
                ((SelGradeCallback) listener).activity.selectedGrade = gradeItem;
            }
        }
    }

    @Override
    public void setAdapter(GradeAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new adapter changes no view.
            this.mDirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // Bit 0x8 reaches only the valueText update, through the 0x18 mask.
            this.mDirtyFlags |= 0x8L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setGradeItem(final GradeListBean.ListBean.GradeListBeanX bean) { // 设置选项对象
        this.gradeItem = bean;
        synchronized(this) {
            // Bit 0x1 reaches only the gradeText update, through the 0x11 mask.
            this.mDirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    public boolean onFieldChange(int index, Object object, int notifyCode) {
        // The local field count is 0, so no observed field reports changes here.
        return false;
    }
}
