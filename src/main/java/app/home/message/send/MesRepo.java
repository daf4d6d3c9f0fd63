/*
 * Repository for message sending that only forwards its view-action handle to BaseRepo.
 */
package app.home.message.send;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class MesRepo extends BaseRepo {

    public MesRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }

}
