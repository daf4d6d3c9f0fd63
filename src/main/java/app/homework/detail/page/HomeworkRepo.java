/*
 * Repository with no members of its own; it only passes the view action handler to BaseRepo.
 */
package app.homework.detail.page;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class HomeworkRepo extends BaseRepo {
    public HomeworkRepo(IBaseViewAction actionHandler) {
        super(actionHandler);
    }
}
