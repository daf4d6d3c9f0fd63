/*
 * Shows VIP options with a radio button each and keeps at most one checked, tracked by position in
 * checkedPosition.
 */
package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.VipItemBinding;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.VipListBean;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class VipListAdapter extends BRBaseAdapter {
    public CheckListener listener;
    /**
     * -1 means no row is checked.
     */
    public int checkedPosition = -1;

    public VipListAdapter(Context context, List<VipListBean.ListBean> datas) {
        super(R.layout.item_vip, null);
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        VipListBean.ListBean item = (VipListBean.ListBean) object;
        VipItemBinding itemBinding = (VipItemBinding) binding;
        if (item != null) {
            itemBinding.setPosition(position);
            itemBinding.setItem(item);
            itemBinding.setCallback(this);
            // Checked state is recomputed from checkedPosition on each bind, so recycled rows show
            // the right state.
            itemBinding.radioButton.setChecked(checkedPosition == position);
            itemBinding.executePendingBindings();
        }
    }

    /**
     * A tapped row becomes the checked one; the old and new rows are rebound.
     */
    public void executePosition(int position, VipListBean.ListBean item) {
        int old = checkedPosition;
        checkedPosition = position;
        // Moving from 2 to 5 rebinds rows 2 and 5, and the first tap from -1 to 0 rebinds only row
        // 0. Tapping the already checked row rebinds it twice.
        if (old != -1) notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public interface CheckListener {
    }
}
