/*
 * Carries a text in up to three forms, plain, markdown and styled, each optional and nullable,
 * together with its kotlinx serializer. Decoding collects a presence mask and passes it to the
 * mask constructor, which sets absent forms to null. write leaves out any form that is null unless
 * the encoder asks for defaults. The styled form goes through StyledText's own serializer, so its
 * rules, such as the required text, apply inside it.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TextByType {
    public static final TextByTypeCompanion Companion = new TextByTypeCompanion(null);
    public final String text;
    public final String markdown;
    public final StyledText styled;

    public static final class TextByTypeSerializer implements GeneratedSerializer<TextByType> {
        public static final TextByTypeSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int serialFlags = 8;

        static {
            TextByTypeSerializer textByTypeSerializer = new TextByTypeSerializer();
            INSTANCE = textByTypeSerializer;
            // Element indices come from this order: text is 0, markdown 1 and styled 2. Every
            // element is registered as optional, so an empty structure decodes without error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.resources.util.TextByType", textByTypeSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("markdown", true);
            pluginGeneratedSerialDescriptor.addElement("styled", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, TextByType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Field writing is delegated to TextByType.write between the start and end of the
            // structure.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TextByType.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All three child serializers are nullable, matching the nullable fields and the
            // decode calls below, in index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(StyledText.StyledTextSerializer.INSTANCE)};
        }

        @Override
        public final TextByType deserialize(Decoder decoder) {
            StyledText styledText;
            String text;
            String markdown;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode all three elements arrive in order and the mask is 7, so an
            // explicit null for a field is kept as null.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedText = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                String decodedMarkdown = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                styledText = (StyledText) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StyledText.StyledTextSerializer.INSTANCE, null);
                text = decodedText;
                markdown = decodedMarkdown;
                mask = 7;
            } else {
                boolean reading = true;
                text = null;
                String markdownValue = null;
                StyledText styledValue = null;
                int readMask = 0;
                // Otherwise, each decoded index sets bit 1, 2 or 4, and -1 ends the loop. A
                // repeated index replaces the earlier value with the newly decoded one.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        text = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
                        readMask |= 1;
                    } else if (index == 1) {
                        markdownValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, markdownValue);
                        readMask |= 2;
                    } else {
                        if (index != 2) {
                            // An index beyond 2 is not in the descriptor and stops decoding with
                            // an error.
                            throw new UnknownFieldException(index);
                        }
                        styledValue = (StyledText) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StyledText.StyledTextSerializer.INSTANCE, styledValue);
                        readMask |= 4;
                    }
                }
                styledText = styledValue;
                markdown = markdownValue;
                mask = readMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Since no element is required, the mask never causes a missing-field error. For input
            // with only markdown, the mask is 2, and text and styled end up null.
            return new TextByType(mask, text, markdown, styledText, null);
        }
    }

    /**
     * All three may be null, including all at once.
     */
    public TextByType(String text, String markdown, StyledText styled) {
        this.text = text;
        this.markdown = markdown;
        this.styled = styled;
    }

    /**
     * A clear bit forces null for that field regardless of the argument passed. For example, mask
     * 5 keeps text and styled and nulls markdown.
     */
    public TextByType(int seenMask, String text, String markdown, StyledText styled, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seenMask & 2) == 0) {
            this.markdown = null;
        } else {
            this.markdown = markdown;
        }
        if ((seenMask & 4) == 0) {
            this.styled = null;
        } else {
            this.styled = styled;
        }
    }

    /**
     * Here a set bit means use the default, which is null: mask 5 nulls text and styled and keeps
     * the given markdown. This is the opposite sense of the mask in the serialization constructor.
     */
    public TextByType(String text, String markdown, StyledText styled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : markdown, (mask & 4) != 0 ? null : styled);
    }

    /**
     * Each non-null field is written under its index, and a null field is skipped unless the
     * encoder asks for defaults. So TextByType("Hi", null, null) normally writes only text.
     */
    public static final void write(TextByType self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.text != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.text);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.markdown != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.markdown);
        }
        // The styled check is inverted into an early return but follows the same rule as the two
        // fields above.
        if (!output.shouldEncodeElementDefault(serialDesc, 2) && self.styled == null) {
            return;
        }
        output.encodeNullableSerializableElement(serialDesc, 2, StyledText.StyledTextSerializer.INSTANCE, self.styled);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextByType)) {
            return false;
        }
        TextByType textByType = (TextByType) other;
        return Intrinsics.areEqual(this.text, textByType.text) && Intrinsics.areEqual(this.markdown, textByType.markdown) && Intrinsics.areEqual(this.styled, textByType.styled);
    }

    /**
     * Fields are folded in order with factor 31, a null field adding 0. Equality likewise compares
     * the nested StyledText by its own equals.
     */
    public int hashCode() {
        String text = this.text;
        int result = (text == null ? 0 : text.hashCode()) * 31;
        String markdown = this.markdown;
        int result2 = (result + (markdown == null ? 0 : markdown.hashCode())) * 31;
        StyledText styledText = this.styled;
        return result2 + (styledText != null ? styledText.hashCode() : 0);
    }

    public String toString() {
        return "TextByType(text=" + this.text + ", markdown=" + this.markdown + ", styled=" + this.styled + ")";
    }

    public static final class TextByTypeCompanion {
        public TextByTypeCompanion() {
        }

        public TextByTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TextByType> serializer() {
            return TextByTypeSerializer.INSTANCE;
        }
    }
}
