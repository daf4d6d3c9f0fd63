/*
 * Shows a flat list of wrong-question classification entries. Each row binds its entry and exposes
 * the adapter to the layout as presenter, so layout expressions can call back into it. The
 * classification index given at construction is kept in a public field for callers and layout
 * expressions.
 */
package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.WrongTitleItemBinding;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.WrongTitleClassifyBean;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class WrongTitleAdapter extends BRBaseAdapter {
    public Context context;
    public int classifyIndex;

    public WrongTitleAdapter(Context context, List<WrongTitleClassifyBean.ListBean> data, int classifyIndex) {
        // The list starts from null data, and rows are supplied later.
        super(R.layout.item_correct_index, null);
        this.context = context;
        this.classifyIndex = classifyIndex;
    }

    @Override
    public void bindView(BRViewHolder holder, Object data, ViewDataBinding binding, int position) {
        WrongTitleClassifyBean.ListBean item = (WrongTitleClassifyBean.ListBean)data;
        WrongTitleItemBinding dataBinding = (WrongTitleItemBinding) binding;
        // A null entry leaves the row's binding untouched.
        if(item!=null){
            dataBinding.setItem(item);
            dataBinding.setPresenter(this);
            dataBinding.executePendingBindings();
        }
    }
}
