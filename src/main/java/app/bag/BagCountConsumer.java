package app.bag;

import a0.a.a0.f_2;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.SchoolBagIndexActivity;

/**
 * Moves the bag screen's tab to the index it receives. The value must be an Integer.
 */
public final class BagCountConsumer implements f_2 {
    public final SchoolBagIndexActivity activity;
    @Override
    public final void accept(Object o) {
        this.activity.bindingView.setTabIndex(((Integer) o));
    }

    public BagCountConsumer(SchoolBagIndexActivity activity) {
        this.activity = activity;
    }
}
