/*
 * Binds the edit-info screen's views. mapBindings finds them, the constructor clears their binding
 * tags and builds four click listeners, and executeBindings later loads the head image and
 * attaches those listeners. Each setter stores a value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object's lock and acts only on the bits that
 * concern each view. Clicks come back through onClick to onClick2, which reads mHandler at tap
 * time, so each action uses whatever handler is set when the user taps and does nothing while it
 * is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.click.BindingClickListener;
import app.editinfo.EditNameTask;
import app.editinfo.ImageSelectedListener;
import app.download.util.FilePickerHelper;

import com.renrevex.android.dxbasex.DxBaseViewModelActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class ActivityEditinfoBinding extends EditInfoBinding implements BindingClickListener.ClickAction {
  /**
   * Maps layout view ids to slots in the bindings array. The rootLayout id goes to slot 6, which
   * is passed to the superclass as its layout argument. The genderBar id goes to slot 7, which is
   * passed on as phoneBar.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rootLayout, 6);
    sViewsWithIds.put(R.id.genderBar, 7);
  }

  public final ConstraintLayout rootLayout;

  public final SettingBar headBar;

  public final AppCompatButton saveButton;

  public final View.OnClickListener mCallback7;

  public final View.OnClickListener mCallback5;

  public final View.OnClickListener mCallback6;

  public final View.OnClickListener mCallback4;



  public ActivityEditinfoBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and returns an array of 8 views. Slots 6 and 7 are found through
    // sViewsWithIds and the other slots through the binding tags set in the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityEditinfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes headImage from slot 4, idBar from slot 1, nameBar from slot 2, phoneBar from slot 7
    // and the layout from slot 6. A local field count of 0 means no observable fields are watched,
    // and onFieldChange returns false in every case.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[4], (SettingBar) bindings[1], (SettingBar) bindings[2],
        (SettingBar) bindings[7], (BLLinearLayout) bindings[6]);

    // Clearing each tag after mapping removes the binding marker that the layout put on the view.
    this.headImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headBar = (com.renrevex.android.dxlampphone.view.SettingBar) bindings[3];
    this.headBar.setTag(null);
    this.saveButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
    this.saveButton.setTag(null);
    this.idBar.setTag(null);
    this.nameBar.setTag(null);
    // Links root to this binding so the binding can later be found from the view.
    setRootTag(root);
    // Per executeBindings, source id 1 is the id bar, 2 the name bar, 3 headBar and 4
    // the save button; onClick2 switches on these ids.
    mCallback7 = new BindingClickListener(this, 4);
    mCallback5 = new BindingClickListener(this, 2);
    mCallback6 = new BindingClickListener(this, 3);
    mCallback4 = new BindingClickListener(this, 1);
    // Sets the 0x8 bit and schedules the first executeBindings, which loads the head image and
    // attaches the four listeners.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Routes a generic variable id to its typed setter: 3 is the handler, 24 the view model and 8
    // the head. A false return tells the caller the id is not a variable of this layout. A value
    // of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (3 == variableId) {
      setHandler((com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity.SaveHandler) variable);
    }
    else if (24 == variableId) {
      setViewModel((com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoViewModel) variable);
    }
    else if (8 == variableId) {
      setHead((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity.SaveHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 is set, but executeBindings tests only 0x4 and 0x8, so a new handler changes no
      // view. The click cases still pick it up because they read mHandler when a tap arrives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setHead(java.lang.String head) {
    this.mHead = head;
    synchronized(this) {
      // Bit 0x4 marks the head. The 0xc test in executeBindings reruns headUrl when it
      // changes.
      mDirtyFlags |= 0x4L;
    }
    // notifyPropertyChanged tells observers of this binding that variable 8 changed, and
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  /**
   * Accepts the view model but keeps nothing and sets no bit, so a view model passed through
   * setVariable with id 24 returns true yet changes no view.
   */
  @Override
  public void setViewModel(com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Handles a click by the source id given to its BindingClickListener. An id outside 1 to 4 falls
   * through the switch and does nothing.
   */
  public final void onClick2(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        boolean handlerJavaLangObjectNull = false;
        com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity.SaveHandler handler = mHandler;

        // A null handler, for example before setHandler has run, makes the tap do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          // activity is the activity owning the handler. Its bindingView is cast to EditInfoBinding
          // to read the bar text.
          DxBaseViewModelActivity activity = handler.activity;
          int requestCode = EditInfoActivity.DEFAULT_CODE;
          // Copies the id bar's right-side text, as read at tap time, to the clipboard.
          StringUtils.copyToClipboard(activity, ((EditInfoBinding) activity.bindingView).idBar.getRightText().toString());
        }
        break;
      }
      case 2: {
        boolean handlerJavaLangObjectNull = false;
        com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity.SaveHandler handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          // Builds a centred input popup whose task is an EditNameTask holding the handler.
          CenterInputPopupView popupView = new CenterInputPopupView(handler.activity);
          EditNameTask editNameTask = new EditNameTask(handler);
          DxBaseViewModelActivity activity = handler.activity;
          int requestCode = EditInfoActivity.DEFAULT_CODE;
          // Passes a title string, the name bar's current text as the starting input, and a hint
          // string.
          popupView.setData(editNameTask, "\u4fee\u6539\u6635\u79f0",
              ((EditInfoBinding) activity.bindingView).nameBar.getRightText().toString(),
              "\u8bf7\u8f93\u5165\u6635\u79f0");
          // These settings focus the edit text and open the soft keyboard. popupInfo is assigned
          // before show() so the popup is shown with them.
          com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
          popupInfo.autoFocusEditText = true;
          popupInfo.autoOpenSoftInput = Boolean.TRUE;
          popupView.popupInfo = popupInfo;
          popupView.show();
        }
        break;
      }
      case 3: {
        boolean handlerJavaLangObjectNull = false;
        com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity.SaveHandler handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          // Starts image selection on the handler's activity, passing an ImageSelectedListener
          // built with the handler as the listener.
          FilePickerHelper.Instance.selectImage(handler.activity, new ImageSelectedListener(handler));
        }
        break;
      }
      case 4: {
        com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity.SaveHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          // Saving is left entirely to the handler.
          handler.onSave();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags inside one lock means a setter that runs during this pass
      // sets its bit for the next pass, instead of having it cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String head = mHead;

    // 0xc is 0x4 | 0x8, so this branch runs on a head change or a full invalidate.
    if ((dirtyFlags & 0xcL) != 0) {
      // Example: after setHead the flags are 0x4. 0x4 & 0xc is 0x4, so headUrl runs, while 0x4 &
      // 0x8 is 0, so the listeners are left as they are.
      com.renrevex.android.dxlampphone.base.CommonBindingAdapter.headUrl(this.headImage, head);
    }
    // Only the full invalidate bit attaches the listeners. A later head change does not
    // reattach them.
    if ((dirtyFlags & 0x8L) != 0) {

      com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.headBar, mCallback6);
      com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.saveButton, mCallback7);
      com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.idBar, mCallback4);
      com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.nameBar, mCallback5);
    }
  }
  /**
   * The all-ones start value is replaced by invalidateAll at the end of the constructor, so a new
   * binding begins with only 0x8 pending.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;


  /**
   * Reports true while any dirty bit is set, including straight after construction while 0x8 is
   * still pending.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  /**
   * This assigns rather than ORs, so pending 0x1 or 0x4 bits are dropped. 0x8 still falls inside
   * the 0xc test, so the head is reapplied anyway.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  public final void onClick(int sourceId,android.view.View callbackArg_0) {
    // Entry point of BindingClickListener.ClickAction. It passes the source id and the view on
    // unchanged to onClick2.
    onClick2(sourceId,callbackArg_0);
  }

}
