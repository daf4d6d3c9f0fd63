/*
 * Binds local images chosen for upload into square grid cells and drives their upload state. A
 * bean with a path shows its picture through Glide plus a done icon, progress bar or retry button
 * depending on its progress and re-upload flags; a bean with an empty path shows only the
 * container cell. A retry click hands the path back to the hosting MesActivity to compress again.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.ProgressItemBinding;
import app.download.util.DrawableUtils;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.MesLocalBean;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.mes.MesActivity;

import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.util.StringUtils;

public class MesLocalAdapter extends BRBaseAdapter {
    public Context context;
    public final int itemHeight;
    public final int itemWidth;

    public MesLocalAdapter(Context context, List<MesLocalBean> data) {
        super(R.layout.item_mes_upload_pic, data);
        this.context = context;
        // Cells are a third of the screen width minus 50dp; on a 1080px screen at density 3 that
        // is (1080 - 150) / 3 = 310px.
        itemWidth = (DrawableUtils.getScreenWidth() - StringUtils.dp2px(context, 50f)) / 3;
        itemHeight = itemWidth;


    }

    @Override
    public void bindView(BRViewHolder helper, Object item, @NonNull ViewDataBinding binding, int position) {
        MesLocalBean bean = (MesLocalBean) item;
        ProgressItemBinding viewBinding = (ProgressItemBinding) binding;
        ViewGroup.LayoutParams params = viewBinding.image.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        viewBinding.image.setLayoutParams(params);

        // The container is sized like the image so both states of a cell fill the same square.
        ViewGroup.LayoutParams containerParams = viewBinding.container.getLayoutParams();
        containerParams.width = itemWidth;
        containerParams.height = itemHeight;
        viewBinding.container.setLayoutParams(containerParams);
        if (StringUtils.isNotEmpty(bean.getPath())) {
            viewBinding.container.setVisibility(View.GONE);
            viewBinding.image.setVisibility(View.VISIBLE);
            // The icon shows only when the bean is neither uploading nor waiting for a retry, that
            // is once its upload has finished.
            viewBinding.icon.setVisibility(bean.isShowProgress() || bean.isShowReUpload()
                    ? View.GONE : View.VISIBLE);
            viewBinding.bindProgress(position);
            viewBinding.bindTitle(bean.getPath());
            viewBinding.loadButton.setVisibility(bean.isShowReUpload() ? View.VISIBLE : View.GONE);
            // A visible icon means the upload is done, so a spinner left on the retry button by an
            // earlier click is stopped.
            if (viewBinding.icon.getVisibility() == View.VISIBLE) {
                viewBinding.loadButton.stopLoading();
            }
            // The lambda keeps the position from bind time, which MesActivity receives as the slot
            // to compress; nothing is requested when the context is not a MesActivity.
            viewBinding.loadButton.setOnClickListener((view) -> {
                viewBinding.loadButton.startLoading();
                String path = bean.getPath();
                if (context instanceof MesActivity) {
                    ((MesActivity) context).compressImage(path, position, true);
                }
            });
            // The progress bar follows the bean's progress flag; the Glide load below uses one
            // drawable as placeholder, error and fallback, so a failed or null load still fills
            // the cell.
            viewBinding.progressBar.setVisibility(bean.isShowProgress() ? View.VISIBLE : View.GONE);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(bean.getPath())
                    .placeholder(R.drawable.nopic_placeholder)).error(R.drawable.nopic_placeholder))
                    .fallback(R.drawable.nopic_placeholder)).into(viewBinding.image);
            viewBinding.bindItem(MesLocalAdapter.this);
            viewBinding.executePendingBindings();
        } else {
            // Without a path only the container is shown, with both image and icon hidden.
            viewBinding.container.setVisibility(View.VISIBLE);
            viewBinding.image.setVisibility(View.GONE);
            viewBinding.icon.setVisibility(View.GONE);
        }
    }

}
