/*
 * Changes a homework group's subject after a pick in the bottom list. onItemSelected parses the
 * chosen label into a SubjectType and reaches the row through the actionListener, cast to
 * AttachCallback. For non-header rows it sends updateSubject with the group id and subject code
 * through the HomeworkRepo's io2main. RefreshTrueCallback fills a new MutableLiveData, which the
 * activity observes with a GroupSubjectConsumer holding fragment, group, type and position.
 */
package app.base;

import androidx.fragment.app.FragmentActivity;

import app.homework.home.GroupSubjectConsumer;
import app.homework.home.HomeworkListFragment;
import app.homework.home.HomeworkRepo;
import app.homework.home.RefreshTrueCallback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.DxBaseViewModelFragment;
import com.renrevex.android.dxlampphone.base.SubjectType;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkViewModel;
import com.renrevex.android.dxlampphone.view.xpopup.CustomBottomListPopView;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachDelete;

import java.util.Objects;
import androidx.lifecycle.MutableLiveData;

public class SubjectSelectListener implements CustomBottomListPopView.SelectionListener {
    public final PopupAttachDelete popup;

    public SubjectSelectListener(PopupAttachDelete popupAttachDelete) {
        this.popup = popupAttachDelete;
    }

    @Override
    public void onItemSelected(int i, String str) {
        PopupAttachDelete.ActionListener listener = popup.actionListener;
        if (listener != null) {
            // The label is parsed before the header check, so this also runs for header rows.
            SubjectType type = SubjectType.parse(str);
            HomeworkListFragment.ItemHandler.AttachCallback callback = (HomeworkListFragment.ItemHandler.AttachCallback) listener;
            if (!callback.item.isHeader()) {
                HomeworkBean.Group object = (HomeworkBean.Group) callback.item.getObject();
                DxBaseViewModelFragment fragment = callback.handler.fragment;
                int listType = HomeworkListFragment.listType;
                // viewModel must be a HomeworkViewModel and its mRepo a HomeworkRepo, or the casts
                // throw ClassCastException.
                BaseListHttpViewModel viewModel = (HomeworkViewModel) fragment.viewModel;
                int subject = type.getSubject();
                BaseRepo mRepo = (HomeworkRepo) viewModel.mRepo;
                // A null repo stops here, before any request is sent.
                Objects.requireNonNull(mRepo);
                MutableLiveData result = new MutableLiveData<>();
                mRepo.io2main(HttpRequest.getDxhLampApi().updateSubject(object.getId(), 0L, subject),
                        new RefreshTrueCallback(result));
                FragmentActivity activity = callback.handler.fragment.getActivity();
                int position = callback.position;
                // LiveData gives its latest value to this observer once the activity is active, so
                // the result is seen even though observing begins after the call.
                result.observe(activity, new GroupSubjectConsumer(callback.handler.fragment, object, type, position));
            }
        }
    }
}
