/*
 * Base binding for the correction subject fragment layout. It keeps the export button, a refresh
 * layout, a recycler view and a ViewStubProxy for an empty view, plus the presenter the concrete
 * binding reads on export clicks.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.correct.subject.CorrectSubjectFragment;
import androidx.databinding.ViewStubProxy;

public abstract class CorrectFragmentBinding extends ViewDataBinding {
    public CorrectSubjectFragment.EmptyViewHolder presenter;
    public final AppCompatButton exportButton;
    /**
     * Wraps a ViewStub, so the empty view and any binding for it exist only after the stub is
     * inflated.
     */
    public final ViewStubProxy emptyViewStub;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public CorrectFragmentBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ViewStubProxy viewStubProxy, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.exportButton = appCompatButton;
        this.emptyViewStub = viewStubProxy;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
    public abstract void setPresenter(CorrectSubjectFragment.EmptyViewHolder emptyViewHolder);
}
