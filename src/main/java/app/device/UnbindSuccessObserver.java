/*
 * Observer that runs once an unbind reports success. It posts event 10 with TRUE on the RxBus,
 * shows a success toast and finishes the device activity.
 */
package app.device;

import com.renrevex.android.dxbasex.RxBus;

import androidx.lifecycle.Observer;

public final class UnbindSuccessObserver implements Observer {

    public final UnbindTask viewModelHolder;

    public UnbindSuccessObserver(UnbindTask unbindTask) {
        viewModelHolder = unbindTask;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast Boolean is not checked, so any emitted value counts as success.
        UnbindTask viewModelHolder = this.viewModelHolder;
        Boolean res = (Boolean) o;
        //通知其它页面设备已解绑
        RxBus.getDefault().post(10, Boolean.TRUE);
        viewModelHolder.owner.activity.toast("解除成功");
        viewModelHolder.owner.activity.finish();
    }
}
