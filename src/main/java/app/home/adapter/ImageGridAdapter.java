/*
 * Binds image paths into a grid of square cells sized to a third of the screen and shows at most
 * three images; when there are more, the third cell overlays a "+N" count of the hidden rest.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemBindingBase;
import app.download.util.DrawableUtils;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;

import java.util.ArrayList;
import java.util.List;
import app.util.StringUtils;

public class ImageGridAdapter extends BRBaseAdapter {

    public final List<Object> items;
    public ImageActionListener listener;
    public int count;
    public final int itemHeight;
    public final int itemWidth;

    public ImageGridAdapter(Context context, List<String> items) {
        super(R.layout.item_mes_pic, items);
        this.items = new ArrayList<>(items);
        // Each cell is one third of the screen width minus 70dp of margins; on a 1080px screen at
        // density 3, 70dp is 210px, giving (1080 - 210) / 3 = 290px square cells.
        itemWidth = (DrawableUtils.getScreenWidth() - StringUtils.dp2px(context, 70f)) / 3;
        itemHeight = itemWidth;
    }

    @Override
    public void bindView(BRViewHolder helper, Object item, @NonNull ViewDataBinding binding, int position) {
        String path = (String) item;
        ItemBindingBase viewBinding = (ItemBindingBase)binding;
        if (null != path) {

            // With five paths only position 2 shows the count, reading "+2"; positions above 2
            // hide their image, and with three or fewer paths the count never shows.
            viewBinding.countText.setVisibility(items.size() > 3 && position == 2? View.VISIBLE : View.GONE);
            viewBinding.countText.setText(items.size() > 3? "+" + (items.size() - 3) : "");
            ViewGroup.LayoutParams params = viewBinding.image.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            viewBinding.image.setLayoutParams(params);
            viewBinding.image.setVisibility(position > 2? View.GONE: View.VISIBLE);
            viewBinding.setPosition(position);
            viewBinding.setUrl(path);
            viewBinding.setItem(this);
            viewBinding.executePendingBindings();
        }
    }

    public interface ImageActionListener {
    }
}
