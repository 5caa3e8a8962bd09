/*
 * Holds one scan action's settings as a value object and converts it between three forms: JSON
 * through a kotlinx.serialization GeneratedSerializer, Android parcels through a Parcelable
 * creator, and direct constructor calls. JSON decoding collects each element into a local, records
 * which ones appeared in a twelve-bit presence mask, and passes both to the mask-checking
 * constructor, which rejects input lacking required elements and fills defaults for the rest.
 * Encoding runs through write$Self$app_release, which skips optional elements that still hold
 * their defaults. The element order 0 to 11 is shared by the descriptor, the child serializer
 * arrays, the decode switch, the presence bits and the encoder, so a field change must touch all
 * of them. The parcel writer and reader share a separate order of their own, and withData returns
 * a copy whose data is a JSON merge of a new payload with the current one.
 */
package action;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.JsonMerger;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.device.util.JsonPayload;
import app.device.util.JsonPayloadSerializer;
import app.device.util.SerializationExtensionsKt;

import kotlinx.serialization.json.JsonObject;

import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Final Action subclass whose equality, hashing, copying and parcel form cover all thirteen
 * instance fields, while its JSON form covers only the first twelve.
 */
@Serializable
public final class ScanAction extends Action {

    /**
     * Required JSON element 0 under the key title; returned by getDisplayTitle and written on
     * every encode.
     */
    public final Text title;
    public final Text pageTitle;
    /**
     * Element 2, read from the asset_id key through ImageByNameSerializer and returned by getIcon;
     * kept apart from iconUrl, which uses a different serializer.
     */
    public final UIImage iconAsset;
    /**
     * Element 3; becomes ActionStyle.PRIMARY when the key is absent, and is written to JSON only
     * when it differs from PRIMARY unless the encoder asks for defaults.
     */
    public final ActionStyle style;
    /**
     * Element 4 under tracking_name; null when the key is absent.
     */
    public final String trackingName;
    /**
     * Required element 5; written on every encode, like title.
     */
    public final Text headline;
    /**
     * Element 6, decoded with a string-list serializer; null when the key is absent, as opposed to
     * an empty list when the key holds [].
     */
    public final List supportedProviders;
    /**
     * Required element 7, stored under the JSON key url and read with decodeStringElement, so it
     * is never null once decoded.
     */
    public final String recognizeUrl;
    /**
     * Element 8; withData does not overwrite it but merges a new payload into it and builds a new
     * instance around the result.
     */
    public final JsonPayload data;
    /**
     * Element 9, exposed through getLeftSubtitle.
     */
    public final Text subtitle;
    /**
     * Element 10 under icon_url, decoded with ImageUrlSerializer.
     */
    public final UIImage iconUrl;
    /**
     * Element 11, exposed through getCondition; null when the key is absent.
     */
    public final String condition;
    /**
     * The only mutable field and the only one with no JSON element: decoding always sets it to
     * true, while parcels, copy, equals and hashCode all carry its real value.
     */
    public boolean enabled;

    public static final int STABILITY = 8;
    /**
     * Rebuilds instances from parcels written by writeToParcel.
     */
    public static final Parcelable.Creator<ScanAction> CREATOR = new ScanActionCreator();
    /**
     * Gives access to the Serializer singleton through serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element number; only slot 3 (the style enum) and slot 6 (the string list) are
     * filled, and the code here reads only those two slots, using fixed serializers for every
     * other element.
     */
    public static final KSerializer[] childSerializers = {
        null,
        null,
        null,
        ActionStyle.Companion.serializer(),
        null,
        null,
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null,
        null,
        null,
        null,
        null
    };

