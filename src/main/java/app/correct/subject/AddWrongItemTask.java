/*
 * Popup action for one wrong-question item in the subject list. On delete it calls
 * addOrCanalCorrect through the subject repo's io2main, passing 0 as the second argument along
 * with the item's dxh, homework id, id and subject id and the current child id. SubjectAddCallback
 * turns success into TRUE on a new LiveData, which DeleteWrongItemObserver watches to remove the
 * item at the stored position.
 */
package app.correct.subject;

import androidx.fragment.app.FragmentActivity;

import app.base.PopupActionCallback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.DxBaseViewModelFragment;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectViewModel;

import androidx.lifecycle.MutableLiveData;

public class AddWrongItemTask extends PopupActionCallback {

    /**
     * holder gives access to the owning subject fragment. item and position are captured when the
     * popup is built and are used unchanged after the request returns.
     */
    public final CorrectSubjectFragment.SubjectFragmentHolder holder;
    public final SubjectCorrectBean.ListBean.WrongListBean item;
    public final int position;

    public AddWrongItemTask(CorrectSubjectFragment.SubjectFragmentHolder holder, SubjectCorrectBean.ListBean.WrongListBean item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onDelete() {
        DxBaseViewModelFragment fragment = holder.subjectFragment;
        BaseListHttpViewModel viewModel = (CorrectSubjectViewModel) fragment.viewModel;
        BaseRepo repo = (CorrectSubjectRepo) viewModel.mRepo;
        MutableLiveData result = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi()
                .addOrCanalCorrect(item.getDxh(), 0, item.getHomeworkId(), item.getId(), item.getSubjectId(),
                DxStore.getChildInfo().getChildId()), new SubjectAddCallback(result));
        FragmentActivity activity = holder.subjectFragment.getActivity();
        // The result is observed with the host activity as lifecycle owner, not the fragment.
        result.observe(activity, new DeleteWrongItemObserver(this, position, item));
    }
}
