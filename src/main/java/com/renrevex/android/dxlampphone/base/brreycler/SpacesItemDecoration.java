/*
 * Converts a dp spacing to pixels once, when constructed, and applies it as the bottom offset of
 * each item, so rows are pushed apart without changing their layouts.
 */
package com.renrevex.android.dxlampphone.base.brreycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given dp below every row.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(Context context, int spaceDp) {
        // Rounded to whole pixels: 8 dp at density 2.75 gives 22.0, so 22, and 5 dp at density 1.5
        // gives 7.5, which rounds up to 8.
        space = Math.round(spaceDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, and no position is checked, so the last row gets the gap too.
        outRect.bottom = space;
    }
}
