/*
 * Abstract base for the grade-selection screen. It holds the confirm button and recycler view
 * passed by a subclass, plus a public nullable grade click handler field. setGrade is abstract.
 * ActivitySelGradeBinding implements it by storing the handler, raising bit 1 and requesting a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.ui.main.activity.selgrade.SelGradeActivity;

public abstract class SelGradeBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final RecyclerView recyclerView;

    public SelGradeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatButton confirmButton
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setGrade(@Nullable SelGradeActivity.SelGradeClickHandler grade);

    /**
     * Read by the confirm click at click time rather than during binding.
     */
    @Nullable
    public SelGradeActivity.SelGradeClickHandler grade;
}
