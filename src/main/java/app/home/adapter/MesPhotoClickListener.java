/*
 * Click handler for a cell's retry button in MesLocalAdapter, holding the adapter, the cell
 * binding, its position and its bean: a click starts the button's loading spinner and asks the
 * adapter's context, when it is a MesActivity, to compress that bean's image again for that
 * position.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;

import app.databinding.ProgressItemBinding;

import com.renrevex.android.dxlampphone.data.dto.list.MesLocalBean;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.mes.MesActivity;

public final class MesPhotoClickListener implements View.OnClickListener {
    public final MesLocalAdapter adapter;
    public final ProgressItemBinding binding;
    public final int position;
    public final MesLocalBean bean;

    public void onClick(View it) {
        MesLocalAdapter localAdapter = this.adapter;
        ProgressItemBinding itemBinding = this.binding;
        int itemPosition = this.position;
        MesLocalBean localBean = this.bean;
        // The spinner starts before compression is requested; MesLocalAdapter stops it on a later
        // bind once the bean's done icon is visible.
        itemBinding.loadButton.startLoading();
        String path = localBean.getPath();
        Context context = localAdapter.context;
        if (context instanceof MesActivity) {
            ((MesActivity) context).compressImage(path, itemPosition, true);
        }

    }

    public MesPhotoClickListener(MesLocalAdapter adapter, ProgressItemBinding binding, int position, MesLocalBean bean) {
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
        this.bean = bean;
    }

}
