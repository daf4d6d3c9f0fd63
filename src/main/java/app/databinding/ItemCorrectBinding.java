/*
 * Binds a row of a wrong-question list from four variables: position, answer text, an adapter
 * acting as presenter, and the row's item. Each setter sets a dirty bit and requests a rebind, and
 * executeBindings redraws only the views tied to the changed bits. Position and presenter change
 * no view; they are read when a row is tapped. Taps reach onClick2 with source id 1, 2 or 3, which
 * opens a confirm popup, forwards to the adapter's itemClick, or requests video info for the item
 * through the fragment's repository.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.correct.subject.CorrectSubjectFragment;
import app.correct.subject.CorrectSubjectRepo;
import app.correct.subject.AddWrongItemTask;
import app.correct.subject.SubjectDataCallback;
import app.correct.subject.VideoLimitObserver;
import app.home.adapter.WrongSubjectAdapter;
import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectViewModel;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.noober.background.view.BLTextView;
import com.renrevex.android.dxlampphone.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lxj.xpopup.core.PopupInfo;

/**
 * Binds one wrong-question list row: the item's preview, date and cleared label, the answer text,
 * and three click targets that route back through onClick2 by source id.
 */
public class ItemCorrectBinding extends WrongItemBinding implements BindingClickListener.ClickAction {

