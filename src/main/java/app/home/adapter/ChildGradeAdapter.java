/*
 * Binds children into grade rows. Each row gets its position, the child bean and this adapter, and
 * its title shows the name SchoolType maps from the child's grade value.
 */
package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.ChildItemBinding;

import com.renrevex.android.dxlampphone.base.SchoolType;
import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class ChildGradeAdapter extends BRBaseAdapter {


    public GradeListener listener;

    public ChildGradeAdapter(Context context, List<ChildListBean.ListBean> datas) {
        super(R.layout.item_child, null);
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        ChildListBean.ListBean item = (ChildListBean.ListBean) object;
        ChildItemBinding itemBinding = (ChildItemBinding) binding;
        if (item != null) {
            itemBinding.setPosition(position);
            itemBinding.setChild(item);
            itemBinding.setListener(this);
            itemBinding.executePendingBindings();
            // The title is written after executePendingBindings, so bindings applied in that call
            // cannot overwrite it during this bind.
            itemBinding.titleText.setText(SchoolType.getGradeName(item.getGrade()));
        }
    }


    /**
     * Declares no methods; it serves only as the type of the listener field.
     */
    public interface GradeListener {
    }
}
