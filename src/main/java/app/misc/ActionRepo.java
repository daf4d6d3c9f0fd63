/*
 * Repository with no behaviour of its own; it only passes the view action to BaseRepo.
 */
package app.misc;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class ActionRepo extends BaseRepo {
    public ActionRepo(IBaseViewAction action) {
        super(action);
    }
}
