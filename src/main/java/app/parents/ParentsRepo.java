/*
 * Repository for the parents screen that only hands the view action to BaseRepo.
 */
package app.parents;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class ParentsRepo extends BaseRepo {
    public ParentsRepo(IBaseViewAction action) {
        super(action);
    }
}
