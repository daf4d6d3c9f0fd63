/*
 * Passes the view-action handle up to BaseRepo and adds nothing of its own.
 */
package app.correct.subject;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class CorrectSubjectRepo extends BaseRepo {

    public CorrectSubjectRepo(IBaseViewAction iBaseViewAction) {
        super(iBaseViewAction);
    }

}
