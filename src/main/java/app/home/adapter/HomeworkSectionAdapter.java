/*
 * Binds a sectioned homework list in which every entry is a BaseSession wrapping either a
 * HomeworkBean.Group for normal rows or a String for section headers. Normal rows get the group
 * and this adapter as presenter through data binding; headers bind a title but hide their root
 * view, so sections show no visible header.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.HomeworkItemBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.brreycler.BRSectionAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;

import java.util.List;
import com.chad.library.adapter.base.entity.SectionEntity;
import app.util.StringUtils;

public class HomeworkSectionAdapter extends BRSectionAdapter {
    public Context context;

    public HomeworkSectionAdapter(Context context, List<BaseSession> data) {
        super(R.layout.item_paper, null);
        this.context = context;
    }

    @Override
    public void bindView(BRViewHolder helper, SectionEntity item, @NonNull ViewDataBinding binding, int position) {
        BaseSession bean = (BaseSession) item;
        HomeworkItemBinding viewBinding = (HomeworkItemBinding) binding;
        viewBinding.nameText.setVisibility(View.GONE);
        // Rows whose wrapped object is not a Group get no group, presenter or action-button
        // changes.
        HomeworkBean.Group group = bean.getObject() instanceof HomeworkBean.Group
                ? (HomeworkBean.Group) bean.getObject() : null;
        if (null != group) {
            // The right-hand action shows only when the group has a paper name and its process
            // status is 1; for example status 0 hides it even when a name is set.
            viewBinding.actionRight.setVisibility(StringUtils.isNotEmpty(group.getSubjectPaperName())
                    && group.getProcessStatus() == 1? View.VISIBLE : View.GONE);
            viewBinding.setGroup(group);
            viewBinding.setPresenter(this);
            viewBinding.executePendingBindings();
        }
    }

    @Override
    public void bindViewHead(BRViewHolder helper, SectionEntity item, @NonNull ViewDataBinding binding, int position) {
        BaseSession bean = (BaseSession) item;
        HomeworkItemBinding viewBinding = (HomeworkItemBinding) binding;
        String name = (String) bean.getObject();
        // The header is hidden before its title is bound; the cast above throws ClassCastException
        // if the header object is not a String.
        viewBinding.root.setVisibility(View.GONE);
        if (null != name) {
            viewBinding.setTitle(name);
            viewBinding.executePendingBindings();
        }
    }
}
