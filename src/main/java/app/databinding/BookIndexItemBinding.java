/*
 * Binds a book index entry to a list row: a cover image plus subject, grade and edition texts,
 * each built by putting a fixed label before the bean's value. setBookIndex and invalidateAll mark
 * dirty bits and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the bean once and pushes the four values to the views. Slots 5 to 9 of the located
 * views go to the superclass constructor, while slots 0 to 4 are kept in this class's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.StringUtils;

public class BookIndexItemBinding extends BookIndexBinding {

  /**
   * Maps layout ids to slots in the array filled by mapBindings; the highest slot is 9, so the
   * array size of 10 used below is the smallest that fits.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.coverBackground, 5);
    sViewsWithIds.put(R.id.cover, 6);
    sViewsWithIds.put(R.id.linearLayout1, 7);
    sViewsWithIds.put(R.id.titleLabelView, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
  }

  // views
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final RoundedImageView coverView;
  @NonNull public final TextView editionView;
  @NonNull public final TextView gradeView;
  @NonNull public final TextView subjectView;
  // Other fields
  public long dirtyFlags = -1;

  public BookIndexItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Locates all views in one pass and delegates to the private constructor, because the array
    // has to exist before the superclass constructor call that consumes it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private BookIndexItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Each cast throws ClassCastException if the view in that slot has a different type in the
    // layout.
    super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[9], (RelativeLayout) bindings[5], (TextView) bindings[8]);

    // get view objects by index -> binding fields
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find this view.
    this.rootLayout.setTag(null);
    this.coverView = (RoundedImageView) bindings[1];
    this.coverView.setTag(null);
    this.editionView = (TextView) bindings[4];
    this.editionView.setTag(null);
    this.gradeView = (TextView) bindings[3];
    this.gradeView.setTag(null);
    this.subjectView = (TextView) bindings[2];
    this.subjectView.setTag(null);

    // Stores this binding on the root view so the binding can later be fetched back from it.
    setRootTag(root);

    // rebind
    invalidateAll();

  }

  @Override // binding with field of variable
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override // set variable
  public boolean setVariable(int variableId, @Nullable Object value) {

    boolean result = true;
    // check variable
    if (2 == variableId) {
      setBookIndex((BookIndexBean) value);
    } else {
      // not found
      result = false;
    }
    return result;

  }

  @Override // setVariable(), invalidatePropertyChanged
  public void setBookIndex(@Nullable BookIndexBean bookIndex) {
    // The bean is stored before the dirty bit is set, so a pass triggered by that bit reads the
    // new bean.
    this.mBookIndex = bookIndex;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override // update view
  public void executeBindings() {

    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock: a setter running during this pass sets a fresh bit and
      // schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BookIndexBean bookIndex = mBookIndex;
    String bookIndexGetSubjectName = null;
    String bindingStringUtilsLBookIndexGetS = null;
    String bookIndexGetEditionName = null;
    String bindingStringUtilsLBookIndexGetE = null;
    String bookIndexGetImage = null;
    String bindingStringUtilsLBookIndexGetG = null;
    String bookIndexGetGradeName = null;

    // get values
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null bean the four values stay null, and the labels are built from null.
      if (bookIndex != null) {
        bookIndexGetSubjectName = bookIndex.getSubjectName();
        bookIndexGetEditionName = bookIndex.getEditionName();
        bookIndexGetImage = bookIndex.getImage();
        bookIndexGetGradeName = bookIndex.getGradeName();
      }

      // labelled texts
      bindingStringUtilsLBookIndexGetS = StringUtils.concat("科目：", bookIndexGetSubjectName);
      bindingStringUtilsLBookIndexGetE = StringUtils.concat("版本：", bookIndexGetEditionName);
      bindingStringUtilsLBookIndexGetG = StringUtils.concat("年级：", bookIndexGetGradeName);

    }

    // update view
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapter.bookUrl(coverView, bookIndexGetImage);
      TextViewBindingAdapter.setText(subjectView, bindingStringUtilsLBookIndexGetS);
      TextViewBindingAdapter.setText(gradeView, bindingStringUtilsLBookIndexGetG);
      TextViewBindingAdapter.setText(editionView, bindingStringUtilsLBookIndexGetE);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
