/*
 * Binds each homework book entry to its row, giving the row the item and this adapter as
 * presenter.
 */
package app.home.adapter;

import androidx.databinding.ViewDataBinding;

import app.databinding.HomeworkBookBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksListBean;

public class HomeworkBooksListAdapter extends BRBaseAdapter {

    public HomeworkBooksListAdapter(){
        super(R.layout.item_homework_books, null);
    }

    @Override
    public void bindView(BRViewHolder helper, Object item, ViewDataBinding binding, int position){
        HomeworkBooksListBean.ListBean listBean = (HomeworkBooksListBean.ListBean) item;
        HomeworkBookBinding studyReportBookItemBinding = (HomeworkBookBinding) binding;
        // A null item is skipped, so the row keeps whatever bindings it already had.
        if(listBean != null){

            studyReportBookItemBinding.setItem(listBean);
            studyReportBookItemBinding.setPresenter(this);

            studyReportBookItemBinding.executePendingBindings();
        }
    }
}
