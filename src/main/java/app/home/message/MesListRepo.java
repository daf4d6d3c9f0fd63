/*
 * Repository for the message list that only forwards its view-action handle to BaseRepo.
 */
package app.home.message;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class MesListRepo extends BaseRepo {

    public MesListRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }

}
