package app.vip.listeners;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

/**
 * Repository for the VIP screen; it only passes the view action to BaseRepo.
 */
public class VipRepo extends BaseRepo {

    public VipRepo(IBaseViewAction activity) {
        super(activity);
    }

}
