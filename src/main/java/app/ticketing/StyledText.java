/*
 * Holds one piece of text with a markdown flag and an optional color string, plus its kotlinx
 * serializer. On the wire it has three elements, is_markdown, text and color, and only text is
 * required. The serializer reads the elements into a presence mask and hands it to the mask
 * constructor, which fills in defaults for absent ones. write does the reverse and leaves out
 * elements still at their default.
 */
package app.ticketing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class StyledText {
    public final boolean isMarkdown;
    public final String text;
    public final String color;
    /**
     * The companion hands out the serializer singleton, so StyledText.Companion.serializer() and
     * StyledTextSerializer.INSTANCE are the same object.
     */
    public static final StyledTextCompanion Companion = new StyledTextCompanion(null);

    public static final class StyledTextSerializer implements GeneratedSerializer<StyledText> {
        public static final StyledTextSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int serialFlags = 8;

        static {
            StyledTextSerializer styledTextSerializer = new StyledTextSerializer();
            INSTANCE = styledTextSerializer;
            // The element count of 3 and the addElement order fix the indices 0, 1 and 2 used by
            // every decode and encode call below. The boolean marks an element optional, so only
            // text may not be left out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.resources.util.StyledText", styledTextSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("is_markdown", true);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("color", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, StyledText value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // The element writing lives in StyledText.write; this method only opens and closes the
            // structure around it.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            StyledText.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the descriptor: Boolean for index 0, String for 1 and nullable
            // String for 2.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?> nullableColor = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, nullableColor};
        }

        @Override
        public final StyledText deserialize(Decoder decoder) {
            String color;
            String text;
            boolean isMarkdown;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Formats that report sequential decoding supply all three elements in index order, so
            // every element counts as present and the mask is 7.
            if (compositeDecoder.decodeSequentially()) {
                boolean decodedMarkdown = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                String decodedText = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                color = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                text = decodedText;
                mask = 7;
                isMarkdown = decodedMarkdown;
            } else {
                boolean markdownValue = false;
                String textValue = null;
                String colorValue = null;
                int readMask = 0;
                boolean reading = true;
                // Otherwise, elements may come in any order or be absent. Each read sets its bit
                // (1, 2 or 4), and -1 ends the structure.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        markdownValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        textValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        readMask |= 2;
                    } else {
                        if (index != 2) {
                            // An index outside 0 to 2 is not part of this descriptor and aborts
                            // decoding.
                            throw new UnknownFieldException(index);
                        }
                        colorValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, colorValue);
                        readMask |= 4;
                    }
                }
                color = colorValue;
                text = textValue;
                isMarkdown = markdownValue;
                mask = readMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // For input holding only text "Hi", the mask is 2, so the result has isMarkdown false,
            // text "Hi" and color null.
            return new StyledText(mask, isMarkdown, text, color, null);
        }
    }

    /**
     * Direct construction requires a non-null text; color may be null.
     */
    public StyledText(boolean isMarkdown, String text, String color) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.isMarkdown = isMarkdown;
        this.text = text;
        this.color = color;
    }

    public StyledText(int seenMask, boolean isMarkdown, String text, String color, SerializationConstructorMarker marker) {
        // Bit 2 marks text as read. Without it this throws a missing-field error, for example when
        // the input holds only is_markdown.
        if (2 != (seenMask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, StyledTextSerializer.INSTANCE.getDescriptor());
        }
        // Absent optional elements take their declared defaults, false for isMarkdown and null for
        // color, whatever was passed in.
        if ((seenMask & 1) == 0) {
            this.isMarkdown = false;
        } else {
            this.isMarkdown = isMarkdown;
        }
        this.text = text;
        if ((seenMask & 4) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
    }

    /**
     * An element at its default is written only when the encoder asks for defaults.
     * StyledText(false, "Hi", null) normally writes just text, while StyledText(true, "Hi", "red")
     * writes all three.
     */
    public static final void write(StyledText self, CompositeEncoder output, SerialDescriptor descriptor) {
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.isMarkdown) {
            output.encodeBooleanElement(descriptor, 0, self.isMarkdown);
        }
        output.encodeStringElement(descriptor, 1, self.text);
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.color != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.color);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyledText)) {
            return false;
        }
        StyledText styledText = (StyledText) other;
        return this.isMarkdown == styledText.isMarkdown && Intrinsics.areEqual(this.text, styledText.text) && Intrinsics.areEqual(this.color, styledText.color);
    }

    public int hashCode() {
        // The hash combines the fields in order with factor 31, and a null color adds 0.
        int result = ((Boolean.hashCode(this.isMarkdown) * 31) + this.text.hashCode()) * 31;
        String color = this.color;
        return result + (color == null ? 0 : color.hashCode());
    }

    public String toString() {
        return "StyledText(isMarkdown=" + this.isMarkdown + ", text=" + this.text + ", color=" + this.color + ")";
    }

    public static final class StyledTextCompanion {
        public StyledTextCompanion() {
        }

        public StyledTextCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<StyledText> serializer() {
            return StyledTextSerializer.INSTANCE;
        }
    }
}
