/*
 * Completes a page status change. The loading button stops whatever the result. On success the
 * page takes the new status, is stored back at its position in the view model and has its overlay
 * redrawn, and the dealCorrect and isEmpty flags are recomputed from it.
 */
package app.homework.detail.page;

import com.renrevex.android.dxlampphone.data.dto.HomeworkPageBean;
import com.renrevex.android.dxlampphone.view.textview.LoadingButton;

import androidx.lifecycle.Observer;

public final class StatusUpdateConsumer implements Observer {
    public final HomeDetailFragment fragment;
    public final LoadingButton button;
    public final HomeworkPageBean page;
    public final int status;
    public final int position;

    /**
     * Captures the button, page, target status and list position when the request is made, because
     * the result arrives later.
     */
    public StatusUpdateConsumer(HomeDetailFragment homeDetailFragment, LoadingButton button, HomeworkPageBean page, int status, int position) {
        this.fragment = homeDetailFragment;
        this.button = button;
        this.page = page;
        this.status = status;
        this.position = position;
    }

    @Override
    public final void onChanged(Object success) {
        HomeDetailFragment fragment = this.fragment;
        LoadingButton button = this.button;
        HomeworkPageBean page = this.page;
        int status = this.status;
        int position = this.position;
        Boolean b = (Boolean) success;
        button.stopLoading();
        if (b) {
            page.setStatus(status);
            fragment.viewModel.pages.set(position, page);
            fragment.bindingView.pageView.drawPageOverlay(page.getId(), status, false);
            fragment.viewModel.dealCorrect.set(page.isDealCorrect());
            // isEmpty is the flag that ButtonColorCallback reads to restyle the next button.
            fragment.viewModel.isEmpty.set(page.isDealWrong());
        }
    }
}
