/*
 * Popup delete callback for the child-deletion screen, which acts only while the static listener
 * on DelChildActivity is set. It confirms through that listener and closes the owning activity
 * with its exit transition.
 */
package app.delchild;

import app.base.PopupActionCallback;

import com.renrevex.android.dxlampphone.ui.main.activity.childfile.del.DelChildActivity;

public class DelChildFinishTask extends PopupActionCallback {

    public final DelChildActivity.DeleteClickHandler owner;

    public DelChildFinishTask(DelChildActivity.DeleteClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDelete() {
        if(DelChildActivity.listener != null){
            DelChildActivity.listener.onConfirm();
            owner.activity.supportFinishAfterTransition();
            // Cleared after use, so a repeated onDelete does nothing until a listener is set
            // again.
            DelChildActivity.listener = null;
        }
    }
}
