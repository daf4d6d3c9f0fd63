/*
 * Declares the abstract binding for an export list row. It holds the row's icon, circular progress
 * view, action button, status and count texts and divider, plus the adapter, bean, disabled state,
 * button text and view type that a subclass sets. The layout passed to the constructor is not
 * kept, and only the six child views become fields. Every setter is abstract, so storing a
 * variable and scheduling a rebind fall to the subclass.
 */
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

public abstract class ExportItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final CircleProgressView progressView;
    @NonNull
    public final BLTextView actionView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final BLView divider;

    public ExportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            , AppCompatImageView icon
            , CircleProgressView progressView
            , BLTextView actionView
            , TextView statusText
            , TextView countText
            , BLView divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressView = progressView;
        this.actionView = actionView;
        this.statusText = statusText;
        this.countText = countText;
        this.divider = divider;
    }

    public abstract void setAdapter(@Nullable ExportAdapter adapter);

    public abstract void setBean(@Nullable ExportBean.ListBean bean);

    public abstract void setDisabled(boolean disabled);

    public abstract void setButtonText(@Nullable String buttonText);

    public abstract void setViewType(int viewType);

    @Nullable
    public ExportAdapter adapter;
    @Nullable
    public ExportBean.ListBean bean;
    /**
     * The disabled flag defaults to false and viewType to 0 until a subclass setter writes them.
     */
    public boolean disabled;
    @Nullable
    public String buttonText;
    public int viewType;
}
