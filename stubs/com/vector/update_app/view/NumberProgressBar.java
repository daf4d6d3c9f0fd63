// Replacement for update-app's NumberProgressBar (com.vector.update_app.view), written from the
// app's calls: a thin horizontal bar, filled up to progress/max, with the percentage drawn at the
// end of the filled part.
package com.vector.update_app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private int max = 100, progress;
    private int reachedColor = Color.rgb(66, 145, 241), unreachedColor = Color.rgb(204, 204, 204);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped to 0..max in this stub, while the library's bar ignores
        // them and keeps its old progress.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) this.max = max;
        invalidate();
    }

    public void setReachedBarColor(int color) {
        reachedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (paint.getTextSize() * 1.6f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text);
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight(), cy = getHeight() / 2f;
        float bar = Math.max(2, paint.getTextSize() / 4);
        float end = left + (right - left - textWidth) * progress / max;
        paint.setColor(reachedColor);
        canvas.drawRect(left, cy - bar / 2, end, cy + bar / 2, paint);
        canvas.drawText(text, end + 2, cy - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(unreachedColor);
        canvas.drawRect(end + textWidth + 4, cy - bar / 2, right, cy + bar / 2, paint);
    }
}
