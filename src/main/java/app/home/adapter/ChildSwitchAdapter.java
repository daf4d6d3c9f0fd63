package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.ChildItemBinding2;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import java.util.List;

/**
 * The current child is decided by comparing ids with DxStore's stored child at bind time, so a
 * rebind is needed after switching.
 */
public class ChildSwitchAdapter extends BRBaseAdapter {


    public SwitchListener listener;
    public Context context;

    public ChildSwitchAdapter(Context context, List<ChildListBean.ListBean> datas) {
        super(2131427496, datas);
        this.context = context;
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        ChildListBean.ListBean item = (ChildListBean.ListBean) object;
        ChildItemBinding2 itemBinding = (ChildItemBinding2) binding;
        if (item != null) {
            itemBinding.setPosition(position);
            itemBinding.setChild(item);
            itemBinding.setListener(this);
            // Set before executePendingBindings so the current state is applied in the same pass.
            itemBinding.setCurrent(DxStore.getChildInfo().getChildId() == item.getChildId());
            itemBinding.executePendingBindings();
            ((b.e.a.j_2) ((b.e.a.j_2) ((b.e.a.j_2) ((b.e.a.j_2) b.e.a.c_2.g(this.context)
                    .q(p.y.a.X(item.getHead()) ? item.getHead() : item.getImg())
                    .f(b.e.a.o.v.k_2.c))
                    .t(2131165351))
                    .h(2131165351))
                    .j(2131165351))
                    .N(itemBinding.avatar);
        }
    }

    public interface SwitchListener {
    }
}
