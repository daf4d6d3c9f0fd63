// Replacement for BackgroundLibrary's DrawableCreator (com.noober.background.drawable), written
// from the app's calls: its Builder collects corner radius, solid color, stroke and padding and
// build() makes the rounded-rectangle GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

public class DrawableCreator {
    private DrawableCreator() {
    }

    public static class Builder {
        private float cornersRadius;
        private Integer solidColor;
        private int strokeColor;
        private float strokeWidth;
        private int[] padding;

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setPadding(float left, float top, float right, float bottom) {
            padding = new int[]{(int) left, (int) top, (int) right, (int) bottom};
            return this;
        }

        public Drawable build() {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            d.setCornerRadius(cornersRadius);
            if (solidColor != null) d.setColor(solidColor);
            if (strokeWidth > 0) d.setStroke((int) strokeWidth, strokeColor);
            if (padding != null && Build.VERSION.SDK_INT >= 29) d.setPadding(padding[0], padding[1], padding[2], padding[3]);
            return d;
        }
    }
}
