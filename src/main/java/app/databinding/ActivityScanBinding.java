/*
 * Binds the scan screen layout, giving the back and gallery image views click listeners that
 * forward to the current PhotoPicker presenter. The back click finishes the presenter's activity.
 * The gallery click rebuilds an AspectJ join point for the presenter's pick call and hands it to
 * PermissionsAspect with that method's NeedsPermissions annotation, so the pick runs through the
 * aspect's around advice. Dirty bits work as in the lamp binding: setPresenter sets bit 1,
 * invalidateAll sets bit 4, and executeBindings attaches both listeners only when bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.aop.PermissionsAspect;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.scan.ScanActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scan.ScanViewModel;
import com.renrevex.android.dxlampphone.view.ViewfinderView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.Objects;

import app.ui.binding.click.BindingClickListener;
import app.permission.NeedsPermissions;
import app.scan.ImagePickAction;
import com.renrevex.android.dxlampphone.R;

public class ActivityScanBinding extends ScanBaseBinding implements BindingClickListener.ClickAction {
    /**
     * Only the frame layout and viewfinder are found by id. Slots 1 and 2, the back and gallery
     * buttons, come from binding tags.
     */
    public static final SparseIntArray viewIdMap;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener galleryClickListener;
    public final ConstraintLayout rootLayout;
    public final ImageView galleryButton;
    public long dirtyFlags;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frameLayout, 3);
        viewIdMap.put(R.id.viewfinderView, 4);
    }
    public ActivityScanBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 root, 1 back button, 2 gallery button, 3 frame layout, 4
        // viewfinder.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    // Receives the views mapped from the layout before the super call needs them
    private ActivityScanBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[1] becomes backButton, views[3] previewLayout and views[4] viewfinderView in
        // ScanBaseBinding.
        super(bindingComponent, root, 0, (ImageView) views[1], (FrameLayout) views[3], (ViewfinderView) views[4]);
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.galleryButton = (ImageView) views[2];
        this.galleryButton.setTag(null);
        setRootTag(root);
        // Listener ids 2 and 1 select the gallery and back branches of onClick2, so the order in
        // which the listeners are created does not matter.
        this.galleryClickListener = new BindingClickListener(this, 2);
        this.backClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Dispatches on the listener id. Any throwable from the reflective lookup or the advice is
     * passed to rethrow and leaves unchanged, without wrapping.
     */
    @Override
    public final void onClick2(int n, View view) {
        try {
            switch(n) {
                case 1: {
                    ScanActivity.PhotoPicker presenter = this.presenter;
                    // With no presenter set, back does nothing; otherwise the presenter's activity
                    // is finished.
                    if (presenter != null) {
                        presenter.activity.finish();
                    }
                    break;
                }
                case 2: {
                    ScanActivity.PhotoPicker presenter = this.presenter;
                    if (presenter != null) {
                        Objects.requireNonNull(presenter);
                        // Runs the pick through PermissionsAspect, as the woven method call would
                        JoinPoint joinPoint = Factory.makeJP(ScanActivity.PhotoPicker.staticPart, presenter, presenter);
                        PermissionsAspect aspect = PermissionsAspect.aspectOf();
                        Object[] closureArgs = {presenter, joinPoint};
                        // The closure holds the presenter and the join point, and
                        // linkClosureAndJoinPoint returns a ProceedingJoinPoint backed by it that
                        // the advice can proceed on.
                        ProceedingJoinPoint proceedingJoinPoint = new ImagePickAction(closureArgs).linkClosureAndJoinPoint(69648);
                        Annotation annotation = ScanActivity.PhotoPicker.annotation;
                        // The annotation is looked up by reflection only on the first gallery
                        // click and cached in a static field on PhotoPicker for later clicks. If
                        // method a is absent, getDeclaredMethod throws NoSuchMethodException,
                        // which rethrow passes on.
                        if (annotation == null) {
                            annotation = ScanActivity.PhotoPicker.class.getDeclaredMethod("a").getAnnotation(NeedsPermissions.class);
                            ScanActivity.PhotoPicker.annotation = annotation;
                        }
                        aspect.aroundJoinPoint(proceedingJoinPoint, (NeedsPermissions) annotation);
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Records bit 1, which executeBindings never tests. The listeners read presenter when clicked,
     * so the new presenter is used without rebinding.
     */
    @Override
    public void setPresenter(ScanActivity.PhotoPicker photoPicker) {
        this.presenter = photoPicker;
        synchronized (this) {
            this.dirtyFlags |= 1L;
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
        // The listeners are attached only on the initial pass or after invalidateAll.
        boolean listenersDirty = (dirtyFlags & 0x4L) != 0x0L;
        if (listenersDirty) {
            CommonBindingAdapter.onClick(this.backButton, this.backClickListener);
            CommonBindingAdapter.onClick(this.galleryButton, this.galleryClickListener);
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
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
    /**
     * Id 3 sets the presenter and id 24 the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int n, final Object o) {
        if (3 == n) {
            this.setPresenter((ScanActivity.PhotoPicker) o);
        } else {
            if (24 != n) {
                return false;
            }
            this.setViewModel((ScanViewModel) o);
        }
        return true;
    }
    /**
     * Keeps no state, since nothing in executeBindings reads a view model.
     */
    @Override
    public void setViewModel(ScanViewModel scanViewModel) {
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, reaches the caller
        // of onClick2 as is. The RuntimeException return type only lets callers write throw
        // rethrow(t); a value is never returned.
        throw (T) thrown;
    }
}
