/*
 * Supplies a span size from the grid layout manager and two ints.
 */
package adapter.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int i, int i2);
}
