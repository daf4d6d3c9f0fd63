/*
 * Export screen repository; it only passes the view action to BaseRepo.
 */
package app.correct.export;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class ExportRepo extends BaseRepo {
    public ExportRepo(IBaseViewAction viewAction) {
        super(viewAction);
    }
}
