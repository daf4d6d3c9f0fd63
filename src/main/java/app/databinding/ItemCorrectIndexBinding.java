/*
 * Binds one subject row: an avatar image from the item's bgImg, three texts, and an alpha and
 * enabled state worked out from the row position, the subject id and the item count.
 * executeBindings first turns position zero or nonzero into extra branch bits, then reads the
 * subject id and count only for nonzero positions. It then applies alpha, enabled, texts and the
 * click listener under separate masks. A row click opens either CorrectSubjectActivity or
 * WorkActivity, depending on the presenter's classifyIndex.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.WrongTitleClassifyBean;
import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import app.home.adapter.WrongTitleAdapter;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ItemCorrectIndexBinding extends WrongTitleItemBinding implements BindingClickListener.ClickAction {

    public final View.OnClickListener clickListener;

    public final BLConstraintLayout itemLayout;

    public final TextView tvSubject;

    public final TextView tvDescribe;

    public final TextView tvClearDescribe;

    /**
     * Bits 0x1 presenter, 0x2 position, 0x4 item, 0x8 full rebind. The bits 0x10 to 0x800 are set
     * only in the local copy inside executeBindings to mark which branch was taken.
     */
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both the 0xe and 0xc masks, so a full rebind refreshes alpha,
            // enabled and text, and also attaches the listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemCorrectIndexBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, with no extra id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemCorrectIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
        );
        this.dirtyFlags = -1L;

        this.avatar.setTag(null);
        this.itemLayout = (BLConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.tvSubject = (TextView) bindings[2];
        this.tvSubject.setTag(null);
        this.tvDescribe = (TextView) bindings[3];
        this.tvDescribe.setTag(null);
        this.tvClearDescribe = (TextView) bindings[4];
        this.tvClearDescribe.setTag(null);
        setRootTag(root);

        // listeners
        this.clickListener = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // copy out then reset dirty
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        int position = this.position;
        WrongTitleClassifyBean.ListBean item = this.item;
        // 0xe means a new position, a new item or a full rebind, the cases where alpha and enabled
        // must be recomputed.
        long positionDirty = dirtyFlags & 0xeL;
        boolean positionIsZero;
        if (positionDirty != 0L) {
            positionIsZero = position == 0;
            if (positionDirty != 0L) {
                if (positionIsZero) {
                    // 0x20 with 0x800 marks a position of 0, and 0x10 with 0x400 marks any other
                    // position. Later steps test 0x10 and 0x400, so the subject id and count are
                    // read only for nonzero positions.
                    dirtyFlags = dirtyFlags | 0x20L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x400L;
                }
            }
        } else {
            positionIsZero = false;
        }

        String itemSubject;
        String itemDescribe;
        String itemClearDescribe;
        String itemBgImg;
        // Text and image follow the item or a full rebind. A null item sets all four to null.
        if ((dirtyFlags & 0xcL) != 0L && item != null) {
            itemSubject = item.getSubject();
            itemDescribe = item.getDescribe();
            itemClearDescribe = item.getClearDescribe();
            itemBgImg = item.getBgImg();
        } else {
            itemBgImg = null;
            itemSubject = null;
            itemDescribe = null;
            itemClearDescribe = null;
        }

        float fullAlpha = 1.0F;
        boolean itemSubjectIdIs99;
        int dynamicCount;
        boolean dynamicGreaterThan0;
        float dynamicGreaterThan01;
        // 0x410 is set only for a nonzero position, so the row at position 0 never reads the
        // subject id or the count.
        if ((dirtyFlags & 0x410L) != 0L) {
            long subjectDirty = dirtyFlags & 0x10L;
            if (subjectDirty != 0L) {
                // A null item counts as subject id 0, which is not 99.
                itemSubjectIdIs99 = (item != null ? item.getSubjectId() : 0) == 99;
                if (subjectDirty != 0L) {
                    if (itemSubjectIdIs99) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                itemSubjectIdIs99 = false;
            }
            long countDirty = dirtyFlags & 0x400L;
            if (countDirty != 0L) {
                if (item != null) {
                    dynamicCount = item.getCount();
                } else {
                    dynamicCount = 0;
                }
                dynamicGreaterThan0 = dynamicCount > 0;
                if (countDirty != 0L) {
                    if (dynamicGreaterThan0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // items without entries are dimmed
                dynamicGreaterThan01 = dynamicGreaterThan0 ? 1.0F : 0.6F;
            } else {
                // Placeholder values only. They are never used for a position-0 row, because that
                // row takes full alpha and is enabled.
                dynamicGreaterThan01 = 0.0F;
                dynamicCount = 0;
                dynamicGreaterThan0 = false;
            }
        } else {
            itemSubjectIdIs99 = false;
            dynamicGreaterThan01 = 0.0F;
            dynamicCount = 0;
            dynamicGreaterThan0 = false;
        }

        float viewAlpha;
        if ((dirtyFlags & 0xeL) != 0L) {
            // Examples: position 0 gives 1.0. Position 3 with count 0 gives 0.6. Position 3 with
            // count 5 gives 1.0.
            viewAlpha = !positionIsZero ? dynamicGreaterThan01 : fullAlpha;
        } else {
            viewAlpha = 0.0F;
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // For subjects other than 99 this recomputes count > 0 from the item and gives the
            // same value as above.
            dynamicGreaterThan0 = (item != null ? item.getCount() : dynamicCount) > 0;
            if ((0x400L & dirtyFlags) != 0L) {
                if (dynamicGreaterThan0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        long enabledDirty = dirtyFlags & 0xeL;
        // Position 0 is always enabled. Otherwise subject id 99 disables the row, and any other
        // subject is enabled only when count > 0. Example: position 2, subject 99, count 4 gives
        // alpha 1.0 but a disabled row.
        boolean viewEnabled = enabledDirty != 0L
                ? positionIsZero ? true : (dirtyFlags & 0x10L) == 0L || itemSubjectIdIs99 ? false : dynamicGreaterThan0
                : false;

        if (enabledDirty != 0L) {
            // The same alpha goes to the avatar and to all three texts, so the whole row dims
            // together.
            CommonBindingAdapter.setAlpha(this.avatar, viewAlpha);
            this.itemLayout.setEnabled(viewEnabled);
            CommonBindingAdapter.setAlpha(this.tvSubject, viewAlpha);
            CommonBindingAdapter.setAlpha(this.tvDescribe, viewAlpha);
            CommonBindingAdapter.setAlpha(this.tvClearDescribe, viewAlpha);
        }
        if ((0xcL & dirtyFlags) != 0) {
            CommonBindingAdapter.loadUrl(this.avatar, itemBgImg, null);
            TextViewBindingAdapter.setText(this.tvSubject, itemSubject);
            TextViewBindingAdapter.setText(this.tvDescribe, itemDescribe);
            TextViewBindingAdapter.setText(this.tvClearDescribe, itemClearDescribe);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            CommonBindingAdapter.onClick(this.itemLayout, clickListener);
        }
    }

    @Override
    public void setPosition(int Position) {
        // Bit 0x2 falls only in the 0xe mask, so a new position recomputes alpha and enabled but
        // not the texts.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the presenter, id 21 the position and id 2 the item. The value for id 21 must be
        // a non-null Integer, because it is unboxed to int.
        if (1 == variableId) {
            setPresenter((WrongTitleAdapter) variable);
        } else if (21 == variableId) {
            setPosition((Integer) variable);
        } else if (2 == variableId) {
            setItem((WrongTitleClassifyBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        WrongTitleAdapter presenter = this.presenter;
        WrongTitleClassifyBean.ListBean item = this.item;

        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // classifyIndex 0 opens CorrectSubjectActivity. Any other value starts WorkActivity
            // for the same subject id, with both boolean flags false.
            if (presenter.classifyIndex == 0) {
                // open the correction list of this subject
                Context context = presenter.context;
                String itemSubject = item.getSubject();
                int itemSubjectId = item.getSubjectId();
                int requestCode = CorrectSubjectActivity.requestCode;
                Intent intent = new Intent(context, CorrectSubjectActivity.class);
                Bundle bundle = new Bundle();
                // The bundle carries the row's subject id and subject name as extras on the
                // intent.
                bundle.putInt("subject_id", itemSubjectId);
                bundle.putString("subject_Name", itemSubject);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                WorkActivity.start(presenter.context, false, false, item.getSubjectId());
            }
        }
    }

    @Override
    public void setPresenter(WrongTitleAdapter Presenter) {
        // Bit 0x1 is tested by no mask in executeBindings. The presenter matters only when a click
        // arrives.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(WrongTitleClassifyBean.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
