/*
 * Repository for the child-deletion screen, handing the view action to BaseRepo.
 */
package app.delchild;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class DelChildRepo extends BaseRepo {
    public DelChildRepo(IBaseViewAction action) {
        super(action);
    }
}
