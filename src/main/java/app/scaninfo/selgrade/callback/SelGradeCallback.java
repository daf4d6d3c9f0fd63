/*
 * Grade listener for the grade-selection screen that keeps a reference to its activity.
 */
package app.scaninfo.selgrade.callback;

import app.home.adapter.GradeAdapter;

import com.renrevex.android.dxlampphone.ui.main.activity.selgrade.SelGradeActivity;

public final class SelGradeCallback implements GradeAdapter.GradeListener {
    public final SelGradeActivity activity;

    public SelGradeCallback(SelGradeActivity activity) {
        super();
        this.activity = activity;
    }
}
