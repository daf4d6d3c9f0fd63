/*
 * Shows messages grouped under headers in a sectioned list, using one layout for both kinds of
 * row. A message row can show a three-column image grid through a nested ImageGridAdapter, plus an
 * expandable description. The description's open or closed state is stored per position in
 * expandedStates, which lasts as long as this adapter. Header rows show only the group name.
 */
package app.home.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.MesGroupBinding;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.renrevex.android.dxlampphone.base.brreycler.BRSectionAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.MesListBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;

import java.util.List;

import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class MesListAdapter extends BRSectionAdapter {

    public Context context;
    // 各位置文本的展开状态
    public final SparseBooleanArray expandedStates;

    public MesListAdapter(Context ctx, List<BaseSession> datas) {
        super(R.layout.item_mes, null);
        this.context = ctx;
        expandedStates = new SparseBooleanArray();
    }

    @Override
    public void bindView(BRViewHolder helper, SectionEntity b, ViewDataBinding binding, int position) {
        BaseSession item = (BaseSession) b;
        MesGroupBinding mesGroupBinding = (MesGroupBinding) binding;
        // On message rows the time view is hidden; bindViewHead hides cardLayout on header rows
        // instead.
        mesGroupBinding.timeView.setVisibility(View.GONE);
        MesListBean.ListBean.GroupBean groupBean = null;
        if (item.getObject() instanceof MesListBean.ListBean.GroupBean) {
            groupBean = (MesListBean.ListBean.GroupBean) item.getObject();
        }
        if (groupBean != null) {

            // Without images the grid is hidden, so a recycled row does not keep the previous
            // message's pictures.
            if (StringUtils.isNotEmpty(groupBean.getImageList())) {
                mesGroupBinding.list.setVisibility(View.VISIBLE);
                // A new layout manager and ImageGridAdapter are created on each bind. The nested
                // adapter gets the current imageClickListener and this row's position as count.
                mesGroupBinding.list.setLayoutManager(new GridLayoutManager(context, 3));
                mesGroupBinding.list.setHasFixedSize(true);
                ImageGridAdapter adapter = new ImageGridAdapter(context, groupBean.getImageList());
                mesGroupBinding.list.setAdapter(adapter);
                adapter.listener = imageClickListener;
                adapter.count = position;
            } else {
                mesGroupBinding.list.setVisibility(View.GONE);
            }

            //可展开文本，展开状态按位置保存
            mesGroupBinding.descriptionView.setData(position, groupBean.getContent(), expandedStates);
            // A read status of 0 uses the main colour; any other value uses the secondary text
            // colour.
            if (groupBean.getReadStatus() == 0){
                mesGroupBinding.nameView.setTextColor(context.getResources().getColor(R.color.main_color));
            }else {
                mesGroupBinding.nameView.setTextColor(context.getResources().getColor(R.color.text_sub_second));
            }

            mesGroupBinding.setGroup(groupBean);
            mesGroupBinding.setCount(position);
            mesGroupBinding.setCallback(this);
            mesGroupBinding.executePendingBindings();
        }
    }

    @Override
    public void bindViewHead(BRViewHolder helper, SectionEntity item, ViewDataBinding binding, int position) {
        BaseSession baseSession = (BaseSession) item;
        MesGroupBinding mesGroupBinding = (MesGroupBinding) binding;
        mesGroupBinding.cardLayout.setVisibility(View.GONE);

        String title = (String) baseSession.getObject();
        if (title != null) {
            mesGroupBinding.setGroupName(title);
            mesGroupBinding.executePendingBindings();
        }
    }

    public void clear() {
        setList(null);
    }



    //图片单击事件
    public ImageGridAdapter.ImageActionListener imageClickListener;

}
