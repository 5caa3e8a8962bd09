/*
 * Replaces its text range with the same text drawn normally, but reserves 20 extra pixels of width
 * after it, padding the span on the right.
 */
package app.device.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class PaddedTextSpan extends ReplacementSpan {
    @Override
    public int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // Width is the measured text plus 20, rounded; e.g. 33.4 gives 53. draw starts at x
        // unchanged, so the extra width falls after the text.
        return MathKt.roundToInt(paint.measureText(charSequence, i, i2) + 20);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        canvas.drawText(charSequence, i, i2, f * 1.0f, i4, paint);
    }
}
