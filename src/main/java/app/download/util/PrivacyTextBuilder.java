/*
 * Appends text to one SpannableStringBuilder, styled through public fields. Callers set text and
 * any style fields, then call append, which adds text and attaches a span for each field that is
 * not at its unset marker: 0x12000000 for colours, -1f for size and scale, null for the click
 * span. After each append the style fields go back to unset, so a style covers one append only.
 * text is not cleared, so it must be set again for new content.
 */
package app.download.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;

/**
 * Spans构建
 * 颜色字段为 0x12000000 时表示未设置
 */

public class PrivacyTextBuilder {

    public ClickableSpan clickSpan;
    public CharSequence text;
    /**
     * Span 标志
     */
    public int spanFlags;
    public int color;
    public int backgroundColor;
    public int quoteColor;
    /**
     * -1f marks unset; any other value, 1f included, adds a span.
     */
    public float relativeSize;
    public float scaleX;
    public SpannableStringBuilder result;

    public PrivacyTextBuilder(CharSequence text, SpanStyle style) {
        this.text = text;
        spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        color = 0x12000000;
        backgroundColor = 0x12000000;
        quoteColor = 0x12000000;
        relativeSize = -1f;
        scaleX = -1f;
        result = new SpannableStringBuilder();
    }


    /**
     * 真正应用所有Span
     */
    public final void append() {
        // Spans cover only the text appended by this call. For example, a result already holding
        // 5 chars plus a 3-char text gets spans over 5..8.
        int start = result.length();
        result.append(text);
        int end = result.length();
        if (color != 0x12000000) {
            result.setSpan(new ForegroundColorSpan(color), start, end, spanFlags);
            color = 0x12000000;
        }
        if (backgroundColor != 0x12000000) {
            result.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
            backgroundColor = 0x12000000;
        }
        if (quoteColor != 0x12000000) {
            // Uses flags 0 rather than spanFlags, so spanFlags has no effect on the quote span.
            result.setSpan(new QuoteSpan(quoteColor), start, end, 0);
            quoteColor = 0x12000000;
        }
        if (relativeSize != -1f) {
            result.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
            relativeSize = -1f;
        }
        if (scaleX != -1f) {
            result.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
            scaleX = -1f;
        }
        if (clickSpan != null) {
            result.setSpan(clickSpan, start, end, spanFlags);
            clickSpan = null;
        }
        // Reset last, so a flag chosen before append covers only that append's spans.
        spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    }

}
