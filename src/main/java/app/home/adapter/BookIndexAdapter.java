/*
 * Binds book entries into the school-bag item layout. Each row gets its BookIndexBean and this
 * adapter as the layout's book model, and the Context given at construction is kept in a public
 * field.
 */
package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.BookItemBinding;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;

import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class BookIndexAdapter extends BRBaseAdapter {
    public Context context;

    public BookIndexAdapter(Context context, List<BookIndexBean> datas) {
        super(R.layout.item_school_bag, null);
        this.context = context;
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        BookIndexBean item = (BookIndexBean) object;
        BookItemBinding itemBinding = (BookItemBinding) binding;
        // Null row objects are skipped; executePendingBindings pushes the book and model into the
        // views at once, so the row shows its data as soon as it is bound.
        if (item != null) {
            itemBinding.setBook(item);
            itemBinding.setBookModel(this);
            itemBinding.executePendingBindings();
        }
    }

}
