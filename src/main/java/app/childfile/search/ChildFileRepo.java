/*
 * A repository bound to the given view. It declares only a constructor, so all behaviour comes
 * from BaseRepo.
 */
package app.childfile.search;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class ChildFileRepo extends BaseRepo
{
    public ChildFileRepo(IBaseViewAction view) {
        super(view);
    }
}
