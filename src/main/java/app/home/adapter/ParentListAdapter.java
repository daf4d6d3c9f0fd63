/*
 * Binds parent entries into item_parent rows through data binding, passing each row its bean, its
 * position as status, the adapter's span count as type and the adapter itself as handler. The span
 * count is fixed at construction and shared by every row.
 */
package app.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.ParentListItemBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.ParentListBean;

import java.util.List;

public class ParentListAdapter extends BRBaseAdapter {
    public ParentItemListener listener;
    public int spanCount;


    public ParentListAdapter(Context context, List<ParentListBean.ListBean> data, int spanCount) {
        super(R.layout.item_parent, null);
        this.spanCount = spanCount;
    }

    @Override
    public void bindView(BRViewHolder helper, Object item, @NonNull ViewDataBinding binding, int position) {
        ParentListBean.ListBean bean = (ParentListBean.ListBean) item;
        ParentListItemBinding viewBinding = (ParentListItemBinding) binding;
        if (null != bean) {
            // The row's position doubles as its status value, so row 0 gets status 0, row 1 status
            // 1 and so on.
            viewBinding.setStatus(position);
            viewBinding.setListBean(bean);
            viewBinding.setType(Integer.valueOf(spanCount));
            viewBinding.setHandler(this);
            viewBinding.executePendingBindings();
        }
    }



    public interface ParentItemListener {
    }
}
