package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.StringItemBinding;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;

import java.util.List;

/**
 * Keeps the same list it was given in items, so outside changes to that list show up here.
 */
public class StringListAdapter extends BRBaseAdapter {

    public ItemListener listener;
    public Context context;
    public List<String> items;

    public boolean tintEnabled;

    public StringListAdapter(Context context, List<String> datas, boolean tintEnable) {
        super(2131427490, datas);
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
        // With tint enabled, only the row at position 1 gets the first colour and every other row
        // the second.
        if (tintEnabled) {
            itemBinding.textView.setTextColor(position == 1 ? context.getResources().getColor(2131034402) : context.getResources().getColor(2131034446));
        }
        itemBinding.executePendingBindings();
    }

    public interface ItemListener {
    }

}
