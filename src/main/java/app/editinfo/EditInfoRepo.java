/*
 * Repository for the edit-info screen, handing the view action to BaseRepo.
 */
package app.editinfo;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class EditInfoRepo extends BaseRepo {
    public EditInfoRepo(IBaseViewAction action) {
        super(action);
    }
}
