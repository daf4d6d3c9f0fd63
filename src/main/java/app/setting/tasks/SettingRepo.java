/*
 * Repository for the settings screen; it adds nothing to BaseRepo and only passes the view action
 * to it.
 */
package app.setting.tasks;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class SettingRepo extends BaseRepo {

    public SettingRepo(IBaseViewAction activity) {
        super(activity);
    }

}
