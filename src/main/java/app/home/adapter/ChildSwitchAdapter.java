/*
 * Binds children into a switch list, flagging the child whose id matches the one stored in DxStore
 * and loading each avatar with Glide.
 */
package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.ChildItemBinding2;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class ChildSwitchAdapter extends BRBaseAdapter {


    public SwitchListener listener;
    public Context context;

    public ChildSwitchAdapter(Context context, List<ChildListBean.ListBean> datas) {
        super(R.layout.item_search_child, datas);
        this.context = context;
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        ChildListBean.ListBean item = (ChildListBean.ListBean) object;
        ChildItemBinding2 itemBinding = (ChildItemBinding2) binding;
        // The avatar source is head, or img when head is empty. DiskCacheStrategy.DATA caches the
        // downloaded original, and the default avatar covers loading, errors and a null source.
        if (item != null) {
            itemBinding.setIndex(position);
            itemBinding.setChild(item);
            itemBinding.setCallback(this);
            // The current-child flag is set before executePendingBindings, so it is applied in the
            // same pass as the bean.
            itemBinding.setVisible(DxStore.getChildInfo().getChildId() == item.getChildId());
            itemBinding.executePendingBindings();
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(StringUtils.isNotEmpty(item.getHead()) ? item.getHead() : item.getImg())
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .placeholder(R.drawable.ic_student_default_avatar))
                    .error(R.drawable.ic_student_default_avatar))
                    .fallback(R.drawable.ic_student_default_avatar))
                    .into(itemBinding.avatar);
        }
    }

    /**
     * Declares no methods; it serves only as the type of the listener field.
     */
    public interface SwitchListener {
    }
}