    public static final class ScanActionCreator implements Parcelable.Creator {
        @Override
        public final ScanAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Using this class's loader lets readParcelable find the concrete classes of the
            // nested Text and UIImage values.
            ClassLoader classLoader = ScanAction.class.getClassLoader();
            // Reads values in exactly the order writeToParcel writes them: style comes back from
            // its enum name, data from a 0/1 presence int followed by its own body, and enabled
            // from an int where any non-zero value means true.
            return new ScanAction(parcel.readParcelable(classLoader), parcel.readParcelable(classLoader), parcel.readParcelable(classLoader), ActionStyle.valueOf(parcel.readString()), parcel.readString(), parcel.readParcelable(classLoader), parcel.createStringArrayList(), parcel.readString(), parcel.readInt() == 0 ? null : JsonPayload.CREATOR.createFromParcel(parcel), parcel.readParcelable(classLoader), parcel.readParcelable(classLoader), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final ScanAction[] newArray(int size) {
            return new ScanAction[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; its descriptor lists the twelve JSON keys in element order, and
     * deserialize and write both address elements by those indexes.
     */
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        public static final int STABILITY = 8;

        static {
            // INSTANCE is set before the descriptor is built because the descriptor receives the
            // serializer itself as an argument.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares twelve elements, which must match the number of addElement calls that
            // follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.ScanAction", serializer, 12);
            // The boolean marks an element optional; only elements 0, 5 and 7 pass false, and
            // their bits 1 + 32 + 128 add up to the 161 checked in the decoding constructor.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("page_title", true);
            // The iconAsset field is stored under asset_id.
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("headline", false);
            pluginGeneratedSerialDescriptor.addElement("supported_providers", true);
            // The recognizeUrl field is stored under url.
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private Serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArrGetChildSerializers = ScanAction.getChildSerializers();
            // Returns one serializer per element in index order; optional elements are wrapped
            // with getNullable, required ones (0, 5, 7) and style are not, and slot 6 from the
            // shared array is wrapped as nullable here.
            return new KSerializer[]{PlainTextSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), kSerializerArrGetChildSerializers[3], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), PlainTextSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializerArrGetChildSerializers[6]), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonPayloadSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Falls back to the interface default because the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final ScanAction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // Opens the structure that endStructure closes after all elements are read; every
            // decode call below uses this composite decoder and descriptor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArrGetChildSerializers = ScanAction.getChildSerializers();
            // Only title gets its null here; every other local is assigned in whichever branch
            // runs, so each one is set before the constructor call.
            Text title = null;
            Text pageTitle;
            UIImage iconAsset;
            ActionStyle style;
            String trackingName;
            Text headline;
            List supportedProviders;
            String recognizeUrl;
            JsonPayload data;
            Text subtitle;
            UIImage iconUrl;
            String condition;
            // Presence mask with bit i set once element i has been read, e.g. bit 128 for url; the
            // constructor uses it to tell absent keys from explicit values.
            int seen;
            // In sequential mode the decoder supplies every element once in index order, so all
            // twelve are read directly and the mask is full: 4095 is 2^12 - 1.
            if (compositeDecoder.decodeSequentially()) {
                title = (Text) compositeDecoder.decodeSerializableElement(descriptor2, 0, PlainTextSerializer.INSTANCE, null);
                pageTitle = (Text) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, PlainTextSerializer.INSTANCE, null);
                iconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, ImageByNameSerializer.INSTANCE, null);
                style = (ActionStyle) compositeDecoder.decodeSerializableElement(descriptor2, 3, kSerializerArrGetChildSerializers[3], null);
                trackingName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, null);
                headline = (Text) compositeDecoder.decodeSerializableElement(descriptor2, 5, PlainTextSerializer.INSTANCE, null);
                supportedProviders = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, kSerializerArrGetChildSerializers[6], null);
                // Read as a plain string, so this element has no nullable form.
                recognizeUrl = compositeDecoder.decodeStringElement(descriptor2, 7);
                data = (JsonPayload) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, JsonPayloadSerializer.INSTANCE, null);
                subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, PlainTextSerializer.INSTANCE, null);
                iconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, ImageUrlSerializer.INSTANCE, null);
                condition = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, null);
                seen = 4095;
            } else {
                // Starting values for the keyed path; an element missing from the input stays null
                // here, and the constructor then swaps in its own default.
                pageTitle = null;
                iconAsset = null;
                condition = null;
                subtitle = null;
                data = null;
                headline = null;
                iconUrl = null;
                supportedProviders = null;
                recognizeUrl = null;
                boolean readMore = true;
                seen = 0;
                trackingName = null;
                style = null;
                // Reads keys in whatever order the input gives them until the decoder reports the
                // end of the structure.
                while (readMore) {
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        // -1 is the decoder's end-of-structure index and ends the loop.
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            // The current value is passed as the old value, which the decoder may
                            // use when the same key occurs twice.
                            title = (Text) compositeDecoder.decodeSerializableElement(descriptor2, 0, PlainTextSerializer.INSTANCE, title);
                            // Example: input holding only title, headline and url leaves the mask
                            // at 1 | 32 | 128 = 161, exactly the required set.
                            seen |= 1;
                            break;
                        case 1:
                            pageTitle = (Text) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, PlainTextSerializer.INSTANCE, pageTitle);
                            seen |= 2;
                            break;
                        case 2:
                            iconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, ImageByNameSerializer.INSTANCE, iconAsset);
                            seen |= 4;
                            break;
                        case 3:
                            style = (ActionStyle) compositeDecoder.decodeSerializableElement(descriptor2, 3, kSerializerArrGetChildSerializers[3], style);
                            seen |= 8;
                            break;
                        case 4:
                            trackingName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, trackingName);
                            seen |= 16;
                            break;
                        case 5:
                            headline = (Text) compositeDecoder.decodeSerializableElement(descriptor2, 5, PlainTextSerializer.INSTANCE, headline);
                            seen |= 32;
                            break;
                        case 6:
                            supportedProviders = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, kSerializerArrGetChildSerializers[6], supportedProviders);
                            seen |= 64;
                            break;
                        case 7:
                            // No old value is passed here, so a repeated url key just replaces the
                            // string.
                            recognizeUrl = compositeDecoder.decodeStringElement(descriptor2, 7);
                            seen |= 128;
                            break;
                        case 8:
                            data = (JsonPayload) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, JsonPayloadSerializer.INSTANCE, data);
                            seen |= 256;
                            break;
                        case 9:
                            subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, PlainTextSerializer.INSTANCE, subtitle);
                            seen |= 512;
                            break;
                        case 10:
                            iconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, ImageUrlSerializer.INSTANCE, iconUrl);
                            seen |= 1024;
                            break;
                        case 11:
                            condition = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, condition);
                            seen |= 2048;
                            break;
                        default:
                            // Any index outside 0 to 11 stops decoding with an exception instead
                            // of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing required element is
            // reported only after the whole input was consumed.
            compositeDecoder.endStructure(descriptor2);
            // The presence mask decides inside the constructor which locals are kept and which
            // defaults apply.
            return new ScanAction(seen, title, pageTitle, iconAsset, style, trackingName, headline, supportedProviders, recognizeUrl, data, subtitle, iconUrl, condition, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts without a check, so passing anything other than a ScanAction throws
            // ClassCastException.
            write(encoder, (ScanAction) obj);
        }

        public final void write(Encoder encoder, ScanAction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // Element writing is delegated to the static write$Self$app_release, bracketed by
            // beginStructure and endStructure.
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            ScanAction.write$Self$app_release(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    /**
     * Decoding constructor: it trusts each local only when that element's bit is set in seen, and
     * otherwise assigns the field's default.
     */
    public ScanAction(int seen, Text title, Text pageTitle, UIImage iconAsset, ActionStyle style, String trackingName, Text headline, List supportedProviders, String recognizeUrl, JsonPayload data, Text subtitle, UIImage iconUrl, String condition, SerializationConstructorMarker serializationConstructorMarker) {
        super((DefaultConstructorMarker) null);
        // title, headline and url are required
        if (161 != (seen & 161)) {
            // Compares the seen mask with 161; for example seen 33 has title (1) and headline (32)
            // but lacks url (128), so construction fails here.
            PluginExceptionsKt.throwMissingFieldException(seen, 161, Serializer.INSTANCE.getDescriptor());
        }
        // Required values are stored without a bit test because the check above guarantees they
        // were read.
        this.title = title;
        if ((seen & 2) == 0) {
            this.pageTitle = null;
        } else {
            this.pageTitle = pageTitle;
        }
        if ((seen & 4) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        // A missing style falls back to PRIMARY rather than null, the same value the encoder
        // leaves out.
        if ((seen & 8) == 0) {
            this.style = ActionStyle.PRIMARY;
        } else {
            this.style = style;
        }
        if ((seen & 16) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = trackingName;
        }
        this.headline = headline;
        if ((seen & 64) == 0) {
            this.supportedProviders = null;
        } else {
            this.supportedProviders = supportedProviders;
        }
        this.recognizeUrl = recognizeUrl;
        if ((seen & 256) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 512) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 1024) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen & 2048) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // JSON holds no enabled flag, so every decoded action starts enabled.
        this.enabled = true;
    }

    /**
     * Default-argument constructor: each set bit in mask replaces the passed value with a default
     * (null, PRIMARY for bit 8, true for bit 4096); bits 1, 32 and 128 are never checked, so
     * title, headline and recognizeUrl are always used as given. Example: mask 4104 (8 + 4096)
     * yields style PRIMARY and enabled true.
     */
    public ScanAction(Text title, Text pageTitle, UIImage iconAsset, ActionStyle style, String trackingName, Text headline, List supportedProviders, String recognizeUrl, JsonPayload data, Text subtitle, UIImage iconUrl, String condition, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this(title, (mask & 2) != 0 ? null : pageTitle, (mask & 4) != 0 ? null : iconAsset, (mask & 8) != 0 ? ActionStyle.PRIMARY : style, (mask & 16) != 0 ? null : trackingName, headline, (mask & 64) != 0 ? null : supportedProviders, recognizeUrl, (mask & 256) != 0 ? null : data, (mask & 512) != 0 ? null : subtitle, (mask & 1024) != 0 ? null : iconUrl, (mask & 2048) != 0 ? null : condition, (mask & 4096) != 0 ? true : enabled);
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Rejects a null title, style, headline or recognizeUrl through checkNotNullParameter; every
     * other field may be null and is assigned as passed.
     */
    public ScanAction(Text title, Text pageTitle, UIImage iconAsset, ActionStyle style, String trackingName, Text headline, List supportedProviders, String recognizeUrl, JsonPayload data, Text subtitle, UIImage iconUrl, String condition, boolean enabled) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(recognizeUrl, "recognizeUrl");
        this.title = title;
        this.pageTitle = pageTitle;
        this.iconAsset = iconAsset;
        this.style = style;
        this.trackingName = trackingName;
        this.headline = headline;
        this.supportedProviders = supportedProviders;
        this.recognizeUrl = recognizeUrl;
        this.data = data;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.condition = condition;
        this.enabled = enabled;
    }

    /**
     * Writes the twelve elements in index order; enabled has no element and is never written.
     */
    public static final void write$Self$app_release(ScanAction self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        // Goes through the overridden getters, which in this final class return the fields
        // directly.
        output.encodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.getDisplayTitle());
        // An optional element is written only when it differs from its default or when the output
        // asks for defaults to be encoded, so a plain encode omits null fields.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.pageTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, self.pageTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getIcon() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ImageByNameSerializer.INSTANCE, self.getIcon());
        }
        // A PRIMARY style is left out, and decoding that omission restores PRIMARY, so the value
        // round-trips.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getStyle() != ActionStyle.PRIMARY) {
            output.encodeSerializableElement(serialDesc, 3, kSerializerArr[3], self.getStyle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getTrackingName() != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.getTrackingName());
        }
        // Required elements 5 and 7 are written unconditionally, like element 0.
        output.encodeSerializableElement(serialDesc, 5, PlainTextSerializer.INSTANCE, self.headline);
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.supportedProviders != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, kSerializerArr[6], self.supportedProviders);
        }
        output.encodeStringElement(serialDesc, 7, self.recognizeUrl);
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, JsonPayloadSerializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.getLeftSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, PlainTextSerializer.INSTANCE, self.getLeftSubtitle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.getIconUrl() != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, ImageUrlSerializer.INSTANCE, self.getIconUrl());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.getCondition() != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.getCondition());
        }
    }

    /**
     * Each set bit in mask keeps the current field instead of the argument, with bit i for element
     * i and 4096 for enabled; the last parameter is ignored. Example: mask 8190 (8191 - 1)
     * replaces only title. A required field passed as null with its bit clear fails the null
     * checks in copy.
     */
    public static ScanAction copyWithDefaults$default(ScanAction scanAction, Text title, Text pageTitle, UIImage iconAsset, ActionStyle style, String trackingName, Text headline, List supportedProviders, String recognizeUrl, JsonPayload data, Text subtitle, UIImage iconUrl, String condition, boolean enabled, int mask, Object unused) {
        return scanAction.copy((mask & 1) != 0 ? scanAction.title : title, (mask & 2) != 0 ? scanAction.pageTitle : pageTitle, (mask & 4) != 0 ? scanAction.iconAsset : iconAsset, (mask & 8) != 0 ? scanAction.style : style, (mask & 16) != 0 ? scanAction.trackingName : trackingName, (mask & 32) != 0 ? scanAction.headline : headline, (mask & 64) != 0 ? scanAction.supportedProviders : supportedProviders, (mask & 128) != 0 ? scanAction.recognizeUrl : recognizeUrl, (mask & 256) != 0 ? scanAction.data : data, (mask & 512) != 0 ? scanAction.subtitle : subtitle, (mask & 1024) != 0 ? scanAction.iconUrl : iconUrl, (mask & 2048) != 0 ? scanAction.condition : condition, (mask & 4096) != 0 ? scanAction.enabled : enabled);
    }

    public final Text getPageTitle() {
        return this.pageTitle;
    }

    @Override
    public ActionStyle getStyle() {
        return this.style;
    }

    public final Text getHeadline() {
        return this.headline;
    }

    public final List getSupportedProviders() {
        return this.supportedProviders;
    }

    public final String getRecognizeUrl() {
        return this.recognizeUrl;
    }

    public final JsonPayload getData() {
        return this.data;
    }

    /**
     * Re-runs the constructor's non-null checks and builds a new instance from all thirteen
     * arguments; no value is taken from this object.
     */
    public final ScanAction copy(Text title, Text pageTitle, UIImage iconAsset, ActionStyle style, String trackingName, Text headline, List supportedProviders, String recognizeUrl, JsonPayload data, Text subtitle, UIImage iconUrl, String condition, boolean enabled) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(recognizeUrl, "recognizeUrl");
        return new ScanAction(title, pageTitle, iconAsset, style, trackingName, headline, supportedProviders, recognizeUrl, data, subtitle, iconUrl, condition, enabled);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanAction)) {
            return false;
        }
        ScanAction scanAction = (ScanAction) other;
        // All thirteen fields take part, enabled included, so two actions that differ only in
        // enabled are unequal; style is compared as an enum by reference.
        if (!Intrinsics.areEqual(this.title, scanAction.title) || !Intrinsics.areEqual(this.pageTitle, scanAction.pageTitle) || !Intrinsics.areEqual(this.iconAsset, scanAction.iconAsset) || this.style != scanAction.style || !Intrinsics.areEqual(this.trackingName, scanAction.trackingName) || !Intrinsics.areEqual(this.headline, scanAction.headline) || !Intrinsics.areEqual(this.supportedProviders, scanAction.supportedProviders) || !Intrinsics.areEqual(this.recognizeUrl, scanAction.recognizeUrl) || !Intrinsics.areEqual(this.data, scanAction.data) || !Intrinsics.areEqual(this.subtitle, scanAction.subtitle) || !Intrinsics.areEqual(this.iconUrl, scanAction.iconUrl) || !Intrinsics.areEqual(this.condition, scanAction.condition) || this.enabled != scanAction.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public String getCondition() {
        return this.condition;
    }

    @Override
    public Text getDisplayTitle() {
        return this.title;
    }

    @Override
    public UIImage getIcon() {
        return this.iconAsset;
    }

    @Override
    public UIImage getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public Text getLeftSubtitle() {
        return this.subtitle;
    }

    @Override
    public String getTrackingName() {
        return this.trackingName;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 step, counting a
        // null as 0; title, style, headline and recognizeUrl are hashed without a null test,
        // relying on the constructors' non-null rules.
        int iHashCode = this.title.hashCode() * 31;
        Text pageTitle = this.pageTitle;
        int iHashCode2 = (iHashCode + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31;
        UIImage iconAsset = this.iconAsset;
        int iHashCode3 = (((iHashCode2 + (iconAsset == null ? 0 : iconAsset.hashCode())) * 31) + this.style.hashCode()) * 31;
        String trackingName = this.trackingName;
        int iHashCode4 = (((iHashCode3 + (trackingName == null ? 0 : trackingName.hashCode())) * 31) + this.headline.hashCode()) * 31;
        List supportedProviders = this.supportedProviders;
        int iHashCode5 = (((iHashCode4 + (supportedProviders == null ? 0 : supportedProviders.hashCode())) * 31) + this.recognizeUrl.hashCode()) * 31;
        JsonPayload jsonPayload = this.data;
        int iHashCode6 = (iHashCode5 + (jsonPayload == null ? 0 : jsonPayload.hashCode())) * 31;
        Text subtitle = this.subtitle;
        int iHashCode7 = (iHashCode6 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        UIImage iconUrl = this.iconUrl;
        int iHashCode8 = (iHashCode7 + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        String condition = this.condition;
        // enabled is folded in last through Boolean.hashCode, in line with equals.
        return ((iHashCode8 + (condition != null ? condition.hashCode() : 0)) * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String toString() {
        // Copies every field, enabled included, into locals, then prints them with enabled
        // labelled isEnabled.
        Text title = this.title;
        Text pageTitle = this.pageTitle;
        UIImage iconAsset = this.iconAsset;
        ActionStyle actionStyle = this.style;
        String trackingName = this.trackingName;
        Text headline = this.headline;
        List supportedProviders = this.supportedProviders;
        String recognizeUrl = this.recognizeUrl;
        JsonPayload jsonPayload = this.data;
        Text subtitle = this.subtitle;
        UIImage iconUrl = this.iconUrl;
        String condition = this.condition;
        boolean isEnabled = this.enabled;
        StringBuilder sb = new StringBuilder();
        sb.append("ScanAction(title=");
        sb.append(title);
        sb.append(", pageTitle=");
        sb.append(pageTitle);
        sb.append(", iconAsset=");
        sb.append(iconAsset);
        sb.append(", style=");
        sb.append(actionStyle);
        sb.append(", trackingName=");
        sb.append(trackingName);
        sb.append(", headline=");
        sb.append(headline);
        sb.append(", supportedProviders=");
        sb.append(supportedProviders);
        sb.append(", recognizeUrl=");
        sb.append(recognizeUrl);
        sb.append(", data=");
        sb.append(jsonPayload);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", iconUrl=");
        sb.append(iconUrl);
        sb.append(", condition=");
        sb.append(condition);
        sb.append(", isEnabled=");
        sb.append(isEnabled);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order here is the read order in createFromParcel; changing one without the
        // other shifts every later value.
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.pageTitle, flags);
        dest.writeParcelable(this.iconAsset, flags);
        // style travels as its enum name and comes back through valueOf.
        dest.writeString(this.style.name());
        dest.writeString(this.trackingName);
        dest.writeParcelable(this.headline, flags);
        // Written as a string list, matching createStringArrayList on the read side.
        dest.writeStringList(this.supportedProviders);
        dest.writeString(this.recognizeUrl);
        JsonPayload jsonPayload = this.data;
        // data is not written with writeParcelable: a 0 marks null, and a 1 is followed by the
        // payload's own fields, which the creator reads through JsonPayload.CREATOR.
        if (jsonPayload == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            jsonPayload.writeToParcel(dest, flags);
        }
        dest.writeParcelable(this.subtitle, flags);
        dest.writeParcelable(this.iconUrl, flags);
        dest.writeString(this.condition);
        // enabled is stored as 1 or 0.
        dest.writeInt(this.enabled ? 1 : 0);
    }

    @Override
    public Action withData(JsonPayload data) {
        JsonObject jsonObject;
        // The result keeps enabled too: the null and false arguments are ignored for every field,
        // enabled's as well, because 7935 includes bit 4096.
        Intrinsics.checkNotNullParameter(data, "data");
        // Parses the incoming payload first, and later passes it to JsonMerger.merge ahead of the
        // current data.
        JsonObject jsonObjectParseJson = data.parseJson();
        JsonPayload jsonPayload = this.data;
        // A missing current payload, or one that parses to null, turns into an empty object, so
        // the merge always gets two JSON objects.
        if (jsonPayload == null || (jsonObject = jsonPayload.parseJson()) == null) {
            jsonObject = new JsonObject(MapsKt.emptyMap());
        }
        // mask 7935 keeps every field except data
        return copyWithDefaults$default(this, null, null, null, null, null, null, null, null, SerializationExtensionsKt.toPayload(JsonMerger.merge(jsonObjectParseJson, jsonObject)), null, null, null, false, 7935, null);
    }

    /** The action's context data, under the name the ticketing flow controller reads. */
    public final JsonPayload getContext() {
        // Same reference that getData returns.
        return this.data;
    }

    /** The recognize URL, under the name the ticketing flow controller reads. */
    public final String getUrl() {
        // Same value as getRecognizeUrl, element 7.
        return this.recognizeUrl;
    }

    /** The supported providers (the codes the scanner accepts), under the name the ticketing flow controller reads. */
    @SuppressWarnings("unchecked")
    public final List<String> getAcceptedCodes() {
        // The cast does not check elements; decoding through the slot-6 list serializer and
        // reading from a parcel both fill this list with strings.
        return (List<String>) this.supportedProviders;
    }
}
