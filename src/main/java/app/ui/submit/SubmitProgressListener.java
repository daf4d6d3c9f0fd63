/*
 * Progress animation listener for SubmitButton. On each frame it stores the animated integer as
 * progress, switches the paint to light grey once progress reaches maxProgress, sets a 5-pixel
 * stroke style, and redraws the button.
 */
package app.ui.submit;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Paint;

import com.renrevex.android.dxlampphone.view.SubmitButton;

public class SubmitProgressListener implements ValueAnimator.AnimatorUpdateListener {

    public final SubmitButton button;

    public SubmitProgressListener(SubmitButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        //获取动画的进度值
        this.button.progress = (int) animation.getAnimatedValue();
        // This is an equality test, so the colour only changes if a frame lands exactly on
        // maxProgress.
        if (this.button.progress == this.button.maxProgress) {
            this.button.paint.setColor(Color.parseColor("#DDDDDD"));
        }
        this.button.paint.setStrokeWidth(5);
        this.button.paint.setStyle(Paint.Style.STROKE);
        //将进度值同步绘制到界面上
        this.button.invalidate();
    }
}
