/*
 * Observer that opens the choose-child screen for the fragment's "id" parameter, but only when the
 * status captured at construction is "0". The observed value is ignored, and the decision rests
 * entirely on that stored status.
 */
package app.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;
import androidx.lifecycle.Observer;

public final class ChooseChildNavigator implements Observer {
    public final HomeFragment fragment;
    public final String status;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        String status = this.status;
        // only status "0" leads to choosing a child
        if (!"1".equals(status) && "0".equals(status)) {
            Context context = fragment.getActivity();
            // The id is read from the fragment's params map and passed on in a Bundle under "id".
            String id = fragment.params.get("id");
            int requestCode = ChooseChildActivity.REQUEST_CODE;
            Intent intent = new Intent(context, ChooseChildActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public ChooseChildNavigator(HomeFragment fragment, String status) {
        this.fragment = fragment;
        this.status = status;
    }
}
