/*
 * Grade listener for the choose-child screen that keeps a reference to the activity it serves.
 */
package app.scaninfo.choosechild.callback;

import app.home.adapter.ChildGradeAdapter;

import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;

public final class ChooseChildCallback implements ChildGradeAdapter.GradeListener {
    public final ChooseChildActivity activity;

    public ChooseChildCallback(ChooseChildActivity activity) {
        super();
        this.activity = activity;
    }
}
