/*
 * Declares the binding for a download row that shows a task's title, size, speed, progress bar and
 * percentage. It keeps the task entity, its position, a title and the owning adapter as variables.
 * The constructor stores the six views in final fields, and the four setters are left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.DownloadAdapter;

import com.arialyy.aria.core.common.AbsEntity;
import com.vector.update_app.view.NumberProgressBar;

public abstract class DownloadItemBinding extends ViewDataBinding {

  // variables
  @Nullable public AbsEntity task;
  /**
   * The row's position, read when its button is tapped.
   */
  public int position;
  @Nullable public String title;
  @Nullable public DownloadAdapter viewModel;
  // views
  @NonNull public final ConstraintLayout container;
  @NonNull public final TextView percentView;
  @NonNull public final NumberProgressBar progressBar;
  @NonNull public final TextView sizeView;
  @NonNull public final TextView speedView;
  @NonNull public final TextView titleView;

  /**
   * Views arrive in a different order from the field declarations, so callers follow the parameter
   * order: container, title, size, speed, progress bar, percent.
   */
  public DownloadItemBinding(Object bindingComponent, View root_, int localFieldCount
    ,ConstraintLayout container
    ,TextView titleView
    ,TextView sizeView
    ,TextView speedView
    ,NumberProgressBar progressBar
    ,TextView percentView) {
    super(bindingComponent, root_, localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.sizeView = sizeView;
    this.speedView = speedView;
    this.progressBar = progressBar;
    this.percentView = percentView;
  }

  public abstract void setViewModel(@Nullable DownloadAdapter viewModel);

  public abstract void setTask(@Nullable AbsEntity task);

  public abstract void setTitle(@Nullable String title);

  /**
   * setPosition takes a primitive int, so a binding can never hold a null position.
   */
  public abstract void setPosition(int position);

}
