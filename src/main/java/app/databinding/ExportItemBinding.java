package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.ExportAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.renrevex.android.dxlampphone.view.progress.CircleProgressView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Base for one export row. It holds six views fixed at construction and a field for each of the
 * five variables.
 */
public abstract class ExportItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final CircleProgressView progress;
    @NonNull
    public final BLTextView label;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final BLView divider;

    /**
     * A subclass must pass the views in exactly this order, matching its slot lookup.
     */
    public ExportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            , AppCompatImageView icon
            , CircleProgressView progress
            , BLTextView label
            , TextView statusText
            , TextView countText
            , BLView divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progress = progress;
        this.label = label;
        this.statusText = statusText;
        this.countText = countText;
        this.divider = divider;
    }

    public abstract void setPresenter(@Nullable ExportAdapter presenter);

    public abstract void setItem(@Nullable ExportBean.ListBean item);

    public abstract void setSelected(boolean selected);

    public abstract void setTitle(@Nullable String title);

    public abstract void setPosition(int position);

    /**
     * These fields are written by the subclass setters and may be null until those setters run.
     */
    @Nullable
    public ExportAdapter presenter;
    @Nullable
    public ExportBean.ListBean item;
    public boolean selected;
    @Nullable
    public String title;
    public int position;
}
