/*
 * Subclass of BaseRepo with no members of its own; its constructor only forwards the view action.
 */
package homework.book.detail;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class BookListRepo extends BaseRepo {

    public BookListRepo(IBaseViewAction action) {
        super(action);
    }

}
