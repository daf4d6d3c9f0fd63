/*
 * Binds a static layout holding an image and a hint text with no variables, so a binding pass only
 * resets its dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrevex.android.dxlampphone.R;

import androidx.databinding.DataBindingComponent;

// 继承自ImageTextBinding的自动生成实现类
public class ImageTextBinding2 extends ImageTextBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the avatar and hint view ids to slots 1 and 2, so mapBindings places them there.
        // Slot 0 is the root, making three slots in all.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.text_hint, 2);
    }

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // 获取根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null); // 设置根布局标记

        setRootTag(root); // 设置根标签

        // Sets the dirty value to 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll(); // 初始化无效标记
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since this layout holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 该布局无字段变化
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            this.dirtyFlags = 0l;
        }
    }
}
