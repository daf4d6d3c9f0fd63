/*
 * Rx consumer that writes each emitted value into the activity's binding as the tab index; any
 * emission that is not an Integer fails the cast in accept.
 */
package app.bag;

import io.reactivex.functions.Consumer;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.SchoolBagIndexActivity;

public final class BagCountConsumer implements Consumer {
    public final SchoolBagIndexActivity activity;
    @Override
    public final void accept(Object o) {
        this.activity.bindingView.setTabIndex(((Integer) o));
    }

    public BagCountConsumer(SchoolBagIndexActivity activity) {
        this.activity = activity;
    }
}
