package ui.compose.input;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;

import app.model.AllowedTypes;
import app.model2.CharFilter;

import org.junit.Test;

/** The card-expiry mask shows digits through "xx/xx" and keeps the cursor on the same digit in both texts. */
public class MaskVisualTransformationTest {
    private final MaskVisualTransformation expiry =
            new MaskVisualTransformation(new CharFilter("xx/xx", AllowedTypes.DIGITS, '\u0000', 4, null));

    private TransformedText show(String raw) {
        return expiry.filter(new AnnotatedString(raw, kotlin.collections.CollectionsKt.emptyList()));
    }

    @Test
    public void fillsTheSlotsUpToTheNextEmptyOne() {
        assertEquals("12/", show("12").getText().getText());
        assertEquals("12/3", show("123").getText().getText());
        assertEquals("12/34", show("123456").getText().getText());
        assertEquals("", show("").getText().getText());
    }

    @Test
    public void cursorOffsetsMapBetweenRawAndShownText() {
        OffsetMapping partial = show("123").getOffsetMapping();
        // After the third digit the cursor sits behind it, past the slash; and back again.
        assertEquals(4, partial.originalToTransformed(3));
        assertEquals(3, partial.transformedToOriginal(4));
        assertEquals(2, partial.transformedToOriginal(3));
        for (int raw = 0; raw <= 3; raw++) {
            assertEquals(raw, partial.transformedToOriginal(partial.originalToTransformed(raw)));
        }
        OffsetMapping twoDigits = show("12").getOffsetMapping();
        assertEquals(3, twoDigits.originalToTransformed(2));
        assertEquals(2, twoDigits.transformedToOriginal(3));
        OffsetMapping full = show("1234").getOffsetMapping();
        assertEquals(5, full.originalToTransformed(4));
        assertEquals(4, full.transformedToOriginal(5));
    }
}
