/*
 * Page repository that only passes its view-action handle to the base repository.
 */
package app.homework.paper.detail.page;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.IBaseViewAction;

public class PageRepo extends BaseRepo {

    public PageRepo(IBaseViewAction action) {
        super(action);
    }

}
