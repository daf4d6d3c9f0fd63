/*
 * Bus consumer that removes a group from the adapter by id rather than by a stored position. It
 * scans the rows for the first non-header whose object is a HomeworkBean.Group with the same id,
 * passes that index to removeGroup, and refreshes when the list is left empty. If no row matches,
 * the index passed stays -1.
 */
package app.homework.home;

import app.home.adapter.HomeworkAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;

import java.util.List;

import io.reactivex.functions.Consumer;

final public class GroupUpdateConsumer implements Consumer {
    public final HomeworkListFragment fragment;

    @Override
    public final void accept(Object obj) {
        HomeworkBean.Group group = (HomeworkBean.Group) obj;
        HomeworkAdapter adapter = fragment.adapter;
        int groupPosition = -1;
        List<BaseSession> dataList = (List) adapter.getData();
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            BaseSession itemData = dataList.get(i);
            // Header rows are skipped before the object is checked, and a row holding anything
            // other than a Group never matches.
            if (!itemData.isHeader() &&
                    (itemData.getObject() instanceof HomeworkBean.Group && ((HomeworkBean.Group) itemData.getObject()).getId() == group.getId())) {
                groupPosition = i;
                break;
            }
        }

        adapter.removeGroup(groupPosition, group);
        if (fragment.getBaseAdapter().getItemCount() == 0) {
            fragment.onRefresh();
        }
    }

    public GroupUpdateConsumer(HomeworkListFragment fragment) {
        this.fragment = fragment;
    }

}
