/*
 * Binds one row of a subject pick-list popup: a layout container and a title text, with subtitle,
 * position and item variables. Each setter raises a bit in dirtyFlags and requests a rebind.
 * executeBindings writes the subtitle into the title and, on a full rebind, attaches the click
 * listener to the container. A click reaches through the item's listener to the popup and then to
 * the homework screen. There it marks the choice in the popup's adapter, shows it in the title
 * bar, sets the homework view model's subject id and refreshes the list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.base.SubjectAttachListener;
import app.home.adapter.SelectableStringAdapter;
import app.homework.home.HomeworkListFragment;
import app.homework.home.SubjectSelectListener;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.base.SubjectType;
import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkIndexActivity;
import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkViewModel;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachSubjectView;
import com.noober.background.view.BLLinearLayout;

public class ItemPopSubjectListBinding extends ItemValueBinding implements BindingClickListener.ClickAction {
    public final BLLinearLayout container;

    /**
     * Bits: 1 is the subtitle, 2 the position, 4 the item and 8 a full rebind.
     */
    public long dirtyFlags = -1L;

    public ItemPopSubjectListBinding(DataBindingComponent component, View root) {
        // Two slots and no id map, so both the container and the title are found through binding
        // tags.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private ItemPopSubjectListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1]);
        container = (BLLinearLayout) bindings[0];
        container.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(SelectableStringAdapter item) {
        this.item = item;
        synchronized (this) {
            // Example: flags 0 become 4. Neither mask 9 nor bit 8 matches, so the pass changes no
            // view, and the item is read only on click.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        // Mask 9 is bits 1 and 8, so the title text is rewritten after a subtitle change or a full
        // rebind.
        long dirtyFlags_ = dirtyFlags & 9L;
        if ((dirtyFlags & 8L) != 0) {
            CommonBindingAdapter.onClick(container, clickListener);
        }
        if ((dirtyFlags_) != 0) {
            TextViewBindingAdapter.setText(titleText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setSubtitle((String) variable);
        } else if (13 == variableId) {
            // The Integer is unboxed, so a null value for id 13 throws NullPointerException.
            setPosition((Integer) variable);
        } else if (1 == variableId) {
            setItem((SelectableStringAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local field count is zero, so there is never a field change to handle.
            default:
                return false;
        }
    }


    public final View.OnClickListener clickListener;

    // Applies the chosen subject to the homework list and closes the popup.
    @Override
    public final void onClick2(int _internalCallbackViewIndex, android.view.View callbackArg_0) {
        String subtitle = this.subtitle;
        SelectableStringAdapter item = this.item;
        if (item != null) {
            SelectableStringAdapter.ItemSelectListener listener = item.listener;
            if (listener != null) {
                // The listener must be a SubjectAttachListener, or this cast throws
                // ClassCastException.
                PopupAttachSubjectView popup = ((SubjectAttachListener) listener).popup;
                SelectableStringAdapter adapter = popup.adapter;
                // Setting the adapter's selectedValue and notifying the adapter redraws the rows,
                // so the clicked row shows as chosen.
                adapter.selectedValue = subtitle;
                adapter.notifyDataSetChanged();
                PopupAttachSubjectView.SubjectListener subjectListener = popup.listener;
                if (subjectListener != null) {
                    // The subject listener is cast to SubjectSelectListener in the same way to
                    // reach the homework activity.
                    HomeworkIndexActivity activity = ((SubjectSelectListener) subjectListener).activity;
                    // The chosen subtitle is shown in the screen's right-hand title text.
                    activity.getRightTv().setText(subtitle);
                    HomeworkListFragment fragment = activity.homeworkListFragment;

                    // The literal compared here maps to -1. Any other subtitle is parsed with
                    // SubjectType.parse, and its subject number is used.
                    int value = "全部科目".equals(subtitle) ? -1 : SubjectType.parse(subtitle).getSubject();
                    HomeworkViewModel viewModel = (HomeworkViewModel) fragment.viewModel;
                    // Compared first, so the observable is written only when the subject id
                    // actually changes.
                    if (value != viewModel.subjectId.get()) {
                        viewModel.subjectId.set(value);
                    }
                    // The list refreshes even when the subject id is unchanged.
                    fragment.getRefresh().autoRefresh();
                }
                // Dismissed whenever the item's listener exists, even if the popup has no subject
                // listener.
                popup.dismiss();
            }
        }
    }

}
