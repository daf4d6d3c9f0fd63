/*
 * Passes the view-action handle up to BaseRepo; it adds no behaviour of its own.
 */
package app.homework.home;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class HomeworkRepo extends BaseRepo {

    public HomeworkRepo(IBaseViewAction iBaseViewAction) {
        super(iBaseViewAction);
    }
}
