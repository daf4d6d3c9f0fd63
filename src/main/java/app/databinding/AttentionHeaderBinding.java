/*
 * Abstract base for an attention header binding. It keeps the close and follow buttons, the head
 * image, the name and id texts and the root layout. It also has fields for a scan bean, a callback
 * and a show-actions flag, which callers supply through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.data.dto.ScanBean;
import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;
import com.renrevex.android.dxlampphone.view.textview.LoadingButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AttentionHeaderBinding extends ViewDataBinding {
  public final AppCompatButton closeButton;

  public final LoadingButton followButton;

  public final RoundedImageView headImage;

  public final TextView nameText;

  public final TextView idText;

  public final LinearLayout rootLayout;

  public ScanBean mScanBean;

  public AttentionActivity.AttentionCallback mHandler;

  /**
   * Stays false until setShowActions is called.
   */
  public boolean mShowActions;

  public AttentionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, LoadingButton loadingButton, RoundedImageView avatarImage,
      TextView nameText, TextView statusText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are renamed on the way in: confirmButton is stored as closeButton, loadingButton
    // as followButton, avatarImage as headImage, statusText as idText and container as rootLayout.
    this.closeButton = confirmButton;
    this.followButton = loadingButton;
    this.headImage = avatarImage;
    this.nameText = nameText;
    this.idText = statusText;
    this.rootLayout = container;
  }

  public abstract void setScanBean(ScanBean ScanBean);

  public abstract void setHandler(AttentionActivity.AttentionCallback Handler);

  public abstract void setShowActions(boolean Loading);
}
