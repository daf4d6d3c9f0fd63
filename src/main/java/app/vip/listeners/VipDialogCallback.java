/*
 * Adapter check listener that holds the VIP activity it was made for and declares no methods of
 * its own.
 */
package app.vip.listeners;

import app.home.adapter.VipListAdapter.CheckListener;

import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity;

public final class VipDialogCallback implements CheckListener {

    public final VipActivity activity;

    public VipDialogCallback(VipActivity activity) {
        this.activity = activity;
    }
}
