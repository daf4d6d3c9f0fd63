/*
 * Abstract base for a date picker dialog binding. It keeps the confirm and cancel buttons, the
 * DatePicker, and a DatePickerDialog field that the subclass's setDialogHandler fills.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DatePickerDialog;

import com.noober.background.view.BLTextView;

public abstract class DatePickerBinding extends ViewDataBinding {
  public final BLTextView confirmButton;

  public final BLTextView cancelButton;

  public final DatePicker datePicker;

  public DatePickerDialog mDialogHandler;

  public DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView confirmButton, BLTextView cancelButton, DatePicker datePicker, TextView titleText) {
    // The titleText argument is accepted but not stored in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
  }

  public abstract void setDialogHandler(DatePickerDialog DialogHandler);
}
