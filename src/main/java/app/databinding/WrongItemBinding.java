/*
 * Base binding for a wrong-question list row. It keeps the row's icon, title, content, label,
 * index and detail views and its layout, plus the answer text, item, position and adapter
 * presenter that subclasses bind through the four declared setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.noober.background.view.BLTextView;

import app.home.adapter.WrongSubjectAdapter;

public abstract class WrongItemBinding extends ViewDataBinding {
    /**
     * These variable fields start at null and 0, and nothing in this class assigns them.
     */
    public String answerText;
    public SubjectCorrectBean.ListBean.WrongListBean wrongItem;
    public int position;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView contentView;
    public final BLTextView labelView;
    public final FontTextView indexView;
    public final TextView detailView;
    public final ConstraintLayout itemLayout;
    public WrongSubjectAdapter presenter;
    public abstract void setAnswerText(String str);
    public abstract void setPosition(int i);
    public abstract void setPresenter(WrongSubjectAdapter wrongSubjectAdapter);
    public abstract void setWrongItem(SubjectCorrectBean.ListBean.WrongListBean wrongListBean);
    /**
     * Argument order maps to fields: the three TextView arguments become titleView, contentView
     * and detailView in that order, with the label and index views passed between the second and
     * third.
     */
    public WrongItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, BLTextView bLTextView, FontTextView fontTextView, TextView textView3, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.iconView = imageView;
        this.titleView = textView;
        this.contentView = textView2;
        this.labelView = bLTextView;
        this.indexView = fontTextView;
        this.detailView = textView3;
        this.itemLayout = constraintLayout;
    }
}
