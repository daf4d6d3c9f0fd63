/*
 * LiveData observer that acts only on true. It posts a Resp with status 1 on RxBus channel 9, then
 * closes the activity with finishAfterTransition. On false the screen stays open and nothing is
 * posted.
 */
package app.childinfo.callback;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import androidx.lifecycle.Observer;

import java.util.Objects;

public final class ExitOnSuccessCallback implements Observer {
    public final ChildFileInfoActivity.ChildFileActions actions;

    public ExitOnSuccessCallback(ChildFileInfoActivity.ChildFileActions childFileActions) {
        this.actions = childFileActions;
    }

    @Override
    public final void onChanged(Object obj) {
        ChildFileInfoActivity.ChildFileActions childFileActions = this.actions;
        Boolean bool = (Boolean) obj;
        // Throws NullPointerException if the observer was built without actions.
        Objects.requireNonNull(childFileActions);
        if (bool) {
            Resp resp = new Resp();
            resp.setStatus(1);
            // The event goes out before the finish call, while the activity is still open.
            RxBus.getDefault().post(9, resp);
            childFileActions.activity.finishAfterTransition();
        }
    }
}
