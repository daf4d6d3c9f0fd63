/*
 * Rx consumer that calls the activity's loadVideo on every Boolean event; the flag is cast, but
 * its value does not change what happens.
 */
package app.childinfo.callback;

import io.reactivex.functions.Consumer;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;

public final class RefreshConsumer implements Consumer {
    public final ChildFileInfoActivity activity;

    public RefreshConsumer(ChildFileInfoActivity childFileInfoActivity) {
        this.activity = childFileInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChildFileInfoActivity childFileInfoActivity = this.activity;
        Boolean bool = (Boolean) obj;
        childFileInfoActivity.loadVideo();
    }
}
