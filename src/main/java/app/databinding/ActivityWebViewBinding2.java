/*
 * Concrete binding for the web page layout that only maps views: the refresh layout and web view
 * are passed up to ActivityWebViewBinding, with no listeners or bound expressions. The dirtyFlags
 * mask serves only to report pending bindings. invalidateAll sets bit 2, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.web.LampWebView;
import com.renrevex.android.dxlampphone.ui.web.WebViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renrevex.android.dxlampphone.R;

public class ActivityWebViewBinding2 extends ActivityWebViewBinding {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.smartRefreshLayout, 1);
        viewIdMap.put(R.id.lampWebView, 2);
    }
    public ActivityWebViewBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root layout, and 1 and 2 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    // Receives the views mapped from the layout before the super call needs them
    private ActivityWebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) views[1], (LampWebView) views[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 mask with 2, leaving one pending pass that only clears the mask.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
    /**
     * Only id 24, the view model, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int n, Object o) {
        boolean b = true;
        if (24 == n) {
            final Object o2 = o;
            this.setViewModel((WebViewModel)o2);
        }
        else {
            b = false;
        }
        return b;
    }
    /**
     * Keeps no state, so the view model has no effect on the views.
     */
    @Override
    public void setViewModel(WebViewModel webViewModel) {
    }
}
