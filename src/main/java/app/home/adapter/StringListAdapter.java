/*
 * Shows strings in popup rows. With tinting on, the row at position 1 is drawn red and every other
 * row in the normal text color.
 */
package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.StringItemBinding;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class StringListAdapter extends BRBaseAdapter {

    public ItemListener listener;
    public Context context;
    public List<String> items;

    /**
     * Fixed at construction; when false, no text color is set here, and each row keeps the color
     * it already has.
     */
    public boolean tintEnabled;

    public StringListAdapter(Context context, List<String> datas, boolean tintEnable) {
        super(R.layout.item_pop_attention_list, datas);
        this.context = context;
        this.items = datas;
        this.tintEnabled = tintEnable;
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        String item = (String) object;
        StringItemBinding itemBinding = (StringItemBinding) binding;
        itemBinding.setPosition(position);
        itemBinding.setText(item);
        itemBinding.setPresenter(this);
        if (tintEnabled) {
            // For three strings with tinting on, only the second row (position 1) is red; setting
            // the normal color on the others clears red from a recycled view.
            itemBinding.textView.setTextColor(position == 1 ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.text_normal));
        }
        itemBinding.executePendingBindings();
    }

    public interface ItemListener {
    }

}
