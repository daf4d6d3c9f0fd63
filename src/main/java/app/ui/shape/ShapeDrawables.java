/*
 * Builds single-color GradientDrawable backgrounds with rounded corners.
 */
package app.ui.shape;

import android.graphics.drawable.GradientDrawable;

public class ShapeDrawables {

    public static GradientDrawable createRoundedDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable takes the corner radius in raw pixels, not density-independent units.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        return drawable;
    }

}
