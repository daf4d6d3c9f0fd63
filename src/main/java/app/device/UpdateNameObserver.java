/*
 * Observer that applies a successful rename. It shows a toast and writes the submitted name into
 * the name bar, then posts event 11 with that name on the RxBus.
 */
package app.device;

import com.renrevex.android.dxbasex.RxBus;

import androidx.lifecycle.Observer;

public final class UpdateNameObserver implements Observer {

    public final UpdateDeviceTask holder;

    public final String text;

    public UpdateNameObserver(UpdateDeviceTask holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void onChanged(Object o) {
        UpdateDeviceTask holder = this.holder;
        String text = this.text;
        Boolean res = (Boolean) o;
        holder.owner.activity.toast("修改成功");
        // Displays the locally entered text; no name from the server is read here.
        holder.owner.activity.bindingView.nameBar.valueText.setText(text);
        //通知其它页面设备名称已修改
        RxBus.getDefault().post(11, text);
    }
}
