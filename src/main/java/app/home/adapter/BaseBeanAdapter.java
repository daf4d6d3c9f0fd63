/*
 * Binds each BaseBean row of the permission item layout through data binding, giving the layout
 * both the bean and this adapter.
 */
package app.home.adapter;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseItemBinding;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.BaseBean;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class BaseBeanAdapter extends BRBaseAdapter {

    public BaseBeanAdapter(List<BaseBean> data) {
        super(R.layout.item_permission, data);
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        BaseBean item = (BaseBean) object;
        BaseItemBinding itemBinding = (BaseItemBinding) binding;
        // A null row object binds nothing and leaves the recycled view as it was;
        // executePendingBindings applies the values now instead of on the next frame.
        if (item != null) {
            itemBinding.setItem(item);
            itemBinding.setViewModel(this);
            itemBinding.executePendingBindings();
        }
    }
}
