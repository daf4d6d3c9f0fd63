/*
 * Binds the correction subject fragment layout, giving the export button one click listener and
 * linking the empty-view stub so its binding, once inflated, runs together with this one. An
 * export click goes to the EmptyViewHolder presenter. It either opens WorkActivity for the subject
 * id held in the fragment's CorrectSubjectViewModel or shows a toast, depending on whether the
 * stored child info allows export. Dirty bits use different values here: setPresenter sets bit 1,
 * invalidateAll sets bit 2, and executeBindings attaches the listener only for bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxbasex.DxBaseViewModelFragment;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Objects;

import app.ui.binding.click.BindingClickListener;
import app.correct.subject.CorrectSubjectFragment;
import androidx.databinding.ViewStubProxy;
import com.renrevex.android.dxlampphone.R;

public class FragmentCorrectBinding extends CorrectFragmentBinding implements BindingClickListener.ClickAction {
    public static final SparseIntArray viewIdMap;
    public final View.OnClickListener exportClickListener;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    static {
        viewIdMap = new SparseIntArray();
        // Slot 1, the export button, is not listed and is found by its binding tag.
        viewIdMap.put(R.id.refreshLayout, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.emptyViewStub, 4);
    }
    public FragmentCorrectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    // Receives the views mapped from the layout before the super call needs them
    private FragmentCorrectBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The raw ViewStub in slot 4 is wrapped in a ViewStubProxy before being passed up.
        super(bindingComponent, root, 0, (AppCompatButton) views[1], new ViewStubProxy((ViewStub) views[4]), (RecyclerView) views[3], (SmartRefreshLayout) views[2]);
        this.dirtyFlags = -1L;
        this.exportButton.setTag(null);
        // Links the proxy to this binding, so the layout the stub inflates is bound with this
        // binding as its container, which getBinding in executeBindings relies on.
        this.emptyViewStub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the only listener, so onClick2 does not check its id.
        this.exportClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Ignores n, since exportClickListener is the only listener; with no presenter set, a click
     * does nothing.
     */
    @Override
    public final void onClick2(int n, View view) {
        CorrectSubjectFragment.EmptyViewHolder presenter = this.presenter;
        if (presenter != null) {
            Objects.requireNonNull(presenter);
            // Only children created by this account may export their wrong questions
            if (DxStore.getChildInfo().isExport()) {
                // The fragment's activity and the subject id read from its view model go to
                // WorkActivity.start. The view model is cast to CorrectSubjectViewModel, so the
                // fragment must hold one.
                FragmentActivity activity = presenter.fragment.getActivity();
                DxBaseViewModelFragment fragment = presenter.fragment;
                int defaultValue = CorrectSubjectFragment.DEFAULT_VALUE;
                WorkActivity.start(activity, false, true, ((CorrectSubjectViewModel) fragment.viewModel).subjectId.get());
            } else {
                BaseModelFragment fragment = presenter.fragment;
                int defaultValue = CorrectSubjectFragment.DEFAULT_VALUE;
                // Otherwise only a toast is shown through the fragment, and nothing is started.
                fragment.toast("\u4e0d\u662f\u81ea\u5df1\u521b\u5efa\u7684\u5b69\u5b50\u4e0d\u80fd\u5bfc\u51fa\u9519\u9898\u96c6");
            }
        }
    }
    /**
     * Marks bit 1 and requests a rebind. executeBindings does not test bit 1, since the listener
     * reads the presenter when clicked.
     */
    @Override
    public void setPresenter(CorrectSubjectFragment.EmptyViewHolder emptyViewHolder) {
        this.presenter = emptyViewHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set by invalidateAll, so the listener is attached on the first pass and after a
        // full invalidation.
        final boolean listenersDirty = (dirtyFlags & 0x2L) != 0x0L;
        if (listenersDirty) {
            CommonBindingAdapter.onClick(this.exportButton, this.exportClickListener);
        }
        // getBinding is null until the stub has been inflated with a bound layout. After that, the
        // stub binding's pending bindings run in the same pass as this binding's.
        ViewDataBinding stubBinding = this.emptyViewStub.getBinding();
        if (stubBinding != null) {
            ViewDataBinding.executeBindingsOn(stubBinding);
        }
    }
    /**
     * Reports only this binding's own dirty bits.
     */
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
     * Only id 3, the presenter, is accepted; this layout has no view model variable.
     */
    @Override
    public boolean setVariable(int n, Object o) {
        boolean b = true;
        if (3 == n) {
            final Object o2 = o;
            this.setPresenter((CorrectSubjectFragment.EmptyViewHolder)o2);
        }
        else {
            b = false;
        }
        return b;
    }
}
