/*
 * Subclass of BaseRepo that adds no members; its constructor only passes the view action up.
 */
package app.childinfo.callback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class ChildInfoRepo extends BaseRepo {
    public ChildInfoRepo(IBaseViewAction iBaseViewAction) {
        super(iBaseViewAction);
    }
}
