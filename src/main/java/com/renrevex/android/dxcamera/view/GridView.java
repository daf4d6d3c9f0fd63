/*
 * Draws a grid of thin white lines over its whole area, splitting it into lineCount equal columns
 * and rows. onMeasure records the size handed down by the parent, and onDraw rebuilds the line
 * list from those sizes on every draw.
 */
package com.renrevex.android.dxcamera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class GridView extends View {
    public int lineCount = 3;

    public Paint linePaint = new Paint();

    public int width;
    public int height;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // The spec size is taken whatever the mode, so the view claims all the room the parent
        // offers.
        width = MeasureSpec.getSize(widthMeasureSpec);

        mode = MeasureSpec.getMode(heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    /**
     * Each entry maps a line's start point to its end point; with lineCount 3, width 900 and
     * height 600 it yields horizontal lines at y 200 and 400 and vertical lines at x 300 and 600.
     * Multiplying before dividing keeps integer rounding to a single step.
     */
    private Map<Point, Point> getLines() {
        HashMap<Point, Point> lines = new HashMap<>();
        for (int i = 0; i < lineCount - 1; i++) {
            lines.put(new Point(0, (i + 1) * height / lineCount), new Point(width, (i + 1) * height / lineCount));
            lines.put(new Point((i + 1) * width / lineCount, 0), new Point((i + 1) * width / lineCount, height));
        }
        return lines;
    }

    public GridView(Context context) {
        super(context);
        initPaint();
    }

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(1F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Map<Point, Point> lines = getLines();
        linePaint.setColor(Color.WHITE);
        for (Map.Entry<Point, Point> entry : lines.entrySet()) {
            canvas.drawLine(entry.getKey().x, entry.getKey().y, entry.getValue().x, entry.getValue().y, linePaint);
        }
    }
}
