/*
 * Shows a sectioned grade picker using one layout for both headers and grades. Header rows hide
 * the grade text and show a subtitle. Grade rows hide the value text, bind the grade and the
 * adapter, and are marked selected when their name equals the grade passed in at construction.
 * Each convert call gets the row's data binding from the item view with DataBindingUtil.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;

import app.databinding.GradeItemBinding;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import com.renrevex.android.dxlampphone.R;

public class GradeAdapter extends BaseSectionQuickAdapter {
    public GradeListener listener;
    // 之前选择的年级名称
    public String selectedGrade;

    public GradeAdapter(Context context, List<BaseSession> data, String selectedGrade) {
        // The first argument is the section header layout, and setNormalLayout gives item rows the
        // same layout.
        super(R.layout.item_grade,null);

        this.selectedGrade = selectedGrade;
        setNormalLayout(R.layout.item_grade);
    }

    public interface GradeListener {
    }


    @Override
    public void convert(BaseViewHolder holder, Object data) {
        BaseSession session = (BaseSession)data;
        GradeListBean.ListBean.GradeListBeanX t = (session).getObject() instanceof GradeListBean.ListBean.GradeListBeanX ? (GradeListBean.ListBean.GradeListBeanX)(session).getObject() : null;
        // Rows are bound from the view itself, so the layout's root must be a data-binding layout
        // or the cast fails.
        GradeItemBinding itemBinding =((GradeItemBinding)DataBindingUtil.bind(holder.itemView));
        itemBinding.valueText.setVisibility(View.GONE);
        if(t!=null){
            itemBinding.setGradeItem(t);
            itemBinding.setPosition(holder.getAdapterPosition());
            itemBinding.setAdapter(this);
            itemBinding.executePendingBindings();
            // The selected flag is set directly on the view after pending bindings have run.
            itemBinding.gradeText.setSelected(t.getGradeName().equals(selectedGrade));
        }

    }
    @Override
    public void convertHeader(BaseViewHolder holder, SectionEntity item) {
        BaseSession session = (BaseSession)item;
        // A header's object must be a String, or this cast throws ClassCastException.
        String subtitle = (String)((BaseSession)session).getObject();
        GradeItemBinding itemBinding =((GradeItemBinding)DataBindingUtil.bind(holder.itemView));
        itemBinding.gradeText.setVisibility(View.GONE);
        if(subtitle!=null){
            itemBinding.setSubtitle(subtitle);
            itemBinding.executePendingBindings();
        }else{
            // A header without a subtitle hides the value text as well, leaving the row with no
            // visible text views.
            itemBinding.valueText.setVisibility(View.GONE);
        }
    }
}
