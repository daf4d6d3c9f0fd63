/*
 * Base binding for one row of a grade list. It keeps the grade name and subtitle text views, and
 * declares setters that a subclass implements to store each value and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.GradeAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.noober.background.view.BLTextView;

public abstract class GradeItemBinding extends ViewDataBinding {

    /**
     * Written by setSubtitle and shown in valueText.
     */
    public String subtitle;
    public final BLTextView gradeText; // 年级名称选项
    public GradeListBean.ListBean.GradeListBeanX gradeItem; // 年级对象
    /**
     * Read only when the row is tapped, not while views are bound.
     */
    public GradeAdapter adapter; // 适配者
    /**
     * 此value指的是子标题
     */
    public final TextView valueText;

    public GradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            BLTextView gradeText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeText = gradeText; // 年级名称控件
        this.valueText = valueText;
    }

    public abstract void setAdapter(GradeAdapter adapter);// 设置值
    public abstract void setSubtitle(String subtitle);// 设置值
    public abstract void setGradeItem(GradeListBean.ListBean.GradeListBeanX bean);// 设置值
    public abstract void setPosition(int position);// 设置值
}
