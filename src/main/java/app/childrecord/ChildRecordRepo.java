/*
 * Repository for child records that adds nothing to BaseRepo; the constructor only hands the view
 * action to the superclass.
 */
package app.childrecord;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class ChildRecordRepo extends BaseRepo {

    public ChildRecordRepo(IBaseViewAction act) {
        super(act);
    }
}
