/*
 * Concrete binding for the homework detail screen. Its constructor maps the views, then creates
 * three click listeners that route through onClick2 to the PageNavigator presenter: id 1 for the
 * title's option menu, and ids 2 and 3 for the two tabs' page switches. setEnabled and
 * setPresenter set dirty bits and request a rebind. executeBindings attaches the click listeners
 * only on a full rebind, and shows or hides the option layout from the enabled flag whenever that
 * flag or a full rebind is pending. The presenter is read at click time, so changing it needs no
 * view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail.HomeWorkNewDetailActivity;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;
import com.renrevex.android.dxlampphone.R;

public class HomeWorkNewDetailBindingImpl extends HomeWorkNewDetailBinding implements BindingClickListener.ClickAction {

  /**
   * Maps view resource ids to binding slots 5 to 12 for views found by id; slots 0 to 4 are filled
   * from tagged views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.optionLayout, 5);
    sViewsWithIds.put(R.id.coverImage, 6);
    sViewsWithIds.put(R.id.typeGroup, 7);
    sViewsWithIds.put(R.id.radioSecond, 8);
    sViewsWithIds.put(R.id.radioFirst, 9);
    sViewsWithIds.put(R.id.imageLeft, 10);
    sViewsWithIds.put(R.id.newDetailRootLayout, 11);
    sViewsWithIds.put(R.id.hintText, 12);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final LinearLayoutCompat optionLayout;
  /**
   * Bit 0x1 means enabled changed, 0x2 the presenter and 0x8 a full rebind; -1 marks every bit
   * dirty before the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public final View.OnClickListener enableClickListener;
  public final View.OnClickListener menuClickListener;
  public final View.OnClickListener disableClickListener;

  public HomeWorkNewDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 13 slots cover indexes 0 to 12, including the highest id-mapped index, 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private HomeWorkNewDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[11],
        (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[6],
        (FontTextView) bindings[1], (BLTextView) bindings[4],
        (BLTextView) bindings[3], (RadioGroup) bindings[7],
        (BLRadioButton) bindings[9], (BLRadioButton) bindings[8],
        (RelativeLayout) bindings[5], (TextView) bindings[12]);
    // Only views found by tag have their tags cleared; the views found by id keep theirs.
    this.titleText.setTag(null);
    this.tabFirst.setTag(null);
    this.tabSecond.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.optionLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.optionLayout.setTag(null);
    setRootTag(root);

    // Ids 1 to 3 select the branch in onClick2; id 3 goes to the next page and id 2 to the previous one.
    enableClickListener = new BindingClickListener(this, 3);
    menuClickListener = new BindingClickListener(this, 1);
    disableClickListener = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void onClick2(int bindId, View v) {
    // Any bindId other than 1, 2 or 3 falls through and does nothing.
    switch(bindId) {

      case 1: {

        // Each branch rereads the presenter at click time; a null presenter turns the click into a
        // no-op.
        HomeWorkNewDetailActivity.PageNavigator presenter = this.presenter;
        if ((presenter != null)) {

          presenter.showOptionMenu();
        }
        break;
      }
      case 2: {

        HomeWorkNewDetailActivity.PageNavigator presenter = this.presenter;
        if ((presenter != null)) {

          presenter.switchPage(false);
        }
        break;
      }
      case 3: {

        HomeWorkNewDetailActivity.PageNavigator presenter = this.presenter;
        if ((presenter != null)) {

          presenter.switchPage(true);
        }
        break;
      }
    }
  }

  @Override
  public void setPresenter(HomeWorkNewDetailActivity.PageNavigator presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // The presenter bit is set but never tested in executeBindings, because onClick2 reads the
      // presenter field directly.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 18 is the variable id for enabled, the one setVariable routes here.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are taken and cleared under the lock so a setter racing with binding marks work
      // for the next pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    boolean enabled = this.enabled;
    // Listeners are attached only on a full rebind; they are final, so they never need to be
    // reattached.
    if ((dirtyFlags & 0x8L) != 0) {
        CommonBindingAdapter.onClick(this.titleText, this.menuClickListener);
        CommonBindingAdapter.onClick(this.tabFirst, this.enableClickListener);
        CommonBindingAdapter.onClick(this.tabSecond, this.disableClickListener);
    }
    // 0x9 is the enabled bit or the full-rebind bit; for example, setEnabled(true) sets 0x1, and
    // on the next pass optionLayout is made visible through the common adapter.
    if ((dirtyFlags & 0x9L) != 0) {
        CommonBindingAdapter.visible(this.optionLayout, enabled);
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
                // Assigning 0x8 overwrites any pending bits; this is enough because 0x8 also
                // matches the 0x9 mask, so the option layout is refreshed too.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      switch(variableId) {
          case 18 :
              setEnabled((boolean) variable);
              return true;
          case 3 :
              setPresenter((HomeWorkNewDetailActivity.PageNavigator) variable);
              return true;
          case 16 :
              // variable 16 is accepted and unboxed but not stored
              ((Boolean) variable).booleanValue();
              return true;
      }
      // Ids other than 3, 16 and 18 return false.
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change callback is handled.
    return false;
  }
}
