/*
 * Binds one image cell of a message list: it loads the cell's URL into a rounded image and opens a
 * full-screen image viewer when it is tapped. setUrl, setPosition and setItem store their values
 * and set dirty bits, but only the URL and a full rebind cause view updates. The position and the
 * adapter are read only when the tap arrives, and onClick2 builds an ImageViewerPopupView over the
 * adapter's items that starts from the tapped position.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.ImageGridAdapter;
import app.home.message.ImagePreviewListener;
import app.home.message.MesListCallback;
import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class MesItemBinding extends ItemBindingBase implements BindingClickListener.ClickAction {
    public static final SparseIntArray sViewsWithIds;
    public final android.view.View.OnClickListener mCallback16;
    /**
     * Dirty bits are 0x1 url, 0x2 position, 0x4 item and 0x8 full rebind. 0x2 and 0x4 redraw
     * nothing, because those values are read only at tap time.
     */
    public long mDirtyFlags = -1L;
    public final BLConstraintLayout rootLayout;

    static {
        // mesNameText has no binding tag, so it is found by id in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mesNameText, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12, 13 and 1 match the setters' notify ids. The position arrives as an Integer and
        // is unboxed, so null would fail.
        if (12 == variableId) {
            setUrl((String) variable);
        }
        else if (13 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setItem((ImageGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ImageGridAdapter Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UrlGet = mUrl;
        // 0x9 covers a new URL or a full rebind. homeworkUrl receives the URL even when it is
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
            {
                CommonBindingAdapter.homeworkUrl(this.image, UrlGet);
            }
        }
        // There is a single listener, attached once on the full rebind that the constructor asks
        // for.
        if ((dirtyFlags & 0x8L) != 0) {
            {
                CommonBindingAdapter.onClick(this.image, mCallback16);
            }
        }
    }

    @Override
    public final void onClick2(int sourceView, android.view.View callbackArg_0) {
        // sourceView is not checked because only one listener exists. Nothing happens without an
        // adapter or when the adapter has no listener.
        final int PositionGet = mPosition;
        final app.home.adapter.ImageGridAdapter ItemGet = this.mItem;
        if (ItemGet != null) {
            // item.listener
            final app.home.adapter.ImageGridAdapter.ImageActionListener ItemListener = ItemGet.listener;

            if ((ItemListener) != null) {
                // item.items
                final List<Object> ItemItems = ItemGet.items;
                // The adapter's listener must be a MesListCallback, since the cast needs that type
                // to reach the activity that hosts the viewer.
                MesListActivity activity = ((MesListCallback) (ItemListener)).activity;

                // The source view is the uploadImage view that the adapter holds at this position.
                // It anchors the viewer's opening from the tapped image.
                final ImageView view = (ImageView) ItemGet.getViewByPosition(PositionGet, R.id.uploadImage);
                com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                ImagePreviewListener previewListener = new ImagePreviewListener(activity, ItemGet);
                com.lxj.xpopup.util.SmartGlideImageLoader imageLoader = new com.lxj.xpopup.util.SmartGlideImageLoader();
                int backgroundColor = Color.rgb(32, 36, 46);
                // image viewer opened from the clicked image
                ImageViewerPopupView popupView = new ImageViewerPopupView(activity);
                popupView.setSrcView(view, PositionGet);
                // The viewer pages over the adapter's items list, starting at the position passed
                // to setSrcView, and paging is not infinite.
                popupView.urls = ItemItems;
                popupView.isInfinite = false;
                popupView.isShowPlaceholder = true;
                popupView.placeholderColor = -1;
                popupView.placeholderStroke = -1;
                popupView.placeholderRadius = -1;
                popupView.isShowSaveBtn = true;
                popupView.bgColor = backgroundColor;
                // ImagePreviewListener, built on the activity and the adapter, is handed the
                // viewer's source-view updates.
                popupView.srcViewUpdateListener = previewListener;
                popupView.imageLoader = imageLoader;
                popupView.longPressListener = null;
                popupView.popupInfo = popupInfo;
                popupView.show();
            }
        }
    }

    public MesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (TextView) bindings[2]);
        // bindings[0] is the root view, and bindings[1] and [2] fill the base class's image and
        // name text fields.
        this.rootLayout = (BLConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new BindingClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is in both masks that executeBindings tests, so a full invalidation loads
                // the URL and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUrl(java.lang.String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
}
