/*
 * Lists parent roles and selects the name of the row whose parents name equals the role string
 * given to the constructor. Each row also gets its position, bean and this adapter.
 */
package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.RoleItemBinding;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class RoleAdapter extends BRBaseAdapter {
    public String parentName;
    public RoleSelectListener listener;

    public RoleAdapter(Context context, List<RoleBean.ListBean> datas, String role) {
        super(R.layout.item_role, null);
        this.parentName = role;
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        RoleBean.ListBean item = (RoleBean.ListBean) object;
        RoleItemBinding itemBinding = (RoleItemBinding) binding;
        if (item != null) {
            itemBinding.setPosition(position);
            itemBinding.setItem(item);
            itemBinding.setPresenter(this);
            itemBinding.executePendingBindings();
            // Selection calls equals on the bean's parents name, so that name must not be null; a
            // null parentName selects no row.
            itemBinding.nameText.setSelected(item.getParentsName().equals(parentName));
        }
    }


    /**
     * Declares no methods; it serves only as the type of the listener field.
     */
    public interface RoleSelectListener {
    }
}
