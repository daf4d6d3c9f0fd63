/*
 * Concrete binding for one home function tile: it shows a function's title and a count badge, and
 * turns a tap on the tile into navigation chosen by the function's drawable resource id.
 * setPresenter and setFunction store their value, set a dirty bit under the lock and request a
 * rebind. executeBindings later reads and clears those bits and writes title, badge text and badge
 * visibility to the views. onClick2 reads the presenter and function stored at tap time, so both
 * must be set before the tile is tapped.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.click.BindingClickListener;
import app.home.adapter.HomeFunctionAdapter;
import app.home.adapter.CallPermissionTask;
import app.permission.NeedsPermissions;
import com.renrevex.android.dxlampphone.aop.PermissionsAspect;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.base.SchoolType;
import com.renrevex.android.dxlampphone.data.dto.HomeFunctionBean;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.SchoolBagIndexActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;
import com.renrevex.android.dxlampphone.ui.main.home.childrecord.ChildRecordActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.CorrectActivity;
import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkIndexActivity;
import com.renrevex.android.dxlampphone.ui.main.home.hscoreManual.LearnReportActivity;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity;
import com.renrevex.android.dxlampphone.view.TextViewDrawable;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import java.lang.annotation.Annotation;
import androidx.databinding.DataBindingComponent;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renrevex.android.dxlampphone.R;

@SuppressWarnings("ALL")
public class HomeFunctionItemBinding2 extends HomeFunctionItemBinding implements BindingClickListener.ClickAction {

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Bit 2 marks a new presenter, 4 a new function and 16 a full invalidate; 32, 64, 128 and 256
     * record which badge branch executeBindings took. The start value -1 reports pending work
     * until the constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final BLConstraintLayout ui;

    /**
     * Built once with this binding as its ClickAction and source id 1; executeBindings attaches it
     * to ui.
     */
    public final View.OnClickListener clickListener;

    public HomeFunctionItemBinding2(@NonNull DataBindingComponent binding, @NonNull View root) {
        // mapBindings fills a three-slot array of the layout's views, with the tile root at index
        // 0.
        this(binding, root, mapBindings(binding, root, 3, null, null));
    }

    private HomeFunctionItemBinding2(@NonNull DataBindingComponent binding, @NonNull View root,
                                     @NonNull Object[] children) {
        super(binding, root, 0, (BLTextView) children[2], (TextViewDrawable) children[1]);
        ui = (BLConstraintLayout) children[0];
        // The tags that let mapBindings locate these views are cleared once the views are
        // resolved.
        ui.setTag(null);

        countView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Sets bit 16 and requests a rebind, so the first executeBindings attaches the click
        // listener and fills both text views.
        invalidateAll();
    }

    @Override
    public final void onClick2(int sourceId, View callbackView) {
        // The body is wrapped because getDeclaredMethod can throw the checked
        // NoSuchMethodException, which onClick2 cannot declare.
        try {
            HomeFunctionAdapter presenter = this.presenter;
            HomeFunctionBean function = this.function;
            // With no presenter a tap does nothing; with a presenter but a null function,
            // getDrawable throws, and that exception leaves through the catch.
            if (presenter != null) {
                // the cases are the drawable resource ids of the home functions
                switch (function.getDrawable()) {
                    case R.drawable.icon_func_school_bag: {
                        Context context = presenter.context;
                        context.startActivity(new Intent(context, SchoolBagIndexActivity.class));
                        break;
                    }
                    case R.drawable.icon_func_lamp_control: {
                        Context context = presenter.context;
                        long childId = presenter.child.getChildId();
                        Intent intent = new Intent(context, ControlActivity.class);
                        intent.putExtra("childId", childId);
                        context.startActivity(intent);
                        break;
                    }
                    case R.drawable.icon_func_correct: {
                        Context context = presenter.context;
                        // The badge count goes along as KEY_COUNT, with KEY_PAGE fixed at 0; a
                        // tile whose function size is 5 opens CorrectActivity with KEY_COUNT 5.
                        int size = function.getSize();
                        Intent intent = new Intent(context, CorrectActivity.class);
                        intent.putExtra("KEY_COUNT", size);
                        intent.putExtra("KEY_PAGE", 0);
                        context.startActivity(intent);
                        break;
                    }
                    case R.drawable.icon_func_homework: {
                        Context context = presenter.context;
                        context.startActivity(new Intent(context, HomeworkIndexActivity.class));
                        break;
                    }
                    case R.drawable.icon_func_message: {
                        Context context = presenter.context;
                        Intent intent = new Intent(context, MesListActivity.class);
                        intent.putExtras(new Bundle());
                        context.startActivity(intent);
                        break;
                    }
                    case R.drawable.icon_func_video_call:
                        // The permission-guarded call runs only when childIndex holds 0. Any other
                        // index shows confirmPopup instead, and only if it is not already showing.
                        if (presenter.childIndex.get() == 0) {
                            int childId = presenter.child.getChildId();
                            String parentName = presenter.child.getParentName();
                            String name = presenter.child.getName();
                            // runs the presenter's permission-guarded call through the permissions aspect
                            JoinPoint.StaticPart staticPart = HomeFunctionAdapter.callChildStaticPart;
                            Object[] args = {new Integer(childId), parentName, name};
                            JoinPoint joinPoint = Factory.makeJP(staticPart, presenter, presenter, args);
                            PermissionsAspect aspect = PermissionsAspect.aspectOf();
                            // The closure state holds the presenter, the three call arguments and
                            // the join point, in that order.
                            Object[] closureState = {presenter, new Integer(childId), parentName, name, joinPoint};
                            ProceedingJoinPoint proceedingJoinPoint = new CallPermissionTask(closureState).linkClosureAndJoinPoint(69648);
                            Annotation annotation = HomeFunctionAdapter.callChildAnnotation;
                            // The reflective lookup runs only while the static cache is empty;
                            // later taps reuse HomeFunctionAdapter.callChildAnnotation.
                            if (annotation == null) {
                                annotation = HomeFunctionAdapter.class.getDeclaredMethod("a", int.class, String.class, String.class)
                                        .getAnnotation(NeedsPermissions.class);
                                HomeFunctionAdapter.callChildAnnotation = annotation;
                            }
                            // Control passes to the aspect with the join point and the
                            // NeedsPermissions annotation, and the break skips the popup branch.
                            aspect.aroundJoinPoint(proceedingJoinPoint, (NeedsPermissions) annotation);
                            break;
                        }
                        if (!presenter.confirmPopup.isShow()) {
                            presenter.confirmPopup.show();
                        }
                        break;
                    case R.drawable.icon_func_child_record: {
                        Context context = presenter.context;
                        context.startActivity(new Intent(context, ChildRecordActivity.class));
                        break;
                    }
                    case R.drawable.icon_func_learn_report:
                        LearnReportActivity.start(presenter.context);
                        break;
                    // A drawable id with no case leaves the tap without effect.
                    default:
                        break;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setPresenter(@Nullable HomeFunctionAdapter newValue) {
        this.presenter = newValue;
        // Setting the bit under the same lock executeBindings uses means the bit cannot be lost
        // between that method reading and clearing dirtyFlags.
        synchronized (this) {
        this.dirtyFlags |= 2L;
        }
        // Property id 1 is the same id setVariable routes to setPresenter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFunction(@Nullable HomeFunctionBean newValue) {
        this.function = newValue;
        synchronized (this) {
        this.dirtyFlags |= 4L;
        }
        // Property id 2 is the id setVariable routes to setFunction, and bit 4 makes the next pass
        // rewrite the title and badge.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int index) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked (count 0), so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String countText = null;
        String title = null;
        // Reading and clearing in one locked step means a setter that runs during binding leaves a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeFunctionBean homeFunctionBean = this.function;
        // Only bits 4 and 16 (mask 20) lead to view writes; without either, size stays 0 and no
        // view is touched.
        int size = (dirtyFlags & 20) != 0 ? homeFunctionBean != null ? homeFunctionBean.getSize() : 0 : 0;
        boolean isEmpty = (dirtyFlags & 20) != 0 && size == 0;
        // Size 0 gives isEmpty, a GONE (8) badge and text "0"; size 7 shows "7" with VISIBLE (0);
        // size 150 sets isOverflow, which leaves sizeText null and makes the badge read "99+".
        boolean isOverflow = size >= 100;
        if ((dirtyFlags & 20) != 0) {
            // Of these branch bits, only 128 is read afterwards, to decide whether size is
            // formatted as text.
            dirtyFlags |= isEmpty ? 64L : 32L;
        }
        if ((dirtyFlags & 20) != 0) {
            dirtyFlags |= isOverflow ? 256L : 128L;
        }
        int countVisibility = isEmpty ? 8 : 0;
        String sizeText = (128 & dirtyFlags) != 0 ? String.valueOf(size) : null;
        if ((20 & dirtyFlags) != 0) {
            title = homeFunctionBean != null ? homeFunctionBean.getTitle() : null;
            countText = isOverflow ? "99+" : sizeText;
        }
        // Bit 16 comes only from invalidateAll, so the listener is attached on the first pass and
        // after full invalidations, not on each data change.
        if ((dirtyFlags & 16) != 0) {
            CommonBindingAdapter.onClick(this.ui, this.clickListener);
        }
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.countView, countText);
            this.countView.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        // Assigns rather than ORs, which replaces earlier bits; 16 lies inside mask 20, so the
        // next pass still rewrites title and badge from the stored function.
        this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object obj) {
        // Ids 13, 1 and 2 go to their setters, and id 13 unboxes its argument, so a null there
        // throws. Any id not listed returns false.
        if (13 == variable) {
            setPosition(((Integer) obj).intValue());
            return true;
        }else if (1 == variable) {
            setPresenter((HomeFunctionAdapter) obj);
            return true;
        }else if (2 == variable) {
            setFunction((HomeFunctionBean) obj);
            return true;
        }else if (15 == variable) {
            SchoolType childType = (SchoolType) obj;
            return true;
        }
        return false;
    }
}
