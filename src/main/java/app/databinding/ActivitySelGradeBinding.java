/*
 * Binds the grade-selection screen: a confirm button, a recycler view and the root, plus one
 * variable, the grade click handler. executeBindings touches a view only on a full rebind, when it
 * attaches the click listener to the confirm button. Setting the handler only raises bit 1,
 * because onClick2 reads the handler at click time. A confirm click with a non-empty selection
 * stamps the activity's type on the selected grade, posts it on the RxBus and finishes the
 * activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.click.BindingClickListener;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.selgrade.SelGradeActivity;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

@SuppressWarnings("unchecked")
public class ActivitySelGradeBinding extends SelGradeBaseBinding implements BindingClickListener.ClickAction {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is found by id. The confirm button in slot 1 is found through its
        // binding tag.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 1 marks a new handler and bit 2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelGradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private ActivitySelGradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (RecyclerView) bindings[2]);
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Callback id 1 is handed back to onClick2 when the confirm button is clicked.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setGrade(@Nullable SelGradeActivity.SelGradeClickHandler grade) {
        this.grade = grade;
        synchronized (this) {
            // Example: flags 0 become 1. executeBindings then clears them and touches no view,
            // because only bit 2 attaches the listener.
            mDirtyFlags |= 1L;
        }
        // Id 3 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly bit 2 makes the next pass attach the listener again.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the handler unchanged.
        if (3 == variableId) {
            setGrade((SelGradeActivity.SelGradeClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps flags raised during the pass for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0) {
            CommonBindingAdapter.onClick(confirmButton, clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object binderCollection, int fieldId) {
        return false;
    }

    public final View.OnClickListener clickListener;

    @Override
    public final void onClick2(int _internalCallbackViewIndex, android.view.View callbackArg_0) {
        SelGradeActivity.SelGradeClickHandler grade = this.grade;
        // Nothing happens without a handler, or when StringUtils.isNotEmpty rejects the selected grade.
        if (grade != null && StringUtils.isNotEmpty(grade.activity.selectedGrade)) {
            SelGradeActivity activity = grade.activity;
            // The type is copied before posting, so subscribers receive a grade that already
            // carries it.
            activity.selectedGrade.setType(activity.type);
            // The bus receives code 8 together with the grade object. This happens before finish,
            // so the event is posted while the activity is still open.
            RxBus.getDefault().post(8 ,grade.activity.selectedGrade);
            grade.activity.finish();
        }
    }

}
