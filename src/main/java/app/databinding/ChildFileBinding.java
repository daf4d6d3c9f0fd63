/*
 * Abstract binding base for a child file list that stores the list, the refresh layout, one button
 * and a click handler, and leaves both setters to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.child.file.ChildFileFragment;
import com.renrevex.android.dxlampphone.ui.main.child.ChildFileViewModel;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a child file list with refresh and a search button; the view model has a setter but no
 * backing field here.
 */
public abstract class ChildFileBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final BLTextView searchButton;

    /**
     * Null until a subclass's setFileItem is called; the field is public, so callers can also read
     * it directly.
     */
    public ChildFileFragment.ChildFileViewHandler fileItem;

    public ChildFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout,
        TextView titleText,
        BLTextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // searchButton receives the view passed as emptyView, and the titleText argument is not
        // stored anywhere.
        this.searchButton = emptyView;
    }

    public abstract void setFileItem(ChildFileFragment.ChildFileViewHandler FileItem);

    public abstract void setViewModel(
        ChildFileViewModel ViewModel);

}
