/*
 * Repository for book screens that passes the view action to BaseRepo.
 */
package app.bag.book;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class BookRepo extends BaseRepo {

    public BookRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }
}
