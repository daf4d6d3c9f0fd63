/*
 * Repository for paper screens that passes the view action to BaseRepo.
 */
package app.bag.paper;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class PaperRepo extends BaseRepo {

    public PaperRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }
}
