/*
 * Defines a wire record for one markup element with fifteen optional slots, each a nullable value
 * under a fixed serial name and index, together with a hand-written kotlinx.serialization
 * serializer for it. deserialize fills local variables slot by slot, tracks the slots it saw in a
 * bit mask, and passes both to the mask constructor. write emits only the non-null slots unless
 * the format asks for defaults. toMarkupElement turns a record into at most one ContentBlock by
 * taking the first usable slot in index order. Slot index, flag bit, descriptor entry and child
 * serializer position must line up across all of these methods.
 */
package content.blocks;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import action.Action;
import action.SerializablePartnerAction;

import app.assets.Details;
import app.assets.HeadingWithImage;
import app.assets.Header;
import app.assets.Icons;
import app.assets.Image2;
import app.assets.Stats;

import app.model.Message;

import app.model2.Feature;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

@Serializable
public final class SerializableMarkupElement {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;
    /**
     * Indexed like the descriptor. Only slots 4 and 6 hold serializers here: fields is a list of
     * Field and features is a list of Feature, both as ArrayListSerializer. A null entry means
     * that slot's serializer is named directly wherever it is used.
     */
    public static final KSerializer[] CHILD_SERIALIZERS;

    static {
        STABILITY = 8;
        CHILD_SERIALIZERS = new KSerializer[]{null, null, null, null, new ArrayListSerializer(Field.FieldSerializer.INSTANCE), null,
                new ArrayListSerializer(Feature.FeatureSerializer.INSTANCE), null, null, null, null, null, null, null, null};
    }

    /**
     * Slot 12, declared apart from the other slot fields but set by both constructors in the same
     * way as the rest.
     */
    public final Image2 image;

    /**
     * Stateless serializer shared through INSTANCE; its descriptor is built once in the static
     * block and returned by getDescriptor.
     */
    public static final class SerializableMarkupElementSerializer implements GeneratedSerializer {
        public static final SerializableMarkupElementSerializer INSTANCE = new SerializableMarkupElementSerializer();
        public static final int STABILITY;
        private static final SerialDescriptor descriptor;

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Casts and delegates to serialize2, so an argument of another type fails with
         * ClassCastException here.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize2(encoder, ((SerializableMarkupElement) obj));
        }

