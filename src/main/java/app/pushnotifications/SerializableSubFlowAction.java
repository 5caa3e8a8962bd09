/*
 * Models one subflow action as it appears in serialized data: required id and label plus optional
 * headline, url, image, color and text color, with the image and headline handled by dedicated
 * serializers. The nested serializer builds a seen bitmask while decoding and passes it to the
 * marker constructor, which rejects input lacking id or label and nulls every optional field that
 * was absent. toAction then turns the decoded record into an ActionData, choosing the scan variant
 * when the id equals the wire value of SummarySubFlowId.SCAN_QR.
 */
package app.pushnotifications;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.UIImage;
import app.ticketing.Text;
import app.ticketing.PlainTextSerializer;

import app.ticketing.screens.ActionData;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SerializableSubFlowAction {
    public static final SerializableSubFlowActionCompanion Companion = new SerializableSubFlowActionCompanion(null);
    public final String id;
    public final String label;
    public final Text headline;
    public final String url;
    /**
     * Serialized under the key asset_id, and textColor under text_color; the other fields use
     * their own names.
     */
    public final UIImage assetId;
    public final String color;
    public final String textColor;

    public SerializableSubFlowAction(int seen0, String id, String label, Text headline, String url, UIImage assetId, String color, String textColor, SerializationConstructorMarker serializationConstructorMarker) {
        // id and label are required
        if (3 != (seen0 & 3)) {
            // Bits 1 and 2 stand for id and label. For seen0 = 5 (id and headline present) the
            // check computes 5 & 3 = 1, which differs from 3, so a missing-field exception built
            // from the descriptor is thrown.
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, SerializableSubFlowActionSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.label = label;
        // Each optional field follows the same rule with its own bit: 4 headline, 8 url, 16
        // assetId, 32 color, 64 textColor; an absent field becomes null.
        if ((seen0 & 4) == 0) {
            this.headline = null;
        } else {
            this.headline = headline;
        }
        if ((seen0 & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen0 & 16) == 0) {
            this.assetId = null;
        } else {
            this.assetId = assetId;
        }
        if ((seen0 & 32) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seen0 & 64) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
    }

    public static final void write$Self$personal(SerializableSubFlowAction $this, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id and label are always written since they are required.
        output.encodeStringElement(serialDesc, 0, $this.id);
        output.encodeStringElement(serialDesc, 1, $this.label);
        // Optional fields are written only when non-null or when the format asks to encode
        // defaults, so default output drops null fields and the reader restores them as null
        // through the seen mask.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || $this.headline != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, $this.headline);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || $this.url != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, $this.url);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || $this.assetId != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ImageByNameSerializer.INSTANCE, $this.assetId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || $this.color != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, $this.color);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || $this.textColor != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, $this.textColor);
        }
    }

    public final ActionData toAction() {
        // The comparison uses the wire string of SCAN_QR ("scooter_scan"), not the constant name,
        // so an id of "SCAN_QR" falls through to the plain branch.
        if (Intrinsics.areEqual(this.id, SummarySubFlowId.SCAN_QR.getValue())) {
            // A scan sub-flow needs both a headline and a URL
            Text headline = this.headline;
            if (headline == null) {
                // A scan id with no headline or no url fails here with IllegalArgumentException
                // instead of building an incomplete scan action.
                throw new IllegalArgumentException("Required value was null.");
            }
            String url = this.url;
            if (url == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return new ActionData.ScanSubFlow(this.id, this.label, headline, url, this.assetId, this.color, this.textColor);
        }
        // Any other id, including one not listed in SummarySubFlowId, builds a plain subflow;
        // headline and url are dropped.
        return new ActionData.SubFlow(this.id, this.label, this.assetId, this.color, this.textColor);
    }

    public static final class SerializableSubFlowActionCompanion {
        public SerializableSubFlowActionCompanion() {
        }

        public SerializableSubFlowActionCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return SerializableSubFlowActionSerializer.INSTANCE;
        }
    }

    public static final class SerializableSubFlowActionSerializer implements GeneratedSerializer {
        public static final SerializableSubFlowActionSerializer INSTANCE;
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            SerializableSubFlowActionSerializer serializableSubFlowActionSerializer = new SerializableSubFlowActionSerializer();
            INSTANCE = serializableSubFlowActionSerializer;
            // The count 7 must match the addElement calls below and the childSerializers array,
            // whose positions give the element indices used throughout.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.subflows.SerializableSubFlowAction", serializableSubFlowActionSerializer, 7);
            // false marks id and label as required; true marks the rest optional.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("headline", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("color", true);
            pluginGeneratedSerialDescriptor.addElement("text_color", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the descriptor: two plain strings, then nullable serializers for
            // headline, url, asset_id, color and text_color.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public final void write(Encoder encoder, SerializableSubFlowAction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SerializableSubFlowAction.write$Self$personal(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        public void serialize(Encoder encoder, Object value) {
            write(encoder, (SerializableSubFlowAction) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public SerializableSubFlowAction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            String id = null;
            String textColor;
            String color;
            String url;
            UIImage assetId;
            Text headline;
            String label;
            int seen;
            // In sequential mode every element is read in index order, so seen is set to 127, all
            // seven bits, and the constructor's required check always passes.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDesc, 0);
                label = compositeDecoder.decodeStringElement(serialDesc, 1);
                headline = (Text) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                url = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                assetId = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, ImageByNameSerializer.INSTANCE, null);
                color = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                textColor = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                seen = 127;
            } else {
                // Locals start as null and seen as 0; each decoded element ORs in its bit, so an
                // element never met stays null with its bit clear.
                boolean z = true;
                seen = 0;
                textColor = null;
                label = null;
                headline = null;
                url = null;
                assetId = null;
                color = null;
                while (z) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 is DECODE_DONE from CompositeDecoder.
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            // id and label are decoded as non-null strings; if either is never
                            // met, seen lacks bit 1 or 2 and the constructor throws.
                            id = compositeDecoder.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            label = compositeDecoder.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            // The earlier value is passed as the previous one, so a repeated key
                            // is decoded together with what was read before.
                            headline = (Text) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, headline);
                            seen |= 4;
                            continue;
                        case 3:
                            url = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, url);
                            seen |= 8;
                            continue;
                        case 4:
                            assetId = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, ImageByNameSerializer.INSTANCE, assetId);
                            seen |= 16;
                            continue;
                        case 5:
                            color = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, color);
                            seen |= 32;
                            continue;
                        case 6:
                            textColor = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, textColor);
                            seen |= 64;
                            continue;
                        // An index outside 0 to 6 means the decoder reported an element this type
                        // does not declare.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the constructor runs, so a missing-field exception is
            // raised only after the whole object has been read.
            compositeDecoder.endStructure(serialDesc);
            return new SerializableSubFlowAction(seen, id, label, headline, url, assetId, color, textColor, null);
        }
    }
}
