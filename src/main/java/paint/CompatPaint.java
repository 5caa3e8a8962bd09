/*
 * A Paint that can be built with a Porter-Duff transfer mode, keeps alpha within 0 to 255, and
 * ignores text locale changes.
 */
package paint;

import kotlin.ranges.RangesKt;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class CompatPaint extends Paint {
    public CompatPaint() {
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        // Example: alpha 300 becomes 255, and a color 0x80FF0000 keeps its low 24 bits 0xFF0000,
        // giving 0xFFFF0000.
        if (Build.VERSION.SDK_INT < 30) {
            // Older versions get the clamped alpha written into the color's alpha channel.
            setColor((RangesKt.coerceIn(alpha, 0, 255) << 24) | (getColor() & 16777215));
        } else {
            // From API 30 on, the clamped value goes to Paint's own setAlpha.
            super.setAlpha(RangesKt.coerceIn(alpha, 0, 255));
        }
    }

    // Text locale changes are ignored.
    @Override
    public void setTextLocales(LocaleList locales) {
    }
}
