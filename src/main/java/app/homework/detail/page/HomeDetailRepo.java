/*
 * A BaseRepo tied to a view action, adding nothing beyond the constructor.
 */
package app.homework.detail.page;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class HomeDetailRepo extends BaseRepo {

    public HomeDetailRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }

}
