package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.ImageGridAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for a grid item binding. mSubtitle and mEditHandler start null and mIndex starts at 0 until
 * the subclass setters run.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public final TextView nameText;

  public ImageGridAdapter mEditHandler;

  public String mSubtitle;

  public int mIndex;

  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setEditHandler(ImageGridAdapter EditHandler);

  public abstract void setSubtitle(String Subtitle);

  public abstract void setIndex(int Index);
}
