/*
 * Binds child profile entries into list rows, giving each row its index, its bean and this adapter
 * as the row's click handler.
 */
package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.ChildFileItemBinding;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class ChildFileItemAdapter extends BRBaseAdapter {
    public ItemClickListener listener;

    public ChildFileItemAdapter(Context context, List<ChildFileListBean.ListBean> datas) {
        // Unlike several adapters here, the given list goes straight to the base class.
        super(R.layout.item_child_files, datas);
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        ChildFileListBean.ListBean item = (ChildFileListBean.ListBean) object;
        ChildFileItemBinding itemBinding = (ChildFileItemBinding) binding;
        if (item != null) {
            itemBinding.setPosition(position);
            itemBinding.setListBean(item);
            itemBinding.setItemClickHandler(this);
            itemBinding.executePendingBindings();
        }
    }

    /**
     * Callback shape for a row tap: the row index and the bean bound at that index.
     */
    public interface ItemClickListener {
        void onItemClick(int position, ChildFileListBean.ListBean bean);
    }
}
