/*
 * Paints four translucent rectangles around a square centred in the view, a white outline of that
 * square and the label text under it. All sizes are in dp scaled by the screen density.
 * setLabelText stores the hint and redraws.
 */
package com.renrevex.android.dxlampphone.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: darkens all but the centred square scan box (240dp, the box the
 * scanner reads), outlines the box and shows a hint under it.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String labelText = "";

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        invalidate();
    }

    public String getLabelText() {
        return labelText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // half is half the box side, 120 dp. At a density of 2, a 720x1280 view gets a box from x
        // 120 to 600 and y 400 to 880.
        float half = 120 * density, cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // The top and bottom bands span the full width, while the two side bands cover only the
        // box's height, so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), cy - half, paint);
        canvas.drawRect(0, cy + half, getWidth(), getHeight(), paint);
        canvas.drawRect(0, cy - half, cx - half, cy + half, paint);
        canvas.drawRect(cx + half, cy - half, getWidth(), cy + half, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
        paint.setStyle(Paint.Style.FILL);
        // The text stays white from the outline, and its baseline sits 32 dp below the bottom edge
        // of the box.
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(labelText, cx, cy + half + 32 * density, paint);
    }
}
