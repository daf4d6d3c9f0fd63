/*
 * Toast style for the toast library that builds a centered TextView carrying the message id, with
 * sp-sized text, dp padding and a rounded, partly transparent background. createView converts
 * every size from sp or dp to pixels with the context's display metrics, so the toast keeps its
 * physical size across screen densities.
 */
package app.ui.submit;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MessageViewFactory implements com.hjq.toast.config.IToastStyle {
    @Override
    public View createView(Context sctx) {
        TextView view = new TextView(sctx);
        view.setId(android.R.id.message);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xEEFFFFFF);
        // 14sp is converted to pixels here and passed as a pixel size, so it is scaled only once;
        // at density 2.0 and font scale 1.0 this is 28px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, sctx.getResources().getDisplayMetrics()));
        // Horizontal padding is 24dp and vertical padding is 16dp; at density 3.0 these become 72
        // and 48 pixels, with any fraction dropped by the int cast.
        int pad1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, sctx.getResources().getDisplayMetrics());
        int pad2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, sctx.getResources().getDisplayMetrics());
        view.setPaddingRelative(pad1, pad2, pad1, pad2);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        GradientDrawable backgroundShape = new GradientDrawable();
        // The top byte of an Android color int is alpha, and here it is below full, so the
        // background is partly transparent.
        backgroundShape.setColor(0xBC020126);
        backgroundShape.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, sctx.getResources().getDisplayMetrics()));
        view.setBackground(backgroundShape);
        // A 3dp elevation lifts the view so it can cast a shadow.
        view.setZ(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, sctx.getResources().getDisplayMetrics()));
        // Long messages are cut off after five lines.
        view.setMaxLines(5);
        return view;
    }
}
