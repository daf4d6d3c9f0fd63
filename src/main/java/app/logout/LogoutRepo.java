/*
 * Repository for the logout screen that adds nothing to BaseRepo beyond passing the view action.
 */
package app.logout;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class LogoutRepo extends BaseRepo {
    public LogoutRepo(IBaseViewAction action) {
        super(action);
    }
}
