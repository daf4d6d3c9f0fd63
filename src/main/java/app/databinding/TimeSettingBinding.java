/*
 * Abstract binding for a layout with start and end TimePickViews. The constructor stores the
 * confirm button, both pickers and their BLLinearLayout container. A TimeActivity.TimeTypeHandler
 * listener and a TimeViewModel are bindable values set through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.settime.TimeActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.settime.TimeViewModel;
import com.renrevex.android.dxlampphone.view.TimePickView;
import com.noober.background.view.BLLinearLayout;

@SuppressWarnings("ALL")
public abstract class TimeSettingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final BLLinearLayout container;

    @NonNull
    public final TimePickView endPicker;

    @NonNull
    public final TimePickView startPicker;

    @Bindable
    public TimeActivity.TimeTypeHandler listener;

    @Bindable
    public TimeViewModel viewModel;

    /**
     * Views arrive as button, start picker, end picker, container. Each is stored by role, so
     * swapping start and end here would swap which picker callers read.
     */
    public TimeSettingBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                              @NonNull AppCompatButton confirmButton, @NonNull TimePickView startPicker, @NonNull TimePickView endPicker, @NonNull BLLinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.startPicker = startPicker;
        this.endPicker = endPicker;
        this.container = container;
    }

    public abstract void setListener(@Nullable TimeActivity.TimeTypeHandler listener);

    public abstract void setViewModel(@Nullable TimeViewModel viewModel);
}
