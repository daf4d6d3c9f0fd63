/*
 * Repository for the child list screen; it adds nothing to BaseRepo and only passes the view
 * action to it.
 */
package app.child.file;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class ChildFileRepo extends BaseRepo {

    public ChildFileRepo(IBaseViewAction activity) {
        super(activity);
    }

}
