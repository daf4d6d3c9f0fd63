/*
 * Repository for the lamp control screen, handing the view action to BaseRepo.
 */
package app.lamp.control;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class ControlRepo extends BaseRepo {
    public ControlRepo(IBaseViewAction action) {
        super(action);
    }
}
