/*
 * Repository for the device screen, handing the view action to BaseRepo.
 */
package app.device;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class DeviceRepo extends BaseRepo {
    public DeviceRepo(IBaseViewAction action) {
        super(action);
    }
}
