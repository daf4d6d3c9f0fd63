/*
 * Subclass of BaseRepo with no members of its own; its constructor only forwards the view action.
 */
package homework.page.detail;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class PageRepo extends BaseRepo {
    public PageRepo(IBaseViewAction action) {
        super(action);
    }
}
