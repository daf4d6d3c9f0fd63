/*
 * Binds one attention list item: an avatar image, two text views, an action button and a container
 * whose visibility follows the selected flag. Setters for bean, listener and selected each set a
 * bit in dirtyFlags and request a rebind. executeBindings then updates only the views tied to the
 * bits that are set. The action button's click goes through a BindingClickListener back into
 * onClick2, which reads the current listener at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.BaseBean;
import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AttentionFooterBinding extends AttentionItemBinding2 implements BindingClickListener.ClickAction {

  /**
   * Bit 0x1 means the bean changed, 0x2 the listener, 0x4 selected and 0x8 a full rebind; -1 marks
   * everything dirty before the constructor's invalidateAll sets 0x8.
   */
  public long dirtyFlags = -1L;

  public final View.OnClickListener clickListener;

  public AttentionFooterBinding(DataBindingComponent bindingComponent, View root) {
    // Five views are mapped by tag into slots 0 to 4 with no include table and no id table,
    // matching the indexes passed to the super constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private AttentionFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]);
    // Clearing the tags removes the markers used for mapping, so they are not read again as
    // binding tags.
    this.actionButton.setTag(null);
    this.avatar.setTag(null);
    this.nameText.setTag(null);
    this.statusText.setTag(null);
    this.container.setTag(null);
    setRootTag(root);

    // The id 1 is passed back as bindId to onClick2, which ignores it because there is only one
    // clickable view.
    clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick2(int bindId, View v) {
    // The listener is read when the click happens, not when bindings run, so setting the listener
    // (bit 0x2) needs no view update; a null listener makes the click do nothing.
    AttentionActivity.AttentionCallback listener = this.listener;
    if ((listener != null)) {

      listener.onBack();
    }
  }

  @Override
  public void setBean(BaseBean bean) {
    this.bean = bean;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 2 is the bean's variable id, the same one setVariable routes to this setter.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setListener(AttentionActivity.AttentionCallback listener) {
    this.listener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // 16 is the id for selected; setVariable unboxes it, so passing a null object for id 16 would
    // throw.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    BaseBean bean = this.bean;
    boolean selected = this.selected;
    java.lang.String bindName = null;
    int bindImgId = 0;
    java.lang.String bindMobile = null;
    int viewContainerVisibility = 0;

    // 0x9 is the bean bit or the full-rebind bit; with a null bean the text views receive null and
    // the image id stays 0.
    if ((dirtyFlags & 0x9L) != 0L) {
        if (bean != null) {
            // read bean.title
            bindName = bean.getTitle();
            // read bean.subTitle
            bindMobile = bean.getSubTitle();
            // read bean.imgId
            bindImgId = bean.getImgId();
        }
    }
    // 0xc is the selected bit or the full-rebind bit; for example, selected=false makes the
    // container GONE, and selected=true makes it VISIBLE.
    if ((dirtyFlags & 0xcL) != 0L) {
        if(selected) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
        // read selected ? View.VISIBLE : View.GONE
        viewContainerVisibility = selected ? View.VISIBLE : View.GONE;
    }
    // The click listener is attached only on a full rebind (0x8), because it never changes after
    // construction.
    if ((dirtyFlags & 0x8L) != 0) {
        CommonBindingAdapter.onClick(this.actionButton, this.clickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The avatar is set from the bean's image id; nameText receives the subtitle and
        // statusText receives the title.
        CommonBindingAdapter.imgId(this.avatar, bindImgId);
        TextViewBindingAdapter.setText(this.nameText, bindMobile);
        TextViewBindingAdapter.setText(this.statusText, bindName);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.container.setVisibility(viewContainerVisibility);
    }
  }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x8; this is enough because 0x8 is part of both
                // the 0x9 and 0xc masks, so every view is refreshed.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      switch(variableId) {
          case 2 :
              setBean((BaseBean) variable);
              return true;
          case 3 :
              setListener((AttentionActivity.AttentionCallback) variable);
              return true;
          case 16 :
              setSelected((boolean) variable);
              return true;
      }
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no change callback is ever
    // handled here.
    return false;
  }
}
