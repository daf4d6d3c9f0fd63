/*
 * Concrete SearchBarBinding that resolves six views by id with mapBindings and forwards five of
 * them to the superclass constructor. It binds no variables. The dirty flag only lets
 * hasPendingBindings report the initial pass, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

@SuppressWarnings("ALL")
public class SearchBarBindingImpl2 extends SearchBarBinding {

    /**
     * Ids map to array slots 1 to 5, and slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray views = new SparseIntArray();
    static {
        views.put(R.id.nameText, 1);
        views.put(R.id.subtitleText, 2);
        views.put(R.id.editText, 3);
        views.put(R.id.quitButton, 4);
        views.put(R.id.recyclerView, 5);
    }

    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags = -1L;

    public SearchBarBindingImpl2(@NonNull DataBindingComponent binding, @NonNull View root) {
        this(binding, root, mapBindings(binding, root, 6, null, views));
    }

    private SearchBarBindingImpl2(@NonNull DataBindingComponent binding, @NonNull View root,
                                  @NonNull Object[] children) {
        // The view found under R.id.nameText (slot 1) becomes the superclass's titleText.
        // quitButton (slot 4) is passed but not kept there.
        super(binding, root, 0, (BLEditText) children[3], (RecyclerView) children[5], (AppCompatTextView) children[1], (AppCompatTextView) children[2], (AppCompatTextView) children[4]);
        this.root = (ConstraintLayout) children[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; that pass has nothing to write and only clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object obj) {
        // Any variable id is reported as set, and the value is discarded.
        return true;
    }
}
