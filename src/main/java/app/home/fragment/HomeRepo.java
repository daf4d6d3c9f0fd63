/*
 * Repository for the home screen that only passes its view to BaseRepo.
 */
package app.home.fragment;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class HomeRepo extends BaseRepo {
    public HomeRepo(IBaseViewAction view) {
        super(view);
    }
}
