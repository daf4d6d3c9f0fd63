// Replacement for edmodo cropper's CropImageView (com.theartofdev.edmodo.cropper), written from
// the app's calls: shows a bitmap with a crop window (the rest dimmed). Dragging inside the window
// moves it, dragging a corner resizes it (keeping the aspect ratio when fixed); getCroppedImage()
// cuts that part out of the bitmap, scaled down to the requested size.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /** Crop window in bitmap pixels. */
    private final RectF crop = new RectF();
    private final RectF shown = new RectF();
    private boolean fixAspectRatio;
    private int aspectX = 1, aspectY = 1;
    private float padding = 0.1f;
    private int corner = -1; // 0..3 = corner being dragged, 4 = moving
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(CropImageOptions o) {
        fixAspectRatio = o.fixAspectRatio;
        aspectX = o.aspectRatioX;
        aspectY = o.aspectRatioY;
        padding = o.initialCropWindowPaddingRatio;
        resetCropRect();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
    }

    public Rect getCropRect() {
        Rect r = new Rect();
        crop.round(r);
        return r;
    }

    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        if (bitmap == null) return null;
        Rect r = getCropRect();
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
        if (reqWidth > 0 && reqHeight > 0 && (out.getWidth() > reqWidth || out.getHeight() > reqHeight)) {
            float s = Math.min(reqWidth * 1f / out.getWidth(), reqHeight * 1f / out.getHeight());
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(out.getWidth() * s)), Math.max(1, Math.round(out.getHeight() * s)), true);
        }
        return out;
    }

    private void resetCropRect() {
        if (bitmap == null) return;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float cw = w * (1 - 2 * padding), ch = h * (1 - 2 * padding);
        if (fixAspectRatio) {
            float ratio = aspectX * 1f / aspectY;
            if (cw / ch > ratio) cw = ch * ratio;
            else ch = cw / ratio;
        }
        crop.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        invalidate();
    }

    private float scale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return 1f;
        return Math.min(getWidth() * 1f / bitmap.getWidth(), getHeight() * 1f / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2, dy = (getHeight() - bitmap.getHeight() * s) / 2;
        shown.set(dx, dy, dx + bitmap.getWidth() * s, dy + bitmap.getHeight() * s);
        canvas.drawBitmap(bitmap, null, shown, null);
        RectF w = new RectF(dx + crop.left * s, dy + crop.top * s, dx + crop.right * s, dy + crop.bottom * s);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawRect(shown.left, shown.top, shown.right, w.top, paint);
        canvas.drawRect(shown.left, w.bottom, shown.right, shown.bottom, paint);
        canvas.drawRect(shown.left, w.top, w.left, w.bottom, paint);
        canvas.drawRect(w.right, w.top, shown.right, w.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(w, paint);
        paint.setStrokeWidth(1);
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(w.left + w.width() * i / 3, w.top, w.left + w.width() * i / 3, w.bottom, paint);
            canvas.drawLine(w.left, w.top + w.height() * i / 3, w.right, w.top + w.height() * i / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null) return false;
        float s = scale();
        float x = (e.getX() - (getWidth() - bitmap.getWidth() * s) / 2) / s;
        float y = (e.getY() - (getHeight() - bitmap.getHeight() * s) / 2) / s;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float touch = 24 * getResources().getDisplayMetrics().density / s;
                float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.left, crop.bottom}, {crop.right, crop.bottom}};
                corner = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - corners[i][0]) < touch && Math.abs(y - corners[i][1]) < touch) corner = i;
                }
                if (corner < 0 && crop.contains(x, y)) corner = 4;
                lastX = x;
                lastY = y;
                return corner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (corner == 4) {
                    float mx = Math.max(-crop.left, Math.min(x - lastX, bitmap.getWidth() - crop.right));
                    float my = Math.max(-crop.top, Math.min(y - lastY, bitmap.getHeight() - crop.bottom));
                    crop.offset(mx, my);
                } else if (corner >= 0) {
                    resize(Math.max(0, Math.min(x, bitmap.getWidth())), Math.max(0, Math.min(y, bitmap.getHeight())));
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                corner = -1;
                return true;
        }
    }

    private void resize(float x, float y) {
        float min = 40;
        RectF r = new RectF(crop);
        if (corner == 0 || corner == 2) r.left = Math.min(x, r.right - min);
        else r.right = Math.max(x, r.left + min);
        if (corner == 0 || corner == 1) r.top = Math.min(y, r.bottom - min);
        else r.bottom = Math.max(y, r.top + min);
        if (fixAspectRatio) {
            float h = r.width() * aspectY / aspectX;
            if (corner == 0 || corner == 1) r.top = r.bottom - h;
            else r.bottom = r.top + h;
            if (r.top < 0 || r.bottom > bitmap.getHeight()) return;
        }
        crop.set(r);
    }
}
