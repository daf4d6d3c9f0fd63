/*
 * Binds each homework subject entry to its row. It collapses the row's background image and gives
 * the layout the item plus this adapter as callback.
 */
package app.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding.HomeworkSubjectItemBinding;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkSubjectListBean;
import com.renrevex.android.dxlampphone.R;

public class HomeworkSubjectAdapter extends BRBaseAdapter {

    public HomeworkSubjectAdapter(){
        super(R.layout.item_homework_subject_index, null);
    }

    @Override
    public void bindView(BRViewHolder helper, Object item, ViewDataBinding binding, int position){
        HomeworkSubjectListBean.ListBean listBean = (HomeworkSubjectListBean.ListBean) item;
        HomeworkSubjectItemBinding studyReportSubjectItemBinding = (HomeworkSubjectItemBinding) binding;
        if(listBean != null){

            // Sets the background image to zero by zero pixels on every bind, so it takes no space
            // in the row.
            ImageView imageView = helper.getView(R.id.background_img);
            ViewGroup.LayoutParams layoutParams= imageView.getLayoutParams();
            layoutParams.width =0;
            layoutParams.height=0;
            imageView.setLayoutParams(layoutParams);

            studyReportSubjectItemBinding.setListItem(listBean);
            // Exposes this adapter to the layout as the callback variable.
            studyReportSubjectItemBinding.setCallback(this);

            studyReportSubjectItemBinding.executePendingBindings();
        }
    }
}