        static {
            STABILITY = 8;
            // The fifteen elements are declared in an order that fixes each slot's index, from 0
            // for heading through 14 for header. The true flag marks every element optional, so
            // input may leave any of them out and still decode.
            PluginGeneratedSerialDescriptor delegate = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.model.SerializableMarkupElement", INSTANCE, 15);
            delegate.addElement("heading", true);
            delegate.addElement("paragraph", true);
            delegate.addElement("separator", true);
            delegate.addElement("action", true);
            delegate.addElement("fields", true);
            delegate.addElement("big_feature", true);
            delegate.addElement("features", true);
            delegate.addElement("message", true);
            delegate.addElement("details", true);
            delegate.addElement("heading_with_image", true);
            delegate.addElement("icons", true);
            delegate.addElement("stats", true);
            delegate.addElement("image", true);
            delegate.addElement("chips", true);
            delegate.addElement("header", true);
            descriptor = delegate;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Per-index serializers in descriptor order, each wrapped as nullable. Index 5 uses the
         * single Feature serializer while index 6 takes the list serializer from
         * CHILD_SERIALIZERS, so big_feature and features carry different shapes.
         */
        public final KSerializer[] childSerializers() {

            KSerializer[] childSerializers = SerializableMarkupElement.getChildSerializers();
            // One StringSerializer instance serves both heading and paragraph.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)JsonObjectSerializer.INSTANCE),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)SerializablePartnerAction.Serializer.INSTANCE),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)childSerializers[4]),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)app.model2.Feature.FeatureSerializer.INSTANCE),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)childSerializers[6]),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)Message.MessageSerializer.INSTANCE),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)app.assets.Details.DetailsSerializer.INSTANCE),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)app.assets.HeadingWithImage.HeadingWithImageSerializer.INSTANCE),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)Icons.IconsSerializer.INSTANCE),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)Stats.StatsSerializer.INSTANCE),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)Image2.ImageSerializer.INSTANCE),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)Chips.ChipsSerializer.INSTANCE),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)Header.HeaderSerializer.INSTANCE)};
        }

        /**
         * Every slot starts null and the mask starts at 0. Each decoded slot sets its bit, so the
         * constructor can tell a slot that was read, even as null, from one that never appeared.
         * Both decoding paths finish with endStructure before construction.
         */
        public final SerializableMarkupElement deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            boolean done = true;
            int bitMask = 0;
            String heading = null;
            String paragraph = null;
            JsonObject separator = null;
            SerializablePartnerAction action = null;
            List fields = null;
            Feature bigFeature = null;
            List features = null;
            Message message = null;
            app.assets.Details details = null;
            app.assets.HeadingWithImage headingWithImage = null;
            Icons icons = null;
            Stats stats = null;
            Image2 image = null;
            Chips chips = null;
            Header header = null;
            SerialDescriptor descriptorref = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptorref);
            // Slots 4 and 6 take their list serializers from this shared array, the same entries
            // write uses.
            KSerializer[] childSerializers = SerializableMarkupElement.getChildSerializers();
            // Sequential mode covers formats that deliver every element in index order. All
            // fifteen slots are read in one pass and all are marked present: 32767 is 0x7FFF, bits
            // 0 through 14.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                heading = (String)input.decodeNullableSerializableElement(descriptorref, 0, (KSerializer<? extends String>)stringSerializer, null);
                paragraph = (String)input.decodeNullableSerializableElement(descriptorref, 1, (KSerializer<? extends String>)stringSerializer, null);
                // The separator slot uses JsonObjectSerializer, which works with the Json format's
                // decoders.
                separator = (kotlinx.serialization.json.JsonObject)input.decodeNullableSerializableElement(descriptorref, 2, (KSerializer<? extends kotlinx.serialization.json.JsonObject>)JsonObjectSerializer.INSTANCE, null);
                action = (SerializablePartnerAction)input.decodeNullableSerializableElement(descriptorref, 3, (KSerializer<? extends SerializablePartnerAction>)SerializablePartnerAction.Serializer.INSTANCE, null);
                fields = (List)input.decodeNullableSerializableElement(descriptorref, 4, childSerializers[4], null);
                bigFeature = (Feature)input.decodeNullableSerializableElement(descriptorref, 5, (KSerializer<? extends Feature>)app.model2.Feature.FeatureSerializer.INSTANCE, null);
                features = (List)input.decodeNullableSerializableElement(descriptorref, 6, childSerializers[6], null);
                message = (Message)input.decodeNullableSerializableElement(descriptorref, 7, (KSerializer<? extends Message>)Message.MessageSerializer.INSTANCE, null);
                details = (app.assets.Details)input.decodeNullableSerializableElement(descriptorref, 8, (KSerializer<? extends app.assets.Details>)app.assets.Details.DetailsSerializer.INSTANCE, null);
                headingWithImage = (app.assets.HeadingWithImage)input.decodeNullableSerializableElement(descriptorref, 9, (KSerializer<? extends app.assets.HeadingWithImage>)app.assets.HeadingWithImage.HeadingWithImageSerializer.INSTANCE, null);
                icons = (Icons)input.decodeNullableSerializableElement(descriptorref, 10, (KSerializer<? extends Icons>)Icons.IconsSerializer.INSTANCE, null);
                stats = (Stats)input.decodeNullableSerializableElement(descriptorref, 11, (KSerializer<? extends Stats>)Stats.StatsSerializer.INSTANCE, null);
                image = (Image2)input.decodeNullableSerializableElement(descriptorref, 12, (KSerializer<? extends Image2>)Image2.ImageSerializer.INSTANCE, null);
                chips = (Chips)input.decodeNullableSerializableElement(descriptorref, 13, (KSerializer<? extends Chips>)Chips.ChipsSerializer.INSTANCE, null);
                header = (Header)input.decodeNullableSerializableElement(descriptorref, 14, (KSerializer<? extends Header>)Header.HeaderSerializer.INSTANCE, null);
                bitMask = 32767;
            } else {

                // Otherwise elements may arrive in any order or be missing, so the loop reads
                // indexes until decodeElementIndex returns -1, the value kotlinx.serialization
                // uses for the end of the structure.
                while (done) {
                    // Fetch next kind of event
                    int elementIndex = input.decodeElementIndex(descriptorref);
                    switch (elementIndex) {
                        case -1:
                            done = false;
                            break;

                        case 0:
                            // The value read so far is passed as previousValue, so a key that
                            // appears twice hands the earlier value to the decoder.
                            heading = (String)input.decodeNullableSerializableElement(descriptorref, 0, (KSerializer<? extends String>)StringSerializer.INSTANCE, heading);
                            // For input carrying only paragraph and image, the mask ends as 2 |
                            // 4096 = 4098, and the constructor keeps just those two slots.
                            bitMask |= FLAG_HEADING;
                            break;

                        case 1:
                            paragraph = (String)input.decodeNullableSerializableElement(descriptorref, 1, (KSerializer<? extends String>)StringSerializer.INSTANCE, paragraph);
                            bitMask |= FLAG_PARAGRAPH;
                            break;

                        case 2:
                            separator = (kotlinx.serialization.json.JsonObject)input.decodeNullableSerializableElement(descriptorref, 2, (KSerializer<? extends kotlinx.serialization.json.JsonObject>)JsonObjectSerializer.INSTANCE, separator);
                            bitMask |= FLAG_SEPARATOR;
                            break;

                        case 3:
                            action = (SerializablePartnerAction)input.decodeNullableSerializableElement(descriptorref, 3, (KSerializer<? extends SerializablePartnerAction>)SerializablePartnerAction.Serializer.INSTANCE, action);
                            bitMask |= FLAG_ACTION;
                            break;

                        case 4:
                            fields = (List)input.decodeNullableSerializableElement(descriptorref, 4, childSerializers[4], fields);
                            bitMask |= FLAG_FIELDS;
                            break;


                        case 5:
                            bigFeature = (Feature)input.decodeNullableSerializableElement(descriptorref, 5, (KSerializer<? extends  Feature>)app.model2.Feature.FeatureSerializer.INSTANCE, bigFeature);
                            bitMask |= FLAG_BIG_FEATURE;
                            break;

                        case 6:
                            features = (List)input.decodeNullableSerializableElement(descriptorref, 6,   childSerializers[6], features);
                            bitMask |= FLAG_FEATURES;
                            break;

                        case 7:
                            message = (Message)input.decodeNullableSerializableElement(descriptorref, 7,  (KSerializer<? extends app.model.Message>)Message.MessageSerializer.INSTANCE, message);
                            bitMask |= FLAG_MESSAGE;
                            break;

                        case 8:
                            details = (app.assets.Details)input.decodeNullableSerializableElement(descriptorref, 8,  (KSerializer<? extends app.assets.Details>)app.assets.Details.DetailsSerializer.INSTANCE, details);
                            bitMask |= FLAG_DETAILS;
                            break;

                        case 9:
                            headingWithImage = (app.assets.HeadingWithImage)input.decodeNullableSerializableElement(descriptorref, 9, (KSerializer<? extends app.assets.HeadingWithImage>)app.assets.HeadingWithImage.HeadingWithImageSerializer.INSTANCE, headingWithImage);
                            bitMask |= FLAG_HEADING_WITH_IMAGE;
                            break;

                        case 10:
                            icons = (Icons)input.decodeNullableSerializableElement(descriptorref, 10, (KSerializer<? extends app.assets.Icons>)Icons.IconsSerializer.INSTANCE, icons);
                            bitMask |= FLAG_ICONS;
                            break;

                        case 11:
                            stats = (Stats)input.decodeNullableSerializableElement(descriptorref, 11, (KSerializer<? extends Stats>)Stats.StatsSerializer.INSTANCE, stats);
                            bitMask |= FLAG_STATS;
                            break;

                        case 12:
                            image = (Image2)input.decodeNullableSerializableElement(descriptorref, 12,  (KSerializer<? extends Image2>)Image2.ImageSerializer.INSTANCE, image);
                            bitMask |= FLAG_IMAGE;
                            break;

                        case 13:
                            chips = (Chips)input.decodeNullableSerializableElement(descriptorref, 13,  (KSerializer<? extends Chips>)Chips.ChipsSerializer.INSTANCE, chips);
                            bitMask |= FLAG_CHIPS;
                            break;

                        case 14:
                            header = (Header)input.decodeNullableSerializableElement(descriptorref, 14,  (KSerializer<? extends Header>)Header.HeaderSerializer.INSTANCE, header);
                            bitMask |= FLAG_HEADER;
                            break;

                        default:
                            // Any index other than -1 and 0 through 14 is rejected with
                            // UnknownFieldException carrying that index.
                            throw new UnknownFieldException(elementIndex);

                    }
                }
            }
            // Must come after the last element is read, on both paths, so the decoder can close
            // the structure it opened.
            input.endStructure(descriptorref);
            // The trailing null fills the SerializationConstructorMarker parameter, which only
            // selects the mask constructor over the others.
            return new SerializableMarkupElement(bitMask, heading, paragraph, separator, action, fields, bigFeature, features, message, details, headingWithImage, icons, stats, image, chips, header, null);
        }

        /**
         * Opens the structure, writes the slots through the static write, then closes it. write
         * must always run between beginStructure and endStructure on the same descriptor.
         */
        public final void serialize2(Encoder encoder, SerializableMarkupElement value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor classSerialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(classSerialDesc);
            write(value, output, classSerialDesc);
            output.endStructure(classSerialDesc);
        }
    }
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SerializableMarkupElement> serializer() {
            // Every caller gets the same stateless INSTANCE.
            return (KSerializer)SerializableMarkupElementSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Slots 0 through 14 follow descriptor order, with image at slot 12 declared above. Any slot
     * may be null, and toMarkupElement reads only the first usable one.
     */
    public final String heading;
    public final String paragraph;
    /**
     * Only its presence matters to toMarkupElement, which maps any non-null object to the Divider
     * instance without reading its keys.
     */
    public final JsonObject separator;
    /**
     * Turned into an Action through getAction. A non-null record whose getAction returns null
     * yields no Action block, and toMarkupElement moves on to later slots.
     */
    public final SerializablePartnerAction action;
    /**
     * Raw list decoded by CHILD_SERIALIZERS[4] and passed unchanged into the Fields block.
     */
    public final List fields;
    public final Feature bigFeature;
    /**
     * List slot decoded by CHILD_SERIALIZERS[6], unlike bigFeature, which holds one Feature.
     */
    public final List features;
    public final Message message;
    public final app.assets.Details details;
    public final app.assets.HeadingWithImage headingWithImage;
    public final Icons icons;
    public final Stats stats;
    public final Chips chips;
    public final Header header;

    // Constructor used by the generated deserializer; fields whose bit is not set in the mask stay null
    public SerializableMarkupElement(int mask, String heading, String paragraph, JsonObject separator, SerializablePartnerAction action, List fields, Feature bigFeature, List features, Message message, Details details, HeadingWithImage headingWithImage, Icons icons, Stats stats, Image2 image, Chips chips, Header header, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 0x1) == 0) {
            this.heading = null;
        } else {
            this.heading = heading;
        }
        if ((mask & 0x2) == 0) {
            this.paragraph = null;
        } else {
            this.paragraph = paragraph;
        }
        if ((mask & 0x4) == 0) {
            this.separator = null;
        } else {
            this.separator = separator;
        }
        if ((mask & 0x8) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((mask & 0x10) == 0) {
            this.fields = null;
        } else {
            this.fields = fields;
        }
        if ((mask & 0x20) == 0) {
            this.bigFeature = null;
        } else {
            this.bigFeature = bigFeature;
        }
        if ((mask & 0x40) == 0) {
            this.features = null;
        } else {
            this.features = features;
        }
        if ((mask & 0x80) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((mask & 0x100) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
        if ((mask & 0x200) == 0) {
            this.headingWithImage = null;
        } else {
            this.headingWithImage = headingWithImage;
        }
        if ((mask & 0x400) == 0) {
            this.icons = null;
        } else {
            this.icons = icons;
        }
        if ((mask & 0x800) == 0) {
            this.stats = null;
        } else {
            this.stats = stats;
        }
        if ((mask & 0x1000) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((mask & 0x2000) == 0) {
            this.chips = null;
        } else {
            this.chips = chips;
        }
        if ((mask & 0x4000) == 0) {
            this.header = null;
        } else {
            this.header = header;
        }
    }

    /**
     * Assigns every slot directly with no mask; null is accepted for any slot.
     */
    public SerializableMarkupElement(String heading, String paragraph, JsonObject separator, SerializablePartnerAction action, List fields, Feature bigFeature, List features, Message message, Details details, HeadingWithImage headingWithImage, Icons icons, Stats stats, Image2 image, Chips chips, Header header) {
        this.heading = heading;
        this.paragraph = paragraph;
        this.separator = separator;
        this.action = action;
        this.fields = fields;
        this.bigFeature = bigFeature;
        this.features = features;
        this.message = message;
        this.details = details;
        this.headingWithImage = headingWithImage;
        this.icons = icons;
        this.stats = stats;
        this.image = image;
        this.chips = chips;
        this.header = header;
    }

    // Arguments whose bit is set in the mask are replaced by their default (null)
    public SerializableMarkupElement(String heading, String paragraph, JsonObject separator, SerializablePartnerAction action, List fields, Feature bigFeature, List features, Message message, Details details, HeadingWithImage headingWithImage, Icons icons, Stats stats, Image2 image, Chips chips, Header header, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 0x4001 sets bits 0 and 14, so heading and header become null and the other thirteen
        // arguments pass through unchanged.
        this((mask & 0x1) != 0 ? null : heading,
                (mask & 0x2) != 0 ? null : paragraph,
                (mask & 0x4) != 0 ? null : separator,
                (mask & 0x8) != 0 ? null : action,
                (mask & 0x10) != 0 ? null : fields,
                (mask & 0x20) != 0 ? null : bigFeature,
                (mask & 0x40) != 0 ? null : features,
                (mask & 0x80) != 0 ? null : message,
                (mask & 0x100) != 0 ? null : details,
                (mask & 0x200) != 0 ? null : headingWithImage,
                (mask & 0x400) != 0 ? null : icons,
                (mask & 0x800) != 0 ? null : stats,
                (mask & 0x1000) != 0 ? null : image,
                (mask & 0x2000) != 0 ? null : chips,
                (mask & 0x4000) == 0 ? header : null);
    }

    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * A slot is written when it is non-null or when the format asks for default values at that
     * index; otherwise it is omitted, which the optional descriptor entries let deserialize
     * accept. With defaults not requested, a record with only heading set writes just index 0.
     */
    public static final void write(SerializableMarkupElement self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = SerializableMarkupElement.CHILD_SERIALIZERS;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.heading != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, (KSerializer)StringSerializer.INSTANCE, (Object)self.heading);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.paragraph != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer)StringSerializer.INSTANCE, (Object)self.paragraph);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.separator != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer)JsonObjectSerializer.INSTANCE, (Object)self.separator);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.action != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer)SerializablePartnerAction.Serializer.INSTANCE, (Object)self.action);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.fields != null) {
            // Slots 4 and 6 use the list serializers from CHILD_SERIALIZERS, matching
            // childSerializers and deserialize, so lists round-trip with the same shape.
            output.encodeNullableSerializableElement(serialDesc, 4, childSerializers[4], (Object)self.fields);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.bigFeature != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, (KSerializer)app.model2.Feature.FeatureSerializer.INSTANCE, (Object)self.bigFeature);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.features != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, childSerializers[6], (Object)self.features);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, (KSerializer)Message.MessageSerializer.INSTANCE, (Object)self.message);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.details != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, (KSerializer)app.assets.Details.DetailsSerializer.INSTANCE, (Object)self.details);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.headingWithImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, (KSerializer)app.assets.HeadingWithImage.HeadingWithImageSerializer.INSTANCE, (Object)self.headingWithImage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.icons != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, (KSerializer)app.assets.Icons.IconsSerializer.INSTANCE, (Object)self.icons);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.stats != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, (KSerializer)Stats.StatsSerializer.INSTANCE, (Object)self.stats);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.image != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, (KSerializer)Image2.ImageSerializer.INSTANCE, (Object)self.image);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.chips != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, (KSerializer)Chips.ChipsSerializer.INSTANCE, (Object)self.chips);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.header != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, (KSerializer)Header.HeaderSerializer.INSTANCE, (Object)self.header);
        }
    }

    /**
     * Builds a candidate block for every slot, drops the nulls with listOfNotNull and returns the
     * first, so precedence follows slot order. A record with both paragraph and image becomes a
     * Paragraph, and its image is not used. A record with every slot null, or with only action set
     * and getAction returning null, gives null, which MarkupElements' deserializer skips.
     */
    public final ContentBlock toMarkupElement() {
        // The action is resolved once here, so its null case drops only this candidate instead of
        // the whole record.
        Action partnerAction = this.action != null ? this.action.getAction() : null;
        return (ContentBlock)CollectionsKt.firstOrNull(CollectionsKt.listOfNotNull(new ContentBlock[]{
            this.heading != null ? new ContentBlock.Heading(this.heading) : null,
            this.paragraph != null ? new ContentBlock.Paragraph(this.paragraph) : null,
            this.separator != null ? ContentBlock.Divider.INSTANCE : null,
            partnerAction != null ? new ContentBlock.Action(partnerAction) : null,
            this.fields != null ? new ContentBlock.Fields(this.fields) : null,
            this.bigFeature != null ? new ContentBlock.BigFeature(this.bigFeature) : null,
            this.features != null ? new ContentBlock.Features(this.features) : null,
            this.message != null ? new ContentBlock.MarkupMessage(this.message) : null,
            this.details != null ? new ContentBlock.MarkupDetails(this.details) : null,
            this.headingWithImage != null ? new ContentBlock.MarkupHeadingWithImage(this.headingWithImage) : null,
            this.icons != null ? new ContentBlock.MarkupIcons(this.icons) : null,
            this.stats != null ? new ContentBlock.MarkupStats(this.stats) : null,
            this.image != null ? new ContentBlock.MarkupImage(this.image) : null,
            this.chips != null ? new ContentBlock.MarkupChips(this.chips) : null,
            this.header != null ? new ContentBlock.MarkupHeader(this.header) : null}));
    }


    /**
     * One bit per slot: the flag for slot n equals 1 << n, so FLAG_ICONS, slot 10, is 1 << 10 =
     * 1024. The mask constructor tests these same bits as hex literals, so adding a slot means
     * keeping both sets in step.
     */
    private static final int FLAG_HEADING = 1;
    private static final int FLAG_PARAGRAPH = 2;
    private static final int FLAG_SEPARATOR = 4;
    private static final int FLAG_ACTION = 8;
    private static final int FLAG_FIELDS = 16;
    private static final int FLAG_BIG_FEATURE = 32;
    private static final int FLAG_FEATURES = 64;
    private static final int FLAG_MESSAGE = 128;
    private static final int FLAG_DETAILS = 256;
    private static final int FLAG_HEADING_WITH_IMAGE = 512;
    private static final int FLAG_ICONS = 1024;
    private static final int FLAG_STATS = 2048;
    private static final int FLAG_IMAGE = 4096;
    private static final int FLAG_CHIPS = 8192;
    private static final int FLAG_HEADER = 16384;
}
