/*
 * Binds the homework detail screen's views to a view model and sends six click actions to the
 * screen's presenter. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock, then reads pageCount
 * and scanScrollEnabled only for the bits that need them. From the page count and current position
 * it shows the page buttons and enables previous and next. onClick2 picks a branch by action id
 * and works through the presenter's activity to move the pager, post bus events, open a delete
 * confirmation or run a permission-guarded image save.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.click.BindingClickListener;
import app.permission.NeedsPermissions;
import app.homework.detail.page.HomeworkDeleteAction;
import app.homework.detail.page.ImageSaveTask;

import com.renrevex.android.dxbasex.DxBaseViewModelActivity;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.aop.PermissionsAspect;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity.HomeworkDetailPresenter;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailViewModel;
import com.renrevex.android.dxlampphone.view.ControlViewPager;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.noober.background.view.BLImageButton;
import com.noober.background.view.BLTextView;
import com.renrevex.android.dxlampphone.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Implements ClickAction so the six BindingClickListener instances built in the constructor, each
 * given this and an action id, lead to onClick2.
 */
public class ActivityHomeworkDetailBinding extends HomeworkDetailBinding implements BindingClickListener.ClickAction {

    /**
     * Maps ids of views that carry no binding expression to their slots in the array built by
     * mapBindings, here slots 8 to 10; it is shared by every instance and filled once in the
     * static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detailPager, 8);
        sViewsWithIds.put(R.id.pageTitle, 9);
        sViewsWithIds.put(R.id.saveImage, 10);
    }

    public ActivityHomeworkDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 11 views from the inflated layout into an array indexed as the private
        // constructor expects; the count must exceed the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityHomeworkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching registration
        // slots 0 and 1 used in executeBindings and onFieldChange; the views follow by slot.
        super(bindingComponent, root, 2,
            (ConstraintLayout)bindings[1],
            (BLTextView)bindings[7],
            (BLTextView)bindings[6],
            (ControlViewPager)bindings[8]
            ,
            (BLImageButton)bindings[10],
            (TextView)bindings[9],
            (TextView)bindings[5],
            (LinearLayout)bindings[2],
            (LinearLayout)bindings[4]
            ,
            (LinearLayout)bindings[3]
            );
        // These tags only let mapBindings find the views, so they are cleared once the views sit
        // in fields; setRootTag then links root to this binding.
        this.actionLayout.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.completeView.setTag(null);
        this.saveView.setTag(null);
        this.deleteView.setTag(null);
        this.imageSaveView.setTag(null);
        setRootTag(root);
        // Each id matches a case in onClick2: 1 save, 2 image save, 3 delete confirmation, 4
        // complete, 5 previous page, 6 next page. They are built before invalidateAll so the first
        // pass can attach them.
        deleteConfirmListener = new BindingClickListener(this, 3);
        saveListener = new BindingClickListener(this, 1);
        nextPageListener = new BindingClickListener(this, 6);
        imageSaveListener = new BindingClickListener(this, 2);
        prevPageListener = new BindingClickListener(this, 5);
        completeListener = new BindingClickListener(this, 4);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass computes
        // every view state and attaches the listeners.
        invalidateAll();
    }

    /**
     * Bits: 0x1 pageCount changed, 0x2 scanScrollEnabled changed, 0x4 position, 0x8 click handler,
     * 0x10 view model, 0x20 full refresh; executeBindings adds 0x40 to 0x200 itself. Every read
     * and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener completeListener;
    public final View.OnClickListener saveListener;
    public final View.OnClickListener prevPageListener;
    public final View.OnClickListener nextPageListener;
    public final View.OnClickListener deleteConfirmListener;
    public final View.OnClickListener imageSaveListener;

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = position_;
        HomeworkDetailViewModel viewModel = viewModel_;
        // Starts true and is only switched off below, so next stays enabled only when no rule
        // disables it.
        boolean nextEnabled = true;
        int pageCount;
        boolean hasMultiplePages;
        boolean scanScrollEnabled;

        // 0x37 is 0x1, 0x2, 0x4, 0x10 and 0x20; without any of them neither observable is read.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x35 leaves out 0x2, so a change to scanScrollEnabled alone does not reread the
            // count; 0x4 is in because button enablement needs pageCount together with position.
            long pageCountFlags = dirtyFlags & 0x35L;
            if (pageCountFlags != 0) {
                ObservableInt viewModelPageCount = null;
                if (viewModel != null) {
                    // read viewModel.pageCount
                    viewModelPageCount = viewModel.pageCount;
                }
                // Registers on the observable in slot 0 so a later pageCount change calls
                // onFieldChange; passing null when there is no view model drops an earlier
                // registration.
                updateRegistration(0, viewModelPageCount);
                if (viewModelPageCount != null) {
                    pageCount = viewModelPageCount.get();
                } else {
                    // With no view model the count is 0, which counts as a single page.
                    pageCount = 0;
                }
                // Example: a count of 3 gives true and adds 0x80 and 0x200; a count of 0 or 1
                // gives false and adds 0x40 and 0x100.
                hasMultiplePages = pageCount > 1;
                if (pageCountFlags != 0) {
                    // 0x80 and 0x200 mark several pages, 0x40 and 0x100 a single page
                    if (hasMultiplePages) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                // These defaults never reach a view, because every use of pageCount and
                // hasMultiplePages below is guarded by a mask within 0x35 or by the 0x80 bit,
                // which is not set here.
                pageCount = 0;
                hasMultiplePages = false;
            }
            // 0x32 is 0x2, 0x10 and 0x20, the bits after which actionLayout's visibility may
            // change.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelScanScrollEnabled = null;
                if (viewModel != null) {
                    // read viewModel.scanScrollEnabled
                    viewModelScanScrollEnabled = viewModel.scanScrollEnabled;
                }
                // Same registration as slot 0, for scanScrollEnabled in slot 1, so its changes
                // reach onFieldChange with id 1.
                updateRegistration(1, viewModelScanScrollEnabled);
                if (viewModelScanScrollEnabled != null) {
                    scanScrollEnabled = viewModelScanScrollEnabled.get();
                } else {
                    // A missing view model or observable passes false to actionLayout's
                    // visibility.
                    scanScrollEnabled = false;
                }
            } else {
                scanScrollEnabled = false;
            }
        } else {
            scanScrollEnabled = false;
            pageCount = 0;
            hasMultiplePages = false;
        }
        long multiplePagesFlag = dirtyFlags & 0x80L;
        // Example: 4 pages give 3; a single page leaves 0x80 clear and gives 0.
        int lastPosition = multiplePagesFlag != 0 ? pageCount - 1 : 0;
        boolean notFirstPage;
        // Example with 3 pages: position 0 gives notFirstPage false and keeps next enabled;
        // position 2 equals lastPosition 2, so next is disabled and notFirstPage is true.
        if ((dirtyFlags & 0x280L) != 0) {
            notFirstPage = (dirtyFlags & 0x200L) != 0 && position != 0;
            if (multiplePagesFlag == 0 || position == lastPosition) {
                nextEnabled = false;
            }
        } else {
            // Reached with a single page, where 0x40 and 0x100 were set instead, so both buttons
            // end up disabled, or with no page bits dirty, where these values are not applied.
            notFirstPage = false;
            nextEnabled = false;
        }
        long navigationFlags = dirtyFlags & 0x35L;
        boolean prevEnabled;
        if (navigationFlags != 0) {
            if (!hasMultiplePages) {
                nextEnabled = false;
            }
            // Previous needs several pages and a position other than 0; with 3 pages and position
            // 1 both buttons end up enabled.
            prevEnabled = hasMultiplePages && notFirstPage;
        } else {
            prevEnabled = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CommonBindingAdapter.visible(this.actionLayout, scanScrollEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both page buttons are shown only with more than one page; a position change (0x4)
            // alone leaves visibility as it is and only updates enablement.
            CommonBindingAdapter.visible(this.nextButton, hasMultiplePages);
            CommonBindingAdapter.visible(this.prevButton, hasMultiplePages);
        }
        if (navigationFlags != 0) {
            this.nextButton.setEnabled(nextEnabled);
            this.prevButton.setEnabled(prevEnabled);
        }
        // The listeners are final, so they are attached only on a full refresh; later variable
        // changes do not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            CommonBindingAdapter.onClick(this.nextButton, nextPageListener);
            CommonBindingAdapter.onClick(this.prevButton, prevPageListener);
            CommonBindingAdapter.onClick(this.completeView, completeListener);
            CommonBindingAdapter.onClick(this.saveView, saveListener);
            CommonBindingAdapter.onClick(this.deleteView, deleteConfirmListener);
            CommonBindingAdapter.onClick(this.imageSaveView, imageSaveListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set; executeBindings clears them all at once.
            if(mDirtyFlags != 0){
                return true;
            }else{
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone suffices because every mask in executeBindings
            // includes it, so bits already set by setters are covered.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for pageCount and 1 for
        // scanScrollEnabled. Returning true makes the library schedule a rebind; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageCount(((ObservableInt) object), fieldId);
            case 1 :
                return onChangeViewModelScanScrollEnabled(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelPageCount(ObservableInt viewModelPageCount, int fieldId) {
        // 0x1 makes the next pass reread the count and recompute button visibility and enablement;
        // other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanScrollEnabled(ObservableBoolean viewModelScanScrollEnabled, int fieldId) {
        // 0x2 makes the next pass reread scanScrollEnabled and update only actionLayout.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 13, 3 and 24 match the notifyPropertyChanged calls in the setters; any other id
        // returns false to report that the variable does not belong to this layout.
        if (13 == variableId) {
            // setPosition takes an int, so a null Integer throws NullPointerException on unboxing.
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setClickHandler((HomeworkDetailPresenter) variable);
        }
        else if (24 == variableId) {
            setViewModel((HomeworkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Each setter stores the value, sets its bit, notifies by the same id that setVariable
        // uses, then requests a rebind; 0x4 only affects button enablement.
        this.position_ = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(HomeworkDetailPresenter clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // No mask in executeBindings reads 0x8; onClick2 reads the handler at click time, so a
            // new handler takes effect without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(HomeworkDetailViewModel ViewModel) {
        this.viewModel_ = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x37, 0x35, 0x32 and 0x31 masks, so a new view model registers both
            // observables again and recomputes every view state except the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void onClick2(int actionId, View sourceView) {
        // The whole switch sits in a try so the checked exception that the reflection in case 2
        // can throw leaves this method through sneakyThrow.
        try {
            switch(actionId) {
                // Save: acts only with a handler set and when the pager's current page has
                // problems. It changes the status bar config, sets scanScrollEnabled false, which
                // through slot 1 marks 0x2 and updates actionLayout on the next pass, and posts
                // event 12 with the detail bean.
                case 1: {
                    HomeworkDetailPresenter clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        HomeworkDetailActivity activity = clickHandler.activity;
                        if (activity.pageAdapter.hasProblemsAt(((HomeworkDetailBinding) activity.bindingView).pager.getCurrentItem())) {
                            clickHandler.activity.createStatusBarConfig(false, false);
                            ((HomeworkDetailViewModel) clickHandler.activity.viewModel).scanScrollEnabled.set(false);
                            RxBus.getDefault().post(12, clickHandler.activity.detailBean);
                        }
                    }
                    break;
                }
                case 2: {
                    HomeworkDetailPresenter clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        // runs the presenter's permission-guarded method through PermissionsAspect
                        JoinPoint joinPoint = Factory.makeJP(HomeworkDetailPresenter.joinPointStaticPart, clickHandler, clickHandler);
                        PermissionsAspect aspect = PermissionsAspect.aspectOf();
                        Object[] state = {clickHandler, joinPoint};
                        // The closure captures the handler and the join point, so the aspect can
                        // run the guarded presenter method through it.
                        ProceedingJoinPoint proceedingJoinPoint = new ImageSaveTask(state).linkClosureAndJoinPoint(69648);
                        // The NeedsPermissions annotation of the presenter's method "a" is looked
                        // up by reflection once and cached in a static field, so later clicks skip
                        // the lookup.
                        Annotation annotation = HomeworkDetailPresenter.permissionAnnotation;
                        if (annotation == null) {
                            annotation = HomeworkDetailPresenter.class.getDeclaredMethod("a")
                                    .getAnnotation(NeedsPermissions.class);
                            HomeworkDetailPresenter.permissionAnnotation = annotation;
                        }
                        // The aspect gets both the runnable join point and the permissions the
                        // method declares.
                        aspect.aroundJoinPoint(proceedingJoinPoint, (NeedsPermissions) annotation);
                    }
                    break;
                }
                case 3: {
                    // Delete: opens a confirmation popup titled with the app name and a fixed
                    // message, with a HomeworkDeleteAction built from the handler as callback;
                    // nothing is deleted in this branch.
                    HomeworkDetailPresenter clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        PopupInfo popupInfo = new PopupInfo();
                        HomeworkDetailActivity activity = clickHandler.activity;
                        ConfirmPopupView popupView = new ConfirmPopupView(activity);
                        HomeworkDeleteAction deleteAction = new HomeworkDeleteAction(clickHandler);
                        String title = clickHandler.activity.getResources().getString(R.string.app_name);
                        popupView.callback = deleteAction;
                        popupView.title = title;
                        popupView.content = "\u786e\u8ba4\u8981\u5220\u9664\u6b64\u4f5c\u4e1a\u6863\u6848\u5417\uff1f";
                        popupView.popupInfo = popupInfo;
                        popupView.show();
                    }
                    break;
                }
                case 4: {
                    // Complete: the same page-problem check as save, but the status bar is left
                    // alone and event 13 is posted.
                    HomeworkDetailPresenter clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        HomeworkDetailActivity activity = clickHandler.activity;
                        if (activity.pageAdapter.hasProblemsAt(((HomeworkDetailBinding) activity.bindingView).pager.getCurrentItem())) {
                            ((HomeworkDetailViewModel) clickHandler.activity.viewModel).scanScrollEnabled.set(false);
                            RxBus.getDefault().post(13, clickHandler.activity.detailBean);
                        }
                    }
                    break;
                }
                case 5: {
                    // Previous: moves the pager back one item unless it is already on item 0.
                    HomeworkDetailPresenter clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        DxBaseViewModelActivity activity = clickHandler.activity;
                        int currentItem = ((HomeworkDetailBinding) activity.bindingView).pager.getCurrentItem();
                        if (currentItem > 0) {
                            ControlViewPager viewPager = ((HomeworkDetailBinding) clickHandler.activity.bindingView).pager;
                            currentItem--;
                            viewPager.setCurrentItem(currentItem);
                        }
                    }
                    break;
                }
                case 6: {
                    // Next: moves forward only while the next index is below pageCount; with 3
                    // pages, item 2 gives 3, which is not below 3, so the pager stays.
                    HomeworkDetailPresenter clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        DxBaseViewModelActivity activity = clickHandler.activity;
                        int currentItem = ((HomeworkDetailBinding) activity.bindingView).pager.getCurrentItem();
                        int pageCount = ((HomeworkDetailViewModel) clickHandler.activity.viewModel).pageCount.get();
                        int nextItem = currentItem + 1;
                        if (nextItem < pageCount) {
                            ((HomeworkDetailBinding) clickHandler.activity.bindingView).pager.setCurrentItem(nextItem);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws before returning, so this throw is never reached; it only ends
            // the block for Java's flow rules.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions, such as the one declared by getDeclaredMethod, unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
