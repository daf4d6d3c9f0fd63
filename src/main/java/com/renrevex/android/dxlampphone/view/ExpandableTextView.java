package com.renrevex.android.dxlampphone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A message text that shows at most COLLAPSED_LINES lines until tapped; a tap toggles it, and the
 * expanded state is kept per list position in the adapter's array so a recycled row shows it
 * again.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int COLLAPSED_LINES = 3;
    /**
     * Owned by the adapter and shared by all rows, keyed by list position.
     */
    public SparseBooleanArray states;
    public int position;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int position, String text, SparseBooleanArray states) {
        this.position = position;
        this.states = states;
        setText(text);
        applyState();
        // Reads the fields at tap time, so after a rebind the tap toggles the new position.
        setOnClickListener(v -> {
            // A missing key reads as false, so the first tap expands.
            this.states.put(this.position, !this.states.get(this.position));
            applyState();
        });
    }

    public boolean isExpanded() {
        // Collapsed until setData gives it the states.
        return states != null && states.get(position);
    }

    private void applyState() {
        setMaxLines(isExpanded() ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
