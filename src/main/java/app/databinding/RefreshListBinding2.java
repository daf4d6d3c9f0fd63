/*
 * Abstract binding that keeps a RecyclerView and a SmartRefreshLayout as public fields. The
 * constructor stores the view passed as list under the name recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public abstract class RefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding2(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                               @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = list;
        this.refreshLayout = refreshLayout;
    }
}
