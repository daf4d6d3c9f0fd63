/*
 * Binds a parent account row: avatar, phone, name, a management badge, a "me" tag and an icon. A
 * tap on the row becomes an options dialog on the parents screen. Each of the four setters stores
 * one value and sets its own dirty bit, and executeBindings uses those bits to pick which views to
 * refresh. Status and handler never drive a view update; they are read only when the row is
 * tapped. The click listener is attached on the full refresh that the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.ParentListAdapter;
import app.parents.ParentsCallbackImpl;
import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ParentListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.parents.ParentsActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Arrays;

import app.util.StringUtils;

public class ParentItemBinding extends ParentListItemBinding implements BindingClickListener.ClickAction {

  /**
   * Only slot 7 is located by id; the other slots up to 7 are filled by mapBindings too, which is
   * why it is asked for eight.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.meTag, 7);
  }

  // views
  @NonNull public final BLConstraintLayout containerLayout;
  @NonNull public final BLTextView managementView;
  @NonNull public final BLTextView meTagView;
  // listeners
  @Nullable public final View.OnClickListener clickListener;
  // Other fields
  public long dirtyFlags = -1;

  public ParentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ParentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[7], (RoundedImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);

    // get view objects by index -> binding fields
    this.iconView.setTag(null);
    this.containerLayout = (BLConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.managementView = (BLTextView) bindings[3];
    this.managementView.setTag(null);
    this.meTagView = (BLTextView) bindings[4];
    this.meTagView.setTag(null);
    this.avatarView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);

    setRootTag(root);
    this.clickListener = new BindingClickListener(this, 1);

    // rebind
    invalidateAll();

  }

  @Override // binding with field of variable
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override // set variable
  public boolean setVariable(int variableId, @Nullable Object value) {

    boolean result = true;
    // check variable
    if (13 == variableId) {
      setStatus((int) value);
    } else if (1 == variableId) {
      setHandler((ParentListAdapter) value);
    } else if (2 == variableId) {
      setListBean((ParentListBean.ListBean) value);
    } else if (14 == variableId) {
      setType((int) value);
    } else {
      // not found
      result = false;
    }
    return result;

  }

  @Override // click on the item
  public final void onClick2(int position, View view) {
    // The position and view arguments are not used; only the values last set on this binding
    // matter.
    int status = mStatus;
    ParentListAdapter handler = mHandler;
    ParentListBean.ListBean listBean = mListBean;
    // check Adapter
    boolean adapterIsNotNull = handler != null;
    if (adapterIsNotNull) {
      ParentListAdapter.ParentItemListener listener = handler.listener;
      // 判空
      if (listener != null) {
        // set values
        ParentsActivity activity = ((ParentsCallbackImpl) listener).activity;
        // The selection and status are stored on the activity even when no dialog opens below.
        activity.selectedParent = listBean;
        activity.position = status;
        // build dialog title
        String title;
        // isMe 1 gives a prompt about the user's own account; otherwise the prompt embeds the
        // parent's name in double quotes.
        if (listBean.getIsMe() == 1) {
          title = "您想对自己执行什么操作？ ";
        } else {
          title = "您想对"+StringUtils.builder("\"").append(listBean.getParentsName()).append("\"").toString()+"执行什么操作？";
        }
        // show dialog
        if (activity.type == 1 && listBean.getIsMe() == 0) {
          activity.showOptionsDialog(title, Arrays.asList(activity.parentActions));
        } else if (listBean.getIsMe() == 1) {
          activity.showOptionsDialog(title, Arrays.asList(activity.modifyActions));
        }
      }
    }
  }

  @Override // setVariable(), invalidatePropertyChanged
  public void setHandler(@Nullable ParentListAdapter handler) {
    this.mHandler = handler;
    synchronized(this) {
      // Bit 0x2 is tested by no mask in executeBindings, so a new handler takes effect on the next
      // tap without a view refresh.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override // setVariable(), invalidatePropertyChanged
  public void setListBean(@Nullable ParentListBean.ListBean listBean) {
    this.mListBean = listBean;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override // setVariable(), invalidatePropertyChanged
  public void setStatus(int status) {
    this.mStatus = status;
    synchronized(this) {
      // Bit 0x1 is likewise untested in executeBindings; the status only matters when the row is
      // tapped.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override // setVariable(), invalidatePropertyChanged
  public void setType(int type) {
    this.mType = type;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override // update view
  public void executeBindings() {

    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ParentListBean.ListBean listBean = mListBean;
    int statusMe = mType;
    boolean serverErrorTag = false;
    String listBeanGetHead = null;
    String listBeanGetPhone = null;
    String listBeanGetParentsName = null;
    int listBeanGetIsManagement = 0;
    int listBeanGetIsMe = 0;
    boolean visibility1 = false;
    boolean needShowVisibility;
    boolean isLeaf = false;
    boolean managementBao = false;

    // get values
    if ((dirtyFlags & 0x14L) != 0) {

      if (listBean != null) {
        listBeanGetHead = listBean.getHead();
        listBeanGetPhone = listBean.getPhone();
        listBeanGetParentsName = listBean.getParentsName();
        listBeanGetIsManagement = listBean.getIsManagement();
        listBeanGetIsMe = listBean.getIsMe();
      }

      managementBao = listBeanGetIsManagement == 1;
      isLeaf = listBeanGetIsMe == 1;

    }

    // get variables
    if ((dirtyFlags & 0x1cL) != 0) {

      serverErrorTag = statusMe == 1;

      if ((dirtyFlags & 0x1cL) != 0) {
        if (serverErrorTag) {
          // These bits exist only in the local copy and pick a branch: 0x40 for type 1, 0x20 for
          // any other type.
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }

    }

    // for any type other than 1 the "me" flag is read again from the item
    if ((dirtyFlags & 0x20L) != 0) {

      if (listBean != null) {
        listBeanGetIsMe = listBean.getIsMe();
      }

      needShowVisibility = listBeanGetIsMe == 1;

    } else {

      // Reached for type 1 or when no mask bit is set; isLeaf is then the value read above, or
      // false if the bean was not read.
      needShowVisibility = isLeaf;

    }

    if ((dirtyFlags & 0x1cL) != 0) {

      // Example: type 1 shows the icon whatever the bean says; type 0 with isMe 1 shows it; type 0
      // with isMe 0 hides it.
      if (serverErrorTag) {
        visibility1 = true;
      } else {
        visibility1 = needShowVisibility;
      }

    }

    if ((dirtyFlags & 0x1cL) != 0) {
      CommonBindingAdapter.visible(iconView, visibility1);
    }

    // handler or listener
    if ((dirtyFlags & 0x10L) != 0) {
      // Only the full-refresh bit attaches the listener, so it is wired after construction and
      // after each invalidateAll.
      CommonBindingAdapter.onClick(this.containerLayout, clickListener);
    }

    // update view
    if ((dirtyFlags & 0x14L) != 0) {
      // The "me" tag shows exactly when isMe is 1, whichever branch set needShowVisibility; the
      // management badge shows when isManagement is 1.
      CommonBindingAdapter.visible(managementView, managementBao);
      CommonBindingAdapter.visible(meTagView, needShowVisibility);
      CommonBindingAdapter.headUrl(avatarView, listBeanGetHead);
      TextViewBindingAdapter.setText(titleView, listBeanGetPhone);
      TextViewBindingAdapter.setText(subtitleView, listBeanGetParentsName);
    }

  }

  @Override // has pending unchanged variable values
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override // reset all properties and rebind view
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 satisfies every mask used in executeBindings, so one full refresh updates every view
      // and attaches the listener.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

}
