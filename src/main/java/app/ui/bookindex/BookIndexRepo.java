/*
 * A repository with no calls of its own; it only passes the view action on to BaseRepo.
 */
package app.ui.bookindex;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class BookIndexRepo extends BaseRepo {
    public BookIndexRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }
}
