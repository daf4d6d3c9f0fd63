/*
 * Subclass of BaseRepo with no members of its own; its constructor only forwards the view action.
 */
package homework.newdetail;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class NewDetailRepo extends BaseRepo {
    public NewDetailRepo(IBaseViewAction action) {
        super(action);
    }
}
