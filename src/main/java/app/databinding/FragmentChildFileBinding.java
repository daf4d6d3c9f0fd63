/*
 * Binds a child file list fragment's add and search buttons to click actions that go through a
 * handler holding the fragment. The constructor builds one listener per action id, executeBindings
 * attaches them on a full refresh, and onClick2 reads the handler at click time. Add opens the
 * add-child screen from the fragment's activity. Search puts the adapter's current list in a
 * static field on the search screen's class, then starts that screen.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.click.BindingClickListener;
import app.child.file.ChildFileFragment;

import com.renrevex.android.dxbasex.DxBaseViewModelFragment;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.renrevex.android.dxlampphone.ui.main.child.ChildFileViewModel;
import com.renrevex.android.dxlampphone.ui.main.child.search.SearchChildFileActivity;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renrevex.android.dxlampphone.R;

public class FragmentChildFileBinding extends ChildFileBinding implements BindingClickListener.ClickAction {

    /**
     * The title, refresh layout and list, slots 3 to 5, are found by view id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public FragmentChildFileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentChildFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
        (RecyclerView)bindings[5],
        (SmartRefreshLayout)bindings[4]
        ,
        (TextView)bindings[3],
        (BLTextView)bindings[2] );
        // addButton is slot 1 and searchButton slot 2; their binding tags are cleared once both
        // are in fields.
        this.rootLayout = (BLConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton = (BLTextView) bindings[1];
        this.addButton.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // Action id 1 is add and 2 is search, matching the cases in onClick2.
        addClickListener = new BindingClickListener(this, 1);
        searchClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bits: 0x1 file item, 0x4 full refresh from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final BLConstraintLayout rootLayout;
    public final BLTextView addButton;
    public final View.OnClickListener addClickListener;
    public final View.OnClickListener searchClickListener;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh; a new handler sets 0x1, which no mask
        // here reads, because onClick2 reads the handler when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonBindingAdapter.onClick(this.addButton, addClickListener);
            CommonBindingAdapter.onClick(this.searchButton, searchClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0){
                return true;
            }else{
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 24 are accepted; any other id returns false.
        if (3 == variableId) {
            setFileItem((ChildFileFragment.ChildFileViewHandler) variable);
        }
        else if (24 == variableId) {
            setViewModel((ChildFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChildFileViewModel ViewModel) {
    }
    @Override
    public void setFileItem(ChildFileFragment.ChildFileViewHandler FileItem) {
        this.fileItem = FileItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick2(int actionId, View sourceView) {
        // Both actions do nothing while no handler is set; other ids fall through.
        switch(actionId) {
            case 1: {
                ChildFileFragment.ChildFileViewHandler fileItem = this.fileItem;
                if (fileItem != null) {
                    DxBaseViewModelFragment fragment = fileItem.fragment;
                    AddChildActivity.start(fragment.activity, 1);
                }
                break;
            }
            case 2: {
                ChildFileFragment.ChildFileViewHandler fileItem = this.fileItem;
                if (fileItem != null) {
                    // The static field is assigned before startActivity, so it already holds the
                    // list when the search screen opens, and it keeps that list until it is
                    // assigned again.
                    SearchChildFileActivity.childFiles = fileItem.fragment.adapter.getData();
                    Context activity = fileItem.fragment.activity;
                    activity.startActivity(new Intent(activity, SearchChildFileActivity.class));
                }
                break;
            }
        }
    }
}
