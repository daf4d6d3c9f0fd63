/*
 * Reacts to a parent delete result by removing the selected row from the parents adapter and
 * posting the new row count on RxBus under event 28.
 */
package app.parents;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.ui.main.activity.parents.ParentsActivity;

import androidx.lifecycle.Observer;

public final class ParentDeleteCallback implements Observer {
    public final ParentsActivity owner;

    public ParentDeleteCallback(ParentsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        final Boolean ok = (Boolean) o;
        final ParentsActivity action = owner;
        // Only a true result removes a row, and a stored position of -1 is skipped, so then
        // nothing is removed or posted.
        if (ok) {
            final int p = action.position;
            if (p != -1) {
                action.adapter.removeAt(p);
                // broadcast the remaining parent count
                RxBus.getDefault().post(28, action.adapter.getData().size());
            }
        }
    }
}
