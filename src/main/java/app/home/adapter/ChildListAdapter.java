/*
 * Fills the child-switch popup with one row per child, showing each avatar and marking the child
 * stored in DxStore as current. On a choice, selectChild goes from the listener to its popup and
 * from the popup's item listener to the HomeFragment. It flags a selection, loads the chosen child
 * if it differs from the current one and closes the popup. The listener and item listener must be
 * a ListAttachListener and a PopupItemSelectListener, since both are cast without checks.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.ListAttachListener;
import app.databinding.ChildListItemBinding;
import app.home.fragment.ChildBindStatusUpdater;
import app.home.fragment.HomeFragment;
import app.home.fragment.PopupItemSelectListener;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.home.HomeViewModel;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachListView;

import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class ChildListAdapter extends BRBaseAdapter {

    public Context context;
    /**
     * Holds the list reference given at construction; its size drives the container visibility
     * check.
     */
    public List<ChildListBean.ListBean> items;

    public SelectListener listener;

    public ChildListAdapter(Context context, List<ChildListBean.ListBean> datas) {
        super(R.layout.item_pop, datas);
        this.context = context;
        this.items = datas;
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        ChildListBean.ListBean item = (ChildListBean.ListBean) object;
        ChildListItemBinding itemBinding = (ChildListItemBinding) binding;
        if (item != null) {
            itemBinding.setPosition(position);
            itemBinding.setItem(item);
            itemBinding.setPresenter(this);
            itemBinding.executePendingBindings();
            // The container is hidden only when the holder's absolute adapter position equals the
            // list size, for example position 3 in a three-item list.
            itemBinding.container.setVisibility(helper.getAbsoluteAdapterPosition() != items.size() ? View.VISIBLE : View.GONE);
            // The marker shows for the current child, and INVISIBLE keeps its space in the layout.
            // The avatar then loads head, or img when head is empty, with the default avatar shown
            // while loading, on error or for a null source.
            itemBinding.titleView.setVisibility(DxStore.getChildInfo().getChildId() == item.getChildId() ? View.VISIBLE : View.INVISIBLE);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(StringUtils.isNotEmpty(item.getHead()) ? item.getHead() : item.getImg())
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .placeholder(R.drawable.ic_student_default_avatar))
                    .error(R.drawable.ic_student_default_avatar))
                    .fallback(R.drawable.ic_student_default_avatar))
                    .into(itemBinding.image);
        }
    }

    public void selectChild(int pos, ChildListBean.ListBean bean) {
        if (listener != null) {
            int lastIndex = items.size() - 1;
            // refresh the popup list and switch to the chosen child if it is not the current one
            PopupAttachListView popup = ((ListAttachListener) listener).popup;
            popup.getPopListAdapter().notifyDataSetChanged();
            PopupAttachListView.ItemListener selectListener = popup.itemListener;
            if (selectListener != null) {
                HomeFragment fragment = ((PopupItemSelectListener) selectListener).fragment;
                // childSelected is set even when the current child is tapped again.
                fragment.childSelected = true;
                // With fragment.childId 12, tapping child 12 only closes the popup. Tapping child
                // 15 requests info for "15" and observes it for the fragment's lifecycle through
                // ChildBindStatusUpdater.
                if (bean.getChildId() != fragment.childId) {
                    ((HomeViewModel) fragment.viewModel).fetchChildInfo(String.valueOf(bean.getChildId()))
                            .observe(fragment, new ChildBindStatusUpdater(fragment, bean));
                }
            }
            popup.dismiss();
        }
    }

    public interface SelectListener {

    }
}
