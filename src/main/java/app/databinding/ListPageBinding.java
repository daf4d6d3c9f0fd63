/*
 * Abstract binding base for a refreshable list page with an empty state: it stores the list, the
 * refresh layout and two text views, plus title and subtitle strings whose setters a subclass
 * supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListPageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView actionText;

    /**
     * Both strings stay null until setTitle or setSubtitle is called.
     */
    public String title_;

    public String subtitle_;

    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon,
        RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout,
        AppCompatTextView emptyText,
        AppCompatTextView actionText,
        BLConstraintLayout rootLayout) {
        // The icon and rootLayout arguments are accepted but not stored, so only four of the six
        // views become fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.actionText = actionText;
    }

    public abstract void setTitle(String Title);

    public abstract void setSubtitle(String Subtitle);

}
