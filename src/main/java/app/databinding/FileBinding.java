/*
 * Abstract base for the file screen binding. It keeps the icon image, the title and subtitle
 * views, and a FileActivity.FileClickHandler field that the subclass's setHandler fills.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.downloadfile.FileActivity;
import com.renrevex.android.dxlampphone.view.FontTextView;

public abstract class FileBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final FontTextView titleText;

  public final TextView subtitleText;

  public FileActivity.FileClickHandler mHandler;

  public FileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout iconLayout, RelativeLayout btnLayout,
      FontTextView titleText, TextView subtitleText) {
    // The two RelativeLayout arguments are accepted but not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setHandler(FileActivity.FileClickHandler Handler);
}
