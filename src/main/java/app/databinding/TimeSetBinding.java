/*
 * Binds a time-setting dialog. Three observable booleans on the view model drive the visibility of
 * three views. Three click sources switch the type to 0 or 1 or confirm the choice, and confirming
 * returns the chosen time to the calling activity. Dirty bits carry every change: 0x1, 0x2 and 0x4
 * for allDaySelected, oneTypeSelected and zeroTypeSelected, 0x8 for the listener, 0x10 for the
 * view model, and 0x20 for a full invalidation. Field changes arrive through onFieldChange and the
 * other changes through the setters. executeBindings re-reads and re-registers only the fields
 * whose bits are set.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.ControlTimeBean;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.settime.TimeActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.settime.TimeViewModel;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.renrevex.android.dxlampphone.view.TimePickView;
import com.noober.background.view.BLLinearLayout;

import app.settime.picker.TimePickFirstListener;
import app.settime.picker.TimePickSecondListener;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.DataBindingComponent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeSetBinding extends TimeSettingBinding implements BindingClickListener.ClickAction {
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontTextView hintText;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final BLLinearLayout dialogLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timePickView, 7);
        // Maps the two picker ids to slots 7 and 8 of the nine slots that mapBindings fills.
        sViewsWithIds.put(R.id.start_timePickView, 8);
    }

    public TimeSetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TimeSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observable local fields, numbered 0 to 2 both in onFieldChange and
        // in updateRegistration.
        super(bindingComponent, root, 3,
                (AppCompatButton) bindings[6],
                (TimePickView) bindings[8],
                (TimePickView) bindings[7],
                (BLLinearLayout) bindings[1]);

        // 初始化所有视图组件
        this.confirmButton.setTag(null); // 确定按钮
        this.rootLayout = (ConstraintLayout) bindings[0]; // 根布局
        this.rootLayout.setTag(null);
        this.hintText = (FontTextView) bindings[2]; // 提示文本
        this.hintText.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[3]; // 按钮布局
        this.buttonLayout.setTag(null);
        this.subtitleText = (FontTextView) bindings[4]; // 副标题
        this.subtitleText.setTag(null);
        this.dialogLayout = (BLLinearLayout) bindings[5]; // 对话框布局
        this.dialogLayout.setTag(null);
        this.container.setTag(null); // 全天选择容器
        setRootTag(root);

        // Id 1 goes on the container and sends type 0, id 2 goes on the button layout and sends
        // type 1, and id 3 goes on the confirm button.
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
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
            // Replaces any pending bits. 0x20 passes every mask, so all three fields are re-read
            // and re-registered and the clicks are attached.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the listener and 24 the view model, matching their notifyPropertyChanged ids.
        // Other ids return false.
        if (3 == variableId) {
            setListener((TimeActivity.TimeTypeHandler) variable);
        } else {
            if (24 != variableId) {
                return false;
            }
            setViewModel((TimeViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is allDaySelected, 1 is
        // oneTypeSelected and 2 is zeroTypeSelected. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllDaySelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOneTypeSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelZeroTypeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // ViewModel字段变化监听
    private boolean onChangeViewModelAllDaySelected(ObservableBoolean observable, int fieldId) {
        // fieldId 0 means the whole value changed, which is what an ObservableBoolean reports when
        // it is set. Returning true lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // ViewModel字段变化监听
    private boolean onChangeViewModelOneTypeSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // ViewModel字段变化监听
    private boolean onChangeViewModelZeroTypeSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TimeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model sets 0x10, which all three sub-masks contain. Every field is then
            // read from the new model, and the observers move to its fields.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable TimeActivity.TimeTypeHandler listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x8 lies outside every mask in executeBindings, so a new listener causes no view
            // update.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        boolean viewModelAllDaySelectedGet = false;
        // viewModel
        TimeViewModel viewModel = this.viewModel;
        // 类型选择状态变量
        boolean viewModelOneTypeSelectedGet = false;
        boolean viewModelZeroTypeSelectedGet = false;

        // 读取类型选择状态并注册监听
        if ((dirtyFlags & 0x37L) != 0) {
            // ViewModel allDaySelected
            if ((dirtyFlags & 0x31L) != 0) {
                // The outer 0x37 test skips all three reads when only the listener bit is set.
                // Each inner mask combines full invalidation, the view model bit and that field's
                // own bit, for example 0x31 for allDaySelected.
                ObservableBoolean viewModelAllDaySelected = viewModel != null ? viewModel.allDaySelected : null;
                // Registering in slot 0 makes later changes of this field call onFieldChange with
                // localFieldId 0. Passing null, when there is no view model, drops the old
                // registration.
                updateRegistration(0, viewModelAllDaySelected);
                // A missing view model or a missing field reads as false.
                viewModelAllDaySelectedGet = viewModelAllDaySelected != null ? viewModelAllDaySelected.get() : false;
            }
            // ViewModel oneTypeSelected
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelOneTypeSelected = viewModel != null ? viewModel.oneTypeSelected : null;
                updateRegistration(1, viewModelOneTypeSelected);
                viewModelOneTypeSelectedGet = viewModelOneTypeSelected != null ? viewModelOneTypeSelected.get() : false;
            }
            // ViewModel zeroTypeSelected
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelZeroTypeSelected = viewModel != null ? viewModel.zeroTypeSelected : null;
                updateRegistration(2, viewModelZeroTypeSelected);
                viewModelZeroTypeSelectedGet = viewModelZeroTypeSelected != null ? viewModelZeroTypeSelected.get() : false;
            }
        }

        // 点击事件绑定
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidation, because the callbacks are final and never
            // change.
            CommonBindingAdapter.onClick(this.confirmButton, this.mCallback3); // 确定按钮
            CommonBindingAdapter.onClick(this.buttonLayout, this.mCallback2); // 按钮布局点击
            CommonBindingAdapter.onClick(this.container, this.mCallback1); // 全天选择容器点击
        }

        // 根据类型选择状态控制可见性
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: setting zeroTypeSelected calls onFieldChange(2, field, 0), which sets 0x4.
            // 0x4 passes 0x37 and 0x34 but not 0x31 or 0x32, so only the hint text's visibility is
            // recomputed.
            CommonBindingAdapter.visible(this.hintText, viewModelZeroTypeSelectedGet); // 提示文本可见性
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CommonBindingAdapter.visible(this.subtitleText, viewModelOneTypeSelectedGet); // 副标题可见性
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CommonBindingAdapter.visible(this.dialogLayout, viewModelAllDaySelectedGet); // 对话框布局可见性
        }
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg0) {
        boolean listenerNonNull = false;
        TimeActivity.TimeTypeHandler listener = this.listener;
        switch (sourceId) {
            case 1: // 全天类型点击(type=0)
                // Each case does nothing while no listener is set, because the listener is read
                // only at click time.
                listenerNonNull = (listener) != null;
                if (listenerNonNull) {
                    listener.onTypeChanged(0);
                }
                break;
            case 2: // 时间设置点击(type=1)
                listenerNonNull = (listener) != (null);
                if (listenerNonNull) {
                    listener.onTypeChanged(1);
                }
                break;
            case 3: // 确认按钮点击(confirm)
                listenerNonNull = (listener) != (null);
                if (listenerNonNull) {
                    // The bean is filled in one of two ways below, and it is returned only if
                    // validation passes.
                    ControlTimeBean bean = new ControlTimeBean();
                    // 根据类型处理确认逻辑
                    if (((TimeViewModel) listener.getTimeActivity().viewModel).selectedType.get() == 0) {
                        // 全天类型直接设置时间
                        bean.setTime("\u5168\u5929");
                    } else {
                        // 时间设置类型需要验证时间
                        TimeSettingBinding binding = (TimeSettingBinding) listener.getTimeActivity().bindingView;
                        // Each picker gets its listener before getTime is called on it. The end
                        // picker is handled first, then the start picker, and the activity's
                        // startTime and endTime are read afterwards.
                        binding.endPicker.timeListener = new TimePickFirstListener(listener);
                        binding.endPicker.getTime();
                        binding = (TimeSettingBinding) listener.getTimeActivity().bindingView;
                        binding.startPicker.timeListener = new TimePickSecondListener(listener);
                        binding.startPicker.getTime();

                        // 验证开始时间和结束时间
                        String startTime = listener.getTimeActivity().startTime;
                        String endTime = listener.getTimeActivity().endTime;
                        int mins = 0;
                        // Both strings are parsed as hours and minutes on the same day, so the
                        // millisecond difference divided by 60000 gives whole minutes.
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                        try {
                            Date d2 = format.parse(startTime);
                            long l2 = d2.getTime();
                            d2 = format.parse(endTime);
                            long l1 = d2.getTime();
                            // Example: a start of 08:30 and an end of 09:15 give 45 minutes and
                            // pass. A start of 22:00 and an end of 06:00 give -960 and are
                            // rejected, so a range cannot cross midnight.
                            mins = (int) ((l1 - l2) / (1000 * 60));
                        } catch (ParseException e) {
                            // If parsing fails, mins stays 0 and the check below rejects the
                            // entry.
                            e.printStackTrace();
                        }

                        // 时间合法性验证
                        if (mins <= 0) {
                            // Equal times also give 0 and are rejected. Returning here keeps the
                            // dialog open without setting a result.
                            listener.getTimeActivity().toast("\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4");
                            return;
                        }

                        // 设置时间区间
                        bean.setTime(listener.getTimeActivity().startTime + "-" + listener.getTimeActivity().endTime);
                    }

                    // 返回选中的时间数据
                    Intent data = new Intent();
                    // The bean holds either the fixed label or "start-end", for example
                    // "08:30-09:15". It goes back under key_control_bean with RESULT_OK, and then
                    // the activity finishes.
                    data.putExtra("key_control_bean", bean);
                    listener.getTimeActivity().setResult(Activity.RESULT_OK, data);
                    listener.getTimeActivity().finish();
                }
                break;
            default:
                break;
        }
    }
}
