/*
 * Maps the radio group's checked id to the activity's isBefore flag, then calls updateContent, so
 * the flag is always set before the content is rebuilt. Any other id is ignored, which leaves both
 * the flag and the content untouched.
 */
package homework.newdetail;

import com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail.HomeWorkNewDetailActivity;
import com.renrevex.android.dxlampphone.R;

/**
 * Switches the page content when the before/after class option changes
 */
public final class NewDetailRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final HomeWorkNewDetailActivity activity;

    public NewDetailRadioListener(HomeWorkNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
        HomeWorkNewDetailActivity activity2 = activity;
        switch (checkedId) {
            case R.id.page_after_class:
                activity2.isBefore = false;
                activity2.updateContent();
                break;
            case R.id.page_before_class:
                activity2.isBefore = true;
                activity2.updateContent();
                break;
        }
    }
}
