/*
 * Holds a popup's three FontTextView items, stored as delete, rename and open in the order the
 * constructor receives them, for a concrete binding to supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.view.FontTextView;

public abstract class BubblePopupBinding extends ViewDataBinding {
    public final FontTextView deleteView;
    public final FontTextView renameView;
    public final FontTextView openView;
    public BubblePopupBinding(Object obj, View view, int i, FontTextView fontTextView, FontTextView fontTextView2, FontTextView fontTextView3) {
        super(obj, view, i);
        this.deleteView = fontTextView;
        this.renameView = fontTextView2;
        this.openView = fontTextView3;
    }
}
