/*
 * Repository for the role screen that only passes the view action to BaseRepo.
 */
package app.role;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class RoleRepo extends BaseRepo {
    public RoleRepo(IBaseViewAction action) {
        super(action);
    }
}
