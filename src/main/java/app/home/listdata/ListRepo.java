/*
 * Repository for list data that only passes its view-action handle up to BaseRepo.
 */
package app.home.listdata;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class ListRepo extends BaseRepo {

    public ListRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }

}
