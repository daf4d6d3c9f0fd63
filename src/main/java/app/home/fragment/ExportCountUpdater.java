/*
 * Writes the received export counts into the home function grid and redraws it.
 */
package app.home.fragment;

import com.renrevex.android.dxlampphone.data.dto.HomeFunctionBean;
import com.renrevex.android.dxlampphone.data.dto.list.ExportCountBean;
import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class ExportCountUpdater implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        ExportCountBean bean = (ExportCountBean) obj;
        if (StringUtils.isNotEmpty(bean)) {
            // the last two function entries show the wrong and the increase count
            int size = fragment.functionAdapter.getData().size();
            ((HomeFunctionBean) fragment.functionAdapter.getData().get(size - 2)).setSize(bean.getWrongCount());
            ((HomeFunctionBean) fragment.functionAdapter.getData().get(size - 1)).setSize(bean.getIncreaseCount());
            // A single full notify refreshes both changed cells.
            fragment.functionAdapter.notifyDataSetChanged();
        }
    }

    public ExportCountUpdater(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
