/*
 * Concrete InputPopupBinding for a layout with a title, an edit text and two buttons. It resolves
 * the views by id through the views table, hands them to the superclass constructor and binds no
 * variables. The dirty flag only tracks whether the single invalidate bit is pending, and
 * executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

@SuppressWarnings("ALL")
public class PasswordFormBinding extends InputPopupBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, which is
     * why five slots are requested.
     */
    public static final SparseIntArray views = new SparseIntArray();
    static {
        views.put(R.id.tv_title, 1);
        views.put(R.id.textView, 2);
        views.put(R.id.leftButton, 3);
        views.put(R.id.rightButton, 4);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final BLConstraintLayout root;

    public PasswordFormBinding(@NonNull DataBindingComponent binding, @NonNull View root) {
        this(binding, root, mapBindings(binding, root, 5, null, views));
    }

    private PasswordFormBinding(@NonNull DataBindingComponent binding, @NonNull View root,
                                @NonNull Object[] children) {
        // Arguments follow the superclass parameter order, not slot order: leftButton (3),
        // textView (2), rightButton (4), then tv_title (1).
        super(binding, root, 0, (BLTextView) children[3], (BLEditText) children[2], (BLTextView) children[4], (TextView) children[1]);
        this.root = (BLConstraintLayout) children[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; the resulting executeBindings has nothing to
        // write and only clears it.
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
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }
}
