/*
 * Sends the delete request for a homework group. onDelete reaches the row through the popup's
 * actionListener, cast to AttachCallback, and skips header rows. It calls deleteHomework through
 * the fragment's HomeworkRepo via io2main, and RefreshSuccessCallback writes the outcome into a
 * new MutableLiveData. The fragment's activity observes that LiveData with a GroupDeleteConsumer
 * holding the fragment, row position and group.
 */
package app.base;

import androidx.fragment.app.FragmentActivity;

import app.homework.home.GroupDeleteConsumer;
import app.homework.home.HomeworkListFragment;
import app.homework.home.HomeworkRepo;
import app.homework.home.RefreshSuccessCallback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.DxBaseViewModelFragment;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkViewModel;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachDelete;

import java.util.Objects;
import androidx.lifecycle.MutableLiveData;

public class DeleteActionCallback extends PopupActionCallback {
    public final PopupAttachDelete popup;

    public DeleteActionCallback(PopupAttachDelete popupAttachDelete) {
        this.popup = popupAttachDelete;
    }

    @Override
    public void onDelete() {
        PopupAttachDelete.ActionListener listener = popup.actionListener;
        if (listener != null) {
            HomeworkListFragment.ItemHandler.AttachCallback callback = (HomeworkListFragment.ItemHandler.AttachCallback) listener;
            if (!callback.item.isHeader()) {
                HomeworkBean.Group object = (HomeworkBean.Group) callback.item.getObject();
                DxBaseViewModelFragment fragment = callback.handler.fragment;
                int listType = HomeworkListFragment.listType;
                // The fragment's viewModel must be a HomeworkViewModel and its mRepo a
                // HomeworkRepo, or these casts throw.
                BaseRepo mRepo = (HomeworkRepo) ((HomeworkViewModel) fragment.viewModel).mRepo;
                // A null repo fails here, before any request is sent.
                Objects.requireNonNull(mRepo);
                MutableLiveData result = new MutableLiveData<>();
                mRepo.io2main(HttpRequest.getDxhLampApi().deleteHomework(object.getId(), 0L),
                        new RefreshSuccessCallback(result));
                FragmentActivity activity = callback.handler.fragment.getActivity();
                int position = callback.position;
                // Observing after the request has started still works, because LiveData hands its
                // latest value to a new observer once the activity is active.
                result.observe(activity, new GroupDeleteConsumer(callback.handler.fragment, position, object));
            }
        }
    }
}
