/*
 * Repository for the correct index screen; it adds nothing to BaseRepo and only forwards the view
 * action to the superclass constructor.
 */
package app.correct.fragment;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class CorrectIndexRepo extends BaseRepo {

    public CorrectIndexRepo(IBaseViewAction act) {
        super(act);
    }

}
