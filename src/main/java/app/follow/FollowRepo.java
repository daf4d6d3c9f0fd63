/*
 * Repository for follow screens that passes the view action to BaseRepo.
 */
package app.follow;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class FollowRepo extends BaseRepo {

    public FollowRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }
}
