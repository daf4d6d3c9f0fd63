/*
 * Abstract data-binding base for a book list item. It holds the cover, title, author and subtitle
 * views found in the inflated layout, plus two bound variables that a concrete subclass fills
 * through its setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.BookIndexAdapter;

import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BookItemBinding extends ViewDataBinding {
  public BookIndexAdapter bookModel;

  public BookIndexBean book;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView subtitle;

  /**
   * The views arrive already resolved from the layout, so the constructor only stores them after
   * the base class records the binding component, root and local field count.
   */
  public BookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, TextView title, TextView author, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.author = author;
    this.subtitle = subtitle;
  }

  public abstract void setBook(@Nullable BookIndexBean book);

  public abstract void setBookModel(@Nullable BookIndexAdapter bookModel);
}