    /**
     * Only the ok button is found by resource id, in slot 7 of the eight slots mapBindings fills.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.okButton, 7);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mClickCallback3;
    public final View.OnClickListener mClickCallback2;
    public final View.OnClickListener mClickCallback1;

    public ItemCorrectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private ItemCorrectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (BLTextView) bindings[6]
            , (FontTextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.indexView.setTag(null);
        this.labelView.setTag(null);
        this.contentView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback3 = new BindingClickListener(this, 3);
        // Ids 1, 2 and 3 are what onClick2 switches on; on the first full bind they are attached
        // to contentView, iconView and labelView respectively.
        mClickCallback2 = new BindingClickListener(this, 2);
        mClickCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 position, 0x2 answer text, 0x4 presenter, 0x8 item, 0x10 full refresh.
                // A full refresh satisfies all three masks used in executeBindings: 0x18, 0x12 and
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts ids 13, 20, 1 and 2; any other id returns false. A null value for id 13 throws
        // when unboxed for setPosition's int parameter.
        boolean variableSet = true;
        if (13 == variableId) {
            setPosition((Integer) variable);
        }
        else if (20 == variableId) {
            setAnswerText((String) variable);
        }
        else if (1 == variableId) {
            setPresenter((WrongSubjectAdapter) variable);
        }
        else if (2 == variableId) {
            setWrongItem((SubjectCorrectBean.ListBean.WrongListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x1 is outside every mask in executeBindings, so a new position redraws nothing;
            // it is read again when a row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAnswerText(String AnswerText) {
        this.answerText = AnswerText;
        synchronized(this) {
            // Example: answer text alone gives flags 0x2. Since 0x2 & 0x12 is nonzero, indexView
            // is updated, while 0x2 & 0x18 is zero, so the item views are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(WrongSubjectAdapter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Like position, bit 0x4 drives no view; onClick2 reads the presenter at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setWrongItem(SubjectCorrectBean.ListBean.WrongListBean WrongItem) {
        this.wrongItem = WrongItem;
        synchronized(this) {
            // Bit 0x8 is inside 0x18, so the next pass rereads the date, clear status and preview
            // image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the setters' lock, so changes made during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String answerText = this.answerText;
        SubjectCorrectBean.ListBean.WrongListBean wrongItem = this.wrongItem;
        String wrongItemDate = null;
        String viewTextClear = null;
        String wrongItemPreviewImgPath = null;

        if ((dirtyFlags & 0x18L) != 0) {
                int wrongItemClearStatus = 0;

                // A null item leaves the date and image path null and the status 0, which shows an
                // empty detail label.
                if (wrongItem != null) {
                    // read wrongItem.date
                    wrongItemDate = wrongItem.getDate();
                    // read wrongItem.clearStatus
                    wrongItemClearStatus = wrongItem.getClearStatus();
                    // read wrongItem.previewImgPath
                    wrongItemPreviewImgPath = wrongItem.getPreviewImgPath();
                }


                // read wrongItem.clearStatus == 1
                boolean wrongItemClearStatus1 = (wrongItemClearStatus) == (1);
            if((dirtyFlags & 0x18L) != 0) {
                if(wrongItemClearStatus1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Only status 1 shows the fixed label; any other status, including 0 for a missing
                // item, gives the empty string rather than null.
                if (wrongItemClearStatus1) {
                    viewTextClear = "已消除";
                }
                else {
                    viewTextClear = "";
                }
        }
        // The three listeners are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            CommonBindingAdapter.onClick(this.iconView, mClickCallback2);
            CommonBindingAdapter.onClick(this.labelView, mClickCallback3);
            CommonBindingAdapter.onClick(this.contentView, mClickCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The image adapter also receives the icon_default_image drawable, resolved from the
            // icon's context on each pass.
            CommonBindingAdapter.imageAutoUrl(this.iconView, wrongItemPreviewImgPath, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.icon_default_image));
            TextViewBindingAdapter.setText(this.titleView, wrongItemDate);
            TextViewBindingAdapter.setText(this.detailView, viewTextClear);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.indexView, answerText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        WrongSubjectAdapter presenter = this.presenter;
        // wrongItem
        SubjectCorrectBean.ListBean.WrongListBean wrongItem = this.wrongItem;
        // position
        int position = this.position;



        // The three fields are copied to locals before the switch. There is no default case, so
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Id 1, the content view, needs a presenter with a listener. A confirm popup is
                // built on the fragment's activity, titled with the app_name string and a fixed
                // prompt. Its callback is an AddWrongItemTask holding the holder, the item and the
                // position captured at tap time.
                if (presenter != null) {
                    WrongSubjectAdapter.ItemListener listener = presenter.listener;
                    if (listener != null) {
                        // The adapter's listener must be a
                        // CorrectSubjectFragment.SubjectFragmentHolder; any other Listener
                        // implementation throws ClassCastException here.
                        CorrectSubjectFragment.SubjectFragmentHolder itemListener = (CorrectSubjectFragment.SubjectFragmentHolder) listener;
                        itemListener.subjectFragment.getActivity();
                        PopupInfo popupOptions = new PopupInfo();
                        FragmentActivity activity = itemListener.subjectFragment.getActivity();
                        ConfirmPopupView popupView = new ConfirmPopupView(activity);
                        AddWrongItemTask confirmListener = new AddWrongItemTask(itemListener, wrongItem, position);
                        String title = itemListener.subjectFragment.getResources().getString(R.string.app_name);
                        popupView.callback = confirmListener;
                        popupView.title = title;
                        popupView.content = "确定要移出错题本？";
                        popupView.popupInfo = popupOptions;
                        popupView.show();
                    }
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                // Id 2, the icon, forwards to itemClick with the current position and item, even
                // when the item is null.
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter.itemClick(position, wrongItem);
                }
                break;
            }
            case 3: {
                // Id 3, the label, requires a presenter and listener, and also a non-null item,
                // since getBtnStatus is called on it directly. Status 0 starts a video-info
                // request; any other status falls back to itemClick, as id 2 does.
                if (presenter != null && presenter.listener != null) {
                    if (wrongItem.getBtnStatus().getStatus() == 0) {
                        // The tapped position is stored on the item and in the fragment's
                        // selectedPosition before the request starts.
                        wrongItem.setPosition(position);
                        CorrectSubjectFragment.SubjectFragmentHolder itemListener = (CorrectSubjectFragment.SubjectFragmentHolder) presenter.listener;
                        CorrectSubjectFragment fragment = itemListener.subjectFragment;
                        fragment.selectedPosition = position;
                        // fragment.viewModel must be a CorrectSubjectViewModel and its mRepo a
                        // CorrectSubjectRepo, or the casts throw ClassCastException.
                        BaseRepo repo = (CorrectSubjectRepo) ((CorrectSubjectViewModel) fragment.viewModel).mRepo;
                        // the video info result is delivered through this live data
                        MutableLiveData liveData = new MutableLiveData<>();
                        // The request carries the item's dxh value and the child id from DxStore,
                        // both read at tap time.
                        repo.io2main(HttpRequest.getDxhLampApi()
                                        .videoInfo(null, wrongItem.getDxh(), DxStore.getChildInfo().getChildId()),
                                new SubjectDataCallback(liveData));
                        // Every tap creates a new live data and a new observer; the observer is
                        // tied to the activity's lifecycle and receives the holder and the item.
                        liveData.observe(itemListener.subjectFragment.getActivity(), new VideoLimitObserver(itemListener, wrongItem));
                    } else {
                        presenter.itemClick(position, wrongItem);
                    }
                }
                break;
            }
        }
    }
}
