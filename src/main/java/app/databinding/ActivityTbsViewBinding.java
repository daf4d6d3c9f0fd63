/*
 * Binds the file screen layout. Two click listeners, one on the icon image and one on the title
 * text, are attached once by the executeBindings pass that follows invalidateAll. onClick2 reads
 * mHandler at tap time. Id 1 finishes the FileActivity held in handler.this$0, and id 2 opens that
 * activity's file with FileOpenUtils. A null handler makes either tap do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.click.BindingClickListener;
import app.download.util.FileOpenUtils;

import com.renrevex.android.dxlampphone.ui.main.activity.downloadfile.FileActivity;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.renrevex.android.dxlampphone.R;

public class ActivityTbsViewBinding extends FileBinding implements BindingClickListener.ClickAction {
  /**
   * The optionLayout slot 3 is passed in as btnLayout, the iconLayout slot 5 as iconLayout, and
   * the tv_title slot 4 as subtitleText. FileBinding keeps only subtitleText of these.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.optionLayout, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.iconLayout, 5);
  }

  public final ConstraintLayout rootLayout;

  public final View.OnClickListener mCallback3;

  public final View.OnClickListener mCallback2;



  public ActivityTbsViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityTbsViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[3],
        (FontTextView) bindings[2], (TextView) bindings[4]);

    this.iconImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // executeBindings attaches id 2 (mCallback3) to titleText and id 1 (mCallback2) to iconImage.
    mCallback3 = new BindingClickListener(this, 2);
    mCallback2 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 3, the handler, is a variable here, and any other id returns false.
    if (3 == variableId) {
      setHandler((com.renrevex.android.dxlampphone.ui.main.activity.downloadfile.FileActivity.FileClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(com.renrevex.android.dxlampphone.ui.main.activity.downloadfile.FileActivity.FileClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // executeBindings does not test bit 0x1. The new handler is read from mHandler on the next
      // tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public final void onClick2(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        boolean handlerJavaLangObjectNull = false;
        com.renrevex.android.dxlampphone.ui.main.activity.downloadfile.FileActivity.FileClickHandler handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          // Finishes the activity, running its shared-element return transition if it has one.
          handler.this$0.supportFinishAfterTransition();
        }
        break;
      }
      case 2: {
        boolean handlerJavaLangObjectNull = false;
        com.renrevex.android.dxlampphone.ui.main.activity.downloadfile.FileActivity.FileClickHandler handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          FileActivity activity = handler.this$0;
          // Opens the activity's file field as it is at tap time.
          FileOpenUtils.open(activity, activity.file);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only the 0x2 bit from invalidateAll attaches the listeners. For example, a setHandler call
    // that leaves only 0x1 does not reattach them.
    if ((dirtyFlags & 0x2L) != 0) {

      com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.iconImage, mCallback2);
      com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.titleText, mCallback3);
    }
  }
  /**
   * invalidateAll in the constructor replaces this with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  public final void onClick(int sourceId,android.view.View callbackArg_0) {
    onClick2(sourceId,callbackArg_0);
  }

}
