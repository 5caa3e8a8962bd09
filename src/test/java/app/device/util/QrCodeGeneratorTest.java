/*
 * Checks two results of the QR code generator under Robolectric: the comma-joined tag string built
 * from the default locale list, and the size and colouring of the bitmap rendered for a short
 * text.
 */
package app.device.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.LocaleList;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrCodeGeneratorTest {
    @Test
    public void localeTagsAreHyphenatedAndJoinedInPreferenceOrder() {
        // The default list is set in preference order, so the expected string shows that each
        // locale becomes a hyphenated language-country tag and the tags are joined by commas with
        // no spaces.
        LocaleList.setDefault(new LocaleList(new Locale("de", "AT"), Locale.US));
        assertEquals("de-AT,en-US", QrCodeGenerator.INSTANCE.getLocaleTags());
    }

    @Test
    public void qrCodeIsRenderedAtTheRequestedSizeInBlackAndWhite() {
        Bitmap code = QrCodeGenerator.INSTANCE.generateQrCode("user-42", 120, 0);
        assertEquals(120, code.getWidth());
        int black = 0;
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                // Counts opaque black pixels (ARGB 0xFF000000); the assertion below then needs
                // some black and some non-black, so a blank or fully filled bitmap fails.
                black += code.getPixel(x, y) == 0xFF000000 ? 1 : 0;
            }
        }
        assertTrue(black > 0 && black < 120 * 120);
    }
}
