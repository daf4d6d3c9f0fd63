/*
 * Repository for the choose-child screen, passing the view action to BaseRepo unchanged.
 */
package app.scaninfo.choosechild.callback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class ChooseChildRepo extends BaseRepo {
    public ChooseChildRepo(IBaseViewAction action) {
        super(action);
    }
}
