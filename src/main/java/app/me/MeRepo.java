/*
 * Repository for the profile that only hands its view-action handle to BaseRepo.
 */
package app.me;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class MeRepo extends BaseRepo {

    public MeRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }

}
