/*
 * Handles row actions from the child list adapter. Every action first stores the child and its
 * position on the activity as the current selection, which the equipment, focus-count and grade
 * handlers read later. Type 5 removes the child through the repository. Types 1 and 0 edit the
 * avatar or the name through the view model. Each of these attaches an observer that updates the
 * list when the result arrives; any other type only changes the selection.
 */
package app.ui.childfile;

import androidx.lifecycle.MutableLiveData;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileViewModel;

import app.home.adapter.ChildFileAdapter;

public class ChildItemClickListener implements ChildFileAdapter.ActionListener {
    public final ChildFileActivity activity;

    public ChildItemClickListener(ChildFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAction(int position, ChildFileListBean.ListBean childBean, int type) {
        // Set before the switch, so the selection changes for every type, including types with no
        // case below.
        activity.selectedChild = childBean;
        activity.selectedPosition = position;
        switch (type) {
            case 5:
                ChildFileRepo repo = (ChildFileRepo) ((ChildFileViewModel) activity.viewModel).mRepo;
                // A new LiveData for each removal; TrueResultCallback sets true on it when the
                // request succeeds.
                MutableLiveData liveData = new MutableLiveData<>();
                repo.io2main(HttpRequest.getDxhLampApi().operationChild(childBean.getChildId(), childBean.getType()),
                        new TrueResultCallback(liveData));
                // Observing after the request has started still works, because LiveData gives its
                // latest value to an observer when it becomes active. The observer is bound to the
                // activity's lifecycle.
                liveData.observe(activity, new ChildRemoveObserver(activity, position));
                break;
            // Both edits pass -1 in the slot that GradeSelectConsumer fills with a grade. The
            // avatar edit passes an empty name and the name edit passes a null head.
            case 1:// 修改头像
                ((ChildFileViewModel) activity.viewModel).editChildInfo2(
                        childBean.getChildId(), "", -1, childBean.getHead())
                        .observe(activity, new ChildHeadObserver(activity, position));
                break;
            case 0:// 修改名称
                ((ChildFileViewModel) activity.viewModel).editChildInfo2(
                        childBean.getChildId(), childBean.getName(), -1, null)
                        .observe(activity, new ChildUpdateObserver(activity, position));
                break;
        }
    }

}
