/*
 * Repository for the grade-selection screen, passing the view action to BaseRepo unchanged.
 */
package app.scaninfo.selgrade.callback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class SelGradeRepo extends BaseRepo {
    public SelGradeRepo(IBaseViewAction action) {
        super(action);
    }
}
