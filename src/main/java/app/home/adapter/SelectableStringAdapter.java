/*
 * Shows a list of strings, coloring the row whose text equals selectedValue with the main color
 * and every other row with the normal text color.
 */
package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.ItemValueBinding;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class SelectableStringAdapter extends BRBaseAdapter {
    public ItemSelectListener listener;
    /**
     * Compared with equals on every bind, so it must never be set to null.
     */
    public String selectedValue = "";

    public Context context;

    public SelectableStringAdapter(Context context, List<String> datas) {
        super(R.layout.item_pop_subject_list, datas);
        this.context = context;
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        String item = (String) object;
        ItemValueBinding itemBinding = (ItemValueBinding) binding;
        itemBinding.setPosition(position);
        itemBinding.setSubtitle(item);
        itemBinding.setItem(this);
        itemBinding.executePendingBindings();
        // Both branches set a color, so a recycled row that was highlighted before is reset.
        if (selectedValue.equals(item)) {
            itemBinding.titleText.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            itemBinding.titleText.setTextColor(context.getResources().getColor(R.color.text_normal));
        }
    }

    /**
     * Declares no methods; it serves only as the type of the listener field.
     */
    public interface ItemSelectListener {
    }
}
