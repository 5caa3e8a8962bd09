/*
 * Formats raw input for display through a CharFilter pattern. Each occurrence of the filter's
 * symbol in the pattern takes the next raw character, and every other pattern character is
 * inserted literally. The constructor precomputes two cursor-offset tables from the pattern alone,
 * and the OffsetMapping returned by filter looks positions up in them, so the tables do not depend
 * on the current text.
 */
package ui.compose.input;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import app.model2.CharFilter;

import androidx.collection.MutableIntIntMap;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MaskVisualTransformation implements VisualTransformation {
    public final CharFilter mask;
    /**
     * valueOffsets maps each raw index to its masked index, one entry per symbol slot plus the
     * end. maskOffsets maps every masked index to the number of symbol slots before it.
     */
    public final MutableIntIntMap valueOffsets;
    public final MutableIntIntMap maskOffsets;

    public MaskVisualTransformation(CharFilter mask) {
        Intrinsics.checkNotNullParameter(mask, "mask");
        this.mask = mask;
        this.valueOffsets = new MutableIntIntMap(mask.getPattern().length() + 1);
        this.maskOffsets = new MutableIntIntMap(mask.getPattern().length() + 1);
        int length = mask.getPattern().length();
        // number of literal mask characters seen so far
        int skipped = 0;
        if (length < 0) {
            return;
        }
        // For pattern "##-##" with symbol '#', this produces valueOffsets 0→0, 1→1, 2→3, 3→4 and,
        // after the loop, 4→5. It produces maskOffsets 0→0, 1→1, 2→2, 3→2, 4→3 and 5→4. Keys in
        // both tables are contiguous from 0.
        int i = 0;
        while (i != this.mask.getPattern().length()) {
            // The pattern character is compared with the symbol exactly as filter compares it.
            if (this.mask.getPattern().charAt(i) == this.mask.getSymbol()) {
                this.valueOffsets.put(i - skipped, i);
                this.maskOffsets.put(i, i - skipped);
            } else {
                this.maskOffsets.put(i, i - skipped);
                skipped++;
            }
            if (i == length) {
                return;
            } else {
                i++;
            }
        }
        // Adds the end position so a cursor after the last character has an entry in both tables.
        this.valueOffsets.put(i - skipped, i);
        this.maskOffsets.put(i, i - skipped);
    }

    public final CharFilter getMask() {
        return this.mask;
    }

    public final MutableIntIntMap getMaskOffsets() {
        return this.maskOffsets;
    }

    public final MutableIntIntMap getValueOffsets() {
        return this.valueOffsets;
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        String next;
        Intrinsics.checkNotNullParameter(text, "text");
        // Empty input shows nothing, not even the pattern's leading literal characters.
        if (text.length() == 0) {
            return new TransformedText(text, OffsetMapping.Companion.getIdentity());
        }
        List remaining = StringsKt.toMutableList(text.getText());
        String pattern = getMask().getPattern();
        int length = pattern.length();
        String result = "";
        for (int i = 0; i < length; i++) {
            char patternChar = pattern.charAt(i);
            if (patternChar != getMask().getSymbol()) {
                next = result + patternChar;
            } else {
                Character input = (Character) CollectionsKt.removeFirstOrNull(remaining);
                if (input == null) {
                    // Stops at the first symbol slot with no input left, so only literals up to
                    // that point appear. With "##-##", "123" becomes "12-3", "12" becomes "12-",
                    // and characters beyond the slot count are dropped ("12345" gives "12-34").
                    break;
                }
                next = result + input.charValue();
            }
            result = next;
        }
        return new TransformedText(new AnnotatedString(result, CollectionsKt.emptyList()), new OffsetMapping() {
            @Override
            public int originalToTransformed(int offset) {
                // Because keys are contiguous from 0, any offset below the size is a present key,
                // and larger offsets clamp to the pattern length. In the example above,
                // originalToTransformed(2) is 3 and transformedToOriginal(3) is 2.
                return offset >= MaskVisualTransformation.this.getValueOffsets().getSize() ? MaskVisualTransformation.this.getMask().getPattern().length() : MaskVisualTransformation.this.getValueOffsets().get(offset);
            }

            @Override
            public int transformedToOriginal(int offset) {
                return offset >= MaskVisualTransformation.this.getMaskOffsets().getSize() ? MaskVisualTransformation.this.getMask().getPattern().length() : MaskVisualTransformation.this.getMaskOffsets().get(offset);
            }
        });
    }
}
