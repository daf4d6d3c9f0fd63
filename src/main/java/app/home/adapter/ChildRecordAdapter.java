/*
 * Shows a sectioned record list in which header rows and item rows share one layout and differ
 * only by which views are hidden. Header rows carry a String title. Item rows carry a GroupBean
 * and bind the adapter itself as the view model. clear empties the list.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ChildRecordItemBinding;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.renrevex.android.dxlampphone.base.brreycler.BRSectionAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.ChildRecordListBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class ChildRecordAdapter extends BRSectionAdapter {

    public Context context;

    public ChildRecordAdapter(Context context, List<BaseSession> data) {
        // The same layout resource serves headers and items, and the initial data passed up is
        // null.
        super(R.layout.item_child_record,null);
        this.context = context;
    }

    @Override
    public void bindView(BRViewHolder holder, SectionEntity item, ViewDataBinding binding, int position) {
        BaseSession session = (BaseSession)item;
        ChildRecordItemBinding itemBinding = (ChildRecordItemBinding)binding;
        itemBinding.nameView.setVisibility(View.GONE);
        // A session object that is not a GroupBean leaves the row's binding untouched apart from
        // the hidden name view.
        ChildRecordListBean.ListBean.GroupBean t = session.getObject() instanceof ChildRecordListBean.ListBean.GroupBean ? (ChildRecordListBean.ListBean.GroupBean)session.getObject() : null;
        if(t!=null){
            itemBinding.setGroup(t);
            itemBinding.setPosition(position);
            // The adapter is exposed to the layout as its view model, so the layout's expressions
            // can reach context and the adapter's methods.
            itemBinding.setViewModel(this);
            itemBinding.executePendingBindings();
        }
    }


    @Override
    public void bindViewHead(BRViewHolder holder, SectionEntity item, ViewDataBinding binding, int position) {
        BaseSession session = (BaseSession)item;
        ChildRecordItemBinding itemBinding = (ChildRecordItemBinding)binding;
        itemBinding.statusView.setVisibility(View.GONE);
        itemBinding.avatarView.setVisibility(View.GONE);
        // A header's object must be a String, or this cast throws ClassCastException.
        String t = (String)session.getObject();
        if(t!=null){
            itemBinding.setTitle(t);
            itemBinding.executePendingBindings();
        }
    }

    public void clear() {
        // Passing null to setList replaces the rows with nothing.
        setList(null);
    }
}
