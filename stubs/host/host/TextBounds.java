package host;

import android.graphics.Paint;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

/**
 * Host stand-in (README): the device's text measuring of a paint's text bounds. Robolectric's legacy graphics measure
 * a text's width (one pixel a character) but give it no bounds; here the bounds are that width and the paint's text
 * size as height, from the baseline up.
 */
@Implements(Paint.class)
public class TextBounds extends ShadowPaint {
    @Implementation
    protected void getTextBounds(String text, int start, int end, Rect bounds) {
        bounds.set(0, -Math.round(getTextSize()), Math.round(measureText(text, start, end)), 0);
    }
}
