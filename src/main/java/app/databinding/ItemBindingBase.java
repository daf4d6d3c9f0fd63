/*
 * Abstract base for an image grid item binding. It keeps the rounded image and the count text, and
 * holds the adapter, URL and position values that the subclass setters store.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.ImageGridAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBindingBase extends ViewDataBinding {
  public final RoundedImageView image;

  public final TextView countText;

  public ImageGridAdapter mItem;

  public String mUrl;

  /**
   * Stays 0 until setPosition is called.
   */
  public int mPosition;

  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.countText = countText;
  }

  public abstract void setItem(ImageGridAdapter Item);

  public abstract void setUrl(String Url);

  public abstract void setPosition(int Position);
}
