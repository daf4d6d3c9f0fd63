/*
 * Repository for child search that only passes its view-action handle to BaseRepo.
 */
package app.home.childsearch;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class SearchChildRepo extends BaseRepo {

    public SearchChildRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }

}
