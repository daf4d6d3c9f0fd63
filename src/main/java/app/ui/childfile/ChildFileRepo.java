/*
 * A deprecated repository with no methods of its own that passes the view action to BaseRepo.
 * ChildItemClickListener uses its io2main to remove a child.
 */
package app.ui.childfile;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

@Deprecated
public class ChildFileRepo extends BaseRepo {

    public ChildFileRepo(IBaseViewAction action) {
        super(action);
    }
}
