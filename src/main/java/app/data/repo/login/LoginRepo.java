/*
 * Repository with a single constructor that hands the view action to BaseRepo.
 */
package app.data.repo.login;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class LoginRepo extends BaseRepo {
    public LoginRepo(IBaseViewAction iBaseViewAction) {
        super(iBaseViewAction);
    }
}
