/*
 * Shows a list of FilterBean entries as 30dp text items in a RecyclerView, each bound from the
 * bean's name and selected flag. A full bind sets text, selection, spacing and a fresh
 * FilterItemClickListener, while partial binds with payload 101 or 102 refresh only the selection
 * or the text. Clicks are reported through the listener's onItemClick, and selection changes only
 * through selectItem, which keeps selectedPosition and the beans' selected flags in step.
 */
package app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.R;

import java.util.List;

import app.util.StringUtils;

/**
 * 筛选列表适配器
 */
public class FilterAdapter extends RecyclerView.Adapter {

    /**
     * Used by bindItem to convert dp spacing to pixels.
     */
    public Context context;

    /**
     * The Inflater.
     */
    public LayoutInflater inflater;

    /**
     * The Selected position.
     */
    public int selectedPosition = -1;

    /**
     * The Items.
     */
    public List<FilterBean> items = null;

    /**
     * The Listener.
     */
    public OnItemClickListener listener;

    /**
     * Instantiates a new Filter adapter.
     */
    public FilterAdapter(List<FilterBean> items, Context context) {
        // The items argument is stored as given; getItemCount returns 0 while it is null.
        super();
        this.items = items;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.fo_left_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ItemViewHolder vH = (ItemViewHolder) holder;
        // An empty payload list means a full rebind; otherwise only the first payload is read, and
        // payloads that are not an Integer or not 101/102 leave the view unchanged.
        if (payloads.isEmpty()) {
            bindItem(vH);
        } else if (payloads.get(0) instanceof Integer) {
            switch ((int) payloads.get(0)) {
                case 101:
                    vH.textView.setSelected(items.get(position).selected);
                    break;
                case 102:
                    vH.textView.setText(items.get(position).name);
                    break;
            }
        }

    }

    public void bindItem(ItemViewHolder vH) {
        // The position comes from the holder rather than the bind argument, so both
        // onBindViewHolder overloads share this method.
        int position = vH.getAdapterPosition();
        if (items != null && items.get(position) != null) {
            FilterBean bean = items.get(position);
            // Custom spacing applies only with three or more items; with fewer, the inflated
            // layout params are kept. For example, with 5 items, position 0 gets 26dp left and 6dp
            // right, positions 1 to 3 get 6dp on both sides, and position 4 gets 6dp left and 26dp
            // right.
            if (getItemCount() >= 3) {
                if (position == 0) {
                    /*设置间距*/
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(StringUtils.dp2px(context, 30),
                            StringUtils.dp2px(context, 30));
                    params.setMargins(StringUtils.dp2px(context, 26), 0, StringUtils.dp2px(context, 6), 0);
                    vH.textView.setLayoutParams(params);
                } else if (position == getItemCount() - 1) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(StringUtils.dp2px(context, 30),
                            StringUtils.dp2px(context, 30));
                    params.setMargins(StringUtils.dp2px(context, 6), 0, StringUtils.dp2px(context, 26), 0);
                    vH.textView.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(StringUtils.dp2px(context, 30),
                            StringUtils.dp2px(context, 30));
                    params.setMargins(StringUtils.dp2px(context, 6), 0, StringUtils.dp2px(context, 6), 0);
                    vH.textView.setLayoutParams(params);
                }
            }
            vH.textView.setSelected(items.get(position).selected);
            vH.textView.setText(items.get(position).name);
            // A new listener is created on every bind, so the bean and position it reports match
            // the latest bind.
            vH.textView.setOnClickListener(new FilterItemClickListener(this, bean,
                    position));
        }
    }

    //改变选中item的同时 需要保持 选中的数据与选中的角标
    public boolean selectItem(int i) {
        if (items != null && items.size() != 0) {
            // Reselecting the current index returns false without notifying anything. For example,
            // from -1, selectItem(2) marks item 2 and returns true, and a second selectItem(2)
            // returns false.
            if (i != selectedPosition) {
                // The old item is cleared first with payload 101, so at most one bean stays
                // selected through this method.
                if (selectedPosition >= 0) {
                    items.get(selectedPosition).selected = false;
                    notifyItemChanged(selectedPosition, 101);
                }
                // The index is not range-checked here; callers must pass a position inside the
                // list.
                FilterBean model = items.get(i);
                model.selected = true;
                notifyItemChanged(i, 101);
                selectedPosition = i;
                if (listener != null) {
                    listener.onItemSelected(model, i);
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The interface On item click listener.
     */
    public interface OnItemClickListener {
        /**
         * On item selected.
         *
         * @param model    the model
         * @param position the position
         */
        void onItemSelected(FilterBean model, int position);

        /**
         * On item click.
         *
         * @param bean     the bean
         * @param position the position
         */
        void onItemClick(FilterBean bean, int position);
    }


    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Text view.
         */
        public TextView textView;

        /**
         * Instantiates a new Item view holder.
         *
         * @param itemView the item view
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            // Each item layout must contain view_left_name, which every bind writes to.
            textView = itemView.findViewById(R.id.view_left_name);
        }
    }
}
