/*
 * Subclass of BaseRepo with no members of its own; its constructor only forwards the view action.
 */
package homework.book.detail;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class BookRepo extends BaseRepo {
    public BookRepo(IBaseViewAction action) {
        super(action);
    }

}
