/*
 * Shows homework groups under date headers in a sectioned list. Header rows and group rows share
 * one layout; each bind method hides the part that kind of row does not use. openHomeworkDetail
 * starts the detail screen for a group. removeGroup removes a group and also drops its date header
 * once no group with that date remains.
 */
package app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.HomeworkItemBinding3;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.renrevex.android.dxlampphone.base.SubjectType;
import com.renrevex.android.dxlampphone.base.brreycler.BRSectionAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail.HomeWorkNewDetailActivity;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class HomeworkAdapter extends BRSectionAdapter {

    public Context context;

    public HomeworkAdapter(Context ctx, List<BaseSession> datas, int role) {
        super(R.layout.item_all_homework, null);
        this.context = ctx;
    }

    /**
     * 打开作业详情
     *
     * @param isBeforeHomework 是否过去日期作业
     */
    public void openHomeworkDetail(HomeworkBean.Group group, boolean isBeforeHomework) {
        // Sends the group's id, its date as the label extra, and the past-date flag.
        Intent intent = new Intent(context, HomeWorkNewDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("homeworkId", group.getId());
        bundle.putString("label", group.getDate());
        bundle.putBoolean("isBefore", isBeforeHomework);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void bindView(BRViewHolder helper, SectionEntity b, ViewDataBinding binding, int position) {
        BaseSession item = (BaseSession) b;
        HomeworkItemBinding3 homeworkItemBinding = (HomeworkItemBinding3) binding;
        // On item rows the caption is hidden; bindViewHead hides itemLayout on header rows
        // instead.
        homeworkItemBinding.captionView.setVisibility(View.GONE);
        HomeworkBean.Group group = null;
        // If the session's object is not a Group, the row stays with its caption hidden and
        // nothing bound.
        if (item.getObject() instanceof HomeworkBean.Group) {
            group = (HomeworkBean.Group) item.getObject();
        }
        if (group != null) {
            homeworkItemBinding.setGroup(group);
            homeworkItemBinding.setCorrectResult(group.getCorrectResult());
            homeworkItemBinding.setPosition(position);
            homeworkItemBinding.setCallback(this);
            homeworkItemBinding.executePendingBindings();

            // Uses a 4 dp rounded rectangle filled with the colour that SubjectType.parse maps the
            // group's subject to.
            Drawable background = new DrawableCreator.Builder()
                    .setCornersRadius(StringUtils.dp2px(context, 4.0F))
                    .setSolidColor(SubjectType.parse(group.getSubject()).getSubject_color())
                    .build();
            homeworkItemBinding.titleView.setBackground(background);
        }
    }

    @Override
    public void bindViewHead(BRViewHolder helper, SectionEntity item, ViewDataBinding binding, int position) {
        BaseSession baseSession = (BaseSession) item;
        HomeworkItemBinding3 homeworkItemBinding = (HomeworkItemBinding3) binding;

        homeworkItemBinding.itemLayout.setVisibility(View.GONE);

        String title = (String) baseSession.getObject();
        if (title != null) {

            homeworkItemBinding.setCaption(title);
            homeworkItemBinding.executePendingBindings();
        }
    }

    /**
     * setList(null) leaves the adapter with no rows.
     */
    public void clear() {
        setList(null);
    }

    /**
     * 移除作业
     */
    public void removeGroup(int postion, HomeworkBean.Group currentGroup) {
        // The group is removed first, so the scan below sees the list without it and with
        // positions already shifted.
        removeAt(postion);

        // 如果删除后同一日期下没有作业了，则删除list集合中该日期的标题
        List<BaseSession> homeworkSessions = (List) getData();
        int count = homeworkSessions != null ? homeworkSessions.size() : 0;
        boolean canRemove = true;
        int headerPos = -1;
        // The scan remembers the header whose title equals the removed group's date and stops at
        // the first remaining group with that date. Example: [A, g1(A), B, g2(B)] with g2 removed
        // becomes [A, g1, B]. Header B is found at index 2 and no B group is left, so index 2 is
        // removed. Removing g1 instead finds no other A group either, so header A at index 0 goes.
        for (int index = 0; index < count; index ++) {
            BaseSession session = homeworkSessions.get(index);
            if (session.isHeader()) {
                String title = (String) session.getObject();
                if (title.equals(currentGroup.getDate())) {
                    headerPos = index;
                }
                continue;
            }
            HomeworkBean.Group group = null;
            if (session.getObject() instanceof HomeworkBean.Group) {
                group = (HomeworkBean.Group) session.getObject();
            }
            if (group != null && group.getDate().equals(currentGroup.getDate())) {
                canRemove = false;
                break;
            }
        }
        // headerPos stays -1 when no header carries the group's date, and then nothing more is
        // removed.
        if (canRemove && headerPos != -1) {
            removeAt(headerPos);
        }
    }
}
