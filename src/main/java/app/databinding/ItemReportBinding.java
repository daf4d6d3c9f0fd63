/*
 * Binds one export record row to its views. Each setter stores its value and marks the single
 * dirty bit, and executeBindings later redraws every view from all the stored values at once. A
 * click on the action view calls the adapter with the current bean, but only once both the adapter
 * and the bean are set. While disabled is true, the button is hidden and inert and the progress
 * ring is shown instead; when it is false, the reverse holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.ExportAdapter;
import app.ui.binding.click.BindingClickListener;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.renrevex.android.dxlampphone.view.progress.CircleProgressView;

/**
 * One export record (item_report): its subject icon, name, period and question count, and the
 * action button, which gives way to the progress ring while the download runs (disabled).
 */
public class ItemReportBinding extends ExportItemBinding implements BindingClickListener.ClickAction {
    /**
     * Maps each view id to its slot in the bindings array that the private constructor casts. Slot
     * 0 is the root and slots 1 to 6 are these ids, which is why mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hw_report_icon, 1);
        sViewsWithIds.put(R.id.hw_report_progress, 2);
        sViewsWithIds.put(R.id.hw_report_action, 3);
        sViewsWithIds.put(R.id.hw_report_name, 4);
        sViewsWithIds.put(R.id.hw_report_count, 5);
        sViewsWithIds.put(R.id.hw_report_divider, 6);
    }

    /**
     * This binding is the listener's ClickAction; onClick2 ignores the source id, so 1 only labels
     * this one listener.
     */
    private final View.OnClickListener actionListener = new BindingClickListener(this, 1);
    /**
     * Every bit starts set, so the first executeBindings passes the zero check even if no setter
     * has run yet.
     */
    private long dirtyFlags = -1L;

    public ItemReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1],
                (CircleProgressView) bindings[2], (BLTextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (BLView) bindings[6]);
        // Clears the layout tag the inflater left on the root, then tags the root with this
        // binding so it can later be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable ExportAdapter adapter) {
        this.adapter = adapter;
        requestChange();
    }

    @Override
    public void setBean(@Nullable ExportBean.ListBean bean) {
        this.bean = bean;
        requestChange();
    }

    @Override
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        requestChange();
    }

    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        requestChange();
    }

    @Override
    public void setViewType(int viewType) {
        this.viewType = viewType;
        requestChange();
    }

    private void requestChange() {
        // executeBindings reads and clears the flags under the same lock, so a change made during
        // a bind sets the bit again and leads to another pass rather than being lost.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void onClick2(int sourceId, View view) {
        // A click before setAdapter and setBean have both given non-null values does nothing.
        if (adapter != null && bean != null) {
            adapter.a(bean);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if (flags == 0) return;
        // With a null bean, the icon, name and count keep whatever they showed before.
        if (bean != null) {
            icon.setImageResource(bean.getIcon());
            statusText.setText(bean.getName());
            // For example, a time slot "08:00-09:00" with 12 questions gives "08:00-09:00  共12题".
            countText.setText(bean.getTimeSlot() + "  共" + bean.getQuestCount() + "题");
        }
        actionView.setText(buttonText);
        actionView.setEnabled(!disabled);
        CommonBindingAdapter.visible(actionView, !disabled);
        CommonBindingAdapter.visible(progressView, disabled);
        // The same listener is set again on every bind.
        CommonBindingAdapter.onClick(actionView, actionListener);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        requestChange();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables are set only through the typed setters, so no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
