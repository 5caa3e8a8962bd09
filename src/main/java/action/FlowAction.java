/*
 * FlowAction is an immutable action record that carries a required title and JSON payload, a
 * style, a tracking name, raw prerequisite type strings, an optional subtitle, two optional icons,
 * an optional condition and an enabled flag. It travels three ways: through kotlinx.serialization
 * via the nested Serializer, through an Android Parcel via writeToParcel and ParcelCreator, and
 * through in-memory copies via copy and copyWithDefaults$default. The nine serialized elements
 * share one index order, and each index is also the bit position in the presence mask that the
 * mask constructor reads to apply defaults. The enabled flag is kept in parcels and copies but is
 * not part of the serialized form.
 */
package action;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.JsonMerger;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;
import app.device.util.JsonPayload;
import app.device.util.JsonPayloadSerializer;
import app.device.util.SerializationExtensionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FlowAction extends Action {
    /**
     * Singleton entry point whose serializer() hands out Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public final Text title;

    public final ActionStyle style;

    /**
     * Left non-final. The mask constructor sets it to "" when tracking_name is absent from the
     * input.
     */
    public String trackingName;

    /**
     * Raw prerequisite type strings. The list is null when the element is absent, and
     * getPrerequisites turns each entry into a PartnerActionPrerequisite.
     */
    public final List rawPrerequisites;

    /**
     * Required in serialized input, together with title. The required mask 17 covers bit 4 for
     * this element.
     */
    public final JsonPayload data;

    public final Text subtitle;

    public final UIImage iconUrl;

    /**
     * Serialized under the key asset_id through ImageByNameSerializer, and returned by getIcon.
     */
    public final UIImage iconAsset;

    public final String condition;

    /**
     * Not among the serialized elements. The mask constructor always sets it to true, while
     * parcels and copies carry whatever value they were given.
     */
    public boolean isEnabled;
    public static final int FLAGS_SIZE = 8;
    public static final Parcelable.Creator<FlowAction> CREATOR = new ParcelCreator();
    /**
     * The array is index-aligned with the descriptor elements. Only slot 1 (style enum) and slot 3
     * (list of strings) are filled. The null slots are elements whose serializers are named
     * directly at each use.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = new KSerializer[]{null, ActionStyle.Companion.serializer(), null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null};

    /**
     * Singleton that reads and writes FlowAction as a nine-element kotlinx structure, sharing one
     * descriptor across every call.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int FLAGS_SIZE = 8;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element order fixes indices 0–8, and through them the mask bits used in deserialize,
            // the mask constructor and writeSelf, so reordering these calls breaks all three. The
            // boolean marks an element optional; title and data are the only required ones.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.FlowAction", serializer, 9);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("prerequisites", true);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable wrappers go on prerequisites, subtitle, both icons and condition. Tracking
            // name uses the plain string serializer, so a decoded value is never null.
            KSerializer[] childSerializers = FlowAction.getChildSerializers();
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            KSerializer styleSerializer = childSerializers[1];
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{plainTextSerializer, styleSerializer, stringSerializer, BuiltinSerializersKt.getNullable(childSerializers[3]), JsonPayloadSerializer.INSTANCE, BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final FlowAction deserialize(Decoder decoder) {
            int mask;
            JsonPayload data;
            String condition;
            ActionStyle style;
            List prerequisites;
            Text subtitle;
            String trackingName;
            UIImage iconUrl;
            UIImage iconAsset;
            Text title;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Every element read must happen between beginStructure and the endStructure call
            // below, using this same descriptor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = FlowAction.getChildSerializers();
            // When the format promises all elements in declaration order, each one is read exactly
            // once by index. No presence tracking is needed, so the mask is set to every bit.
            if (compositeDecoder.decodeSequentially()) {
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                Text decodedTitle = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, plainTextSerializer, null);
                ActionStyle decodedStyle = (ActionStyle) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                String decodedTrackingName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                List decodedPrerequisites = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, childSerializers[3], null);
                JsonPayload decodedData = (JsonPayload) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, JsonPayloadSerializer.INSTANCE, null);
                Text decodedSubtitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, plainTextSerializer, null);
                UIImage decodedIconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, ImageUrlSerializer.INSTANCE, null);
                UIImage decodedIconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, ImageByNameSerializer.INSTANCE, null);
                condition = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
                title = decodedTitle;
                iconAsset = decodedIconAsset;
                iconUrl = decodedIconUrl;
                subtitle = decodedSubtitle;
                prerequisites = decodedPrerequisites;
                data = decodedData;
                trackingName = decodedTrackingName;
                style = decodedStyle;
                // 511 is 2^9 − 1, one bit for each of the nine elements, so the constructor keeps
                // every decoded value and applies no defaults.
                mask = 511;
            } else {
                boolean reading = true;
                Text currentTitle = null;
                ActionStyle currentStyle = null;
                JsonPayload currentData = null;
                UIImage currentIconUrl = null;
                UIImage currentIconAsset = null;
                String currentCondition = null;
                String currentTrackingName = null;
                List currentPrerequisites = null;
                Text currentSubtitle = null;
                // Each element found ORs bit (1 << index) into this mask. For example, input
                // holding title, data and icon_url gives 1 | 16 | 64 = 81.
                int currentMask = 0;
                while (reading) {
                    // Returns the next element index present in the input, in whatever order the
                    // format yields them, and -1 when the structure is exhausted.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The previous value is passed back, so a repeated key lets the
                            // element serializer see the earlier result. The bit is simply set
                            // again.
                            currentTitle = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, currentTitle);
                            currentMask |= 1;
                            break;
                        case 1:
                            currentStyle = (ActionStyle) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], currentStyle);
                            currentMask |= 2;
                            break;
                        case 2:
                            currentTrackingName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            currentMask |= 4;
                            break;
                        case 3:
                            currentPrerequisites = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, childSerializers[3], currentPrerequisites);
                            currentMask |= 8;
                            break;
                        case 4:
                            currentData = (JsonPayload) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, JsonPayloadSerializer.INSTANCE, currentData);
                            currentMask |= 16;
                            break;
                        case 5:
                            currentSubtitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, PlainTextSerializer.INSTANCE, currentSubtitle);
                            currentMask |= 32;
                            break;
                        case 6:
                            currentIconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, ImageUrlSerializer.INSTANCE, currentIconUrl);
                            currentMask |= 64;
                            break;
                        case 7:
                            currentIconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, ImageByNameSerializer.INSTANCE, currentIconAsset);
                            currentMask |= 128;
                            break;
                        case 8:
                            currentCondition = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, currentCondition);
                            currentMask |= 256;
                            break;
                        default:
                            // Any index outside 0–8 aborts decoding rather than skipping the
                            // field.
                            throw new UnknownFieldException(index);
                    }
                }
                mask = currentMask;
                data = currentData;
                condition = currentCondition;
                style = currentStyle;
                prerequisites = currentPrerequisites;
                subtitle = currentSubtitle;
                trackingName = currentTrackingName;
                iconUrl = currentIconUrl;
                iconAsset = currentIconAsset;
                title = currentTitle;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Absent elements are still null here. The mask constructor decides whether to reject
            // them as missing or to replace them with defaults.
            return new FlowAction(mask, title, style, trackingName, prerequisites, data, subtitle, iconUrl, iconAsset, condition, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method. A value that is not a FlowAction fails
            // with ClassCastException.
            serialize(encoder, (FlowAction) value);
        }

        public final void serialize(Encoder encoder, FlowAction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Field writes are delegated to writeSelf so that default-skipping logic lives in one
            // place.
            FlowAction.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<FlowAction> {
        @Override // android.os.Parcelable.Creator
        public final FlowAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Fields are read in exactly the order writeToParcel writes them, and any change to
            // one side must be mirrored on the other. Style comes back by enum name, so an unknown
            // or null name makes valueOf throw. A nonzero int means enabled.
            return new FlowAction((Text) parcel.readParcelable(FlowAction.class.getClassLoader()), ActionStyle.valueOf(parcel.readString()), parcel.readString(), parcel.createStringArrayList(), JsonPayload.CREATOR.createFromParcel(parcel), (Text) parcel.readParcelable(FlowAction.class.getClassLoader()), (UIImage) parcel.readParcelable(FlowAction.class.getClassLoader()), (UIImage) parcel.readParcelable(FlowAction.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final FlowAction[] newArray(int size) {
            // Required by Parcelable.Creator for typed array allocation. Entries start null.
            return new FlowAction[size];
        }
    }

    /**
     * Shared by Serializer and writeSelf so both use the same enum and list serializers.
     */
    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /* Used by the generated serializer; each bit of seenMask tells whether that field was present in the input. */
    public FlowAction(int seenMask, Text title, ActionStyle style, String trackingName, List rawPrerequisites, JsonPayload data, Text subtitle, UIImage iconUrl, UIImage iconAsset, String condition, SerializationConstructorMarker marker) {
        super(null);
        // 17 combines bit 0 (title) and bit 4 (data). With seenMask 81 the check passes (81 & 17 =
        // 17). With seenMask 64 it throws MissingFieldException, naming the required fields that
        // were absent.
        if (17 != (seenMask & 17)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 17, Serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        if ((seenMask & 2) == 0) {
            // PRIMARY is the same value writeSelf compares against, so an omitted style decodes
            // back to the value that caused its omission.
            this.style = ActionStyle.PRIMARY;
        } else {
            this.style = style;
        }
        if ((seenMask & 4) == 0) {
            // Empty string matches the default writeSelf skips, keeping write and read symmetric.
            this.trackingName = "";
        } else {
            this.trackingName = trackingName;
        }
        if ((seenMask & 8) == 0) {
            this.rawPrerequisites = null;
        } else {
            this.rawPrerequisites = rawPrerequisites;
        }
        this.data = data;
        if ((seenMask & 32) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenMask & 64) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seenMask & 128) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        if ((seenMask & 256) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // Deserialized actions always start enabled because the flag has no serialized element.
        this.isEnabled = true;
    }

    public FlowAction(Text title, ActionStyle style, String trackingName, List rawPrerequisites, JsonPayload data, Text subtitle, UIImage iconUrl, UIImage iconAsset, String condition, boolean isEnabled) {
        super(null);
        // Title, style, tracking name and data must be non-null. Prerequisites, subtitle, both
        // icons and condition may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(trackingName, "trackingName");
        Intrinsics.checkNotNullParameter(data, "data");
        this.title = title;
        this.style = style;
        this.trackingName = trackingName;
        this.rawPrerequisites = rawPrerequisites;
        this.data = data;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.iconAsset = iconAsset;
        this.condition = condition;
        this.isEnabled = isEnabled;
    }

    public static /* synthetic */ FlowAction copyWithDefaults$default(FlowAction flowAction, Text title, ActionStyle style, String trackingName, List rawPrerequisites, JsonPayload data, Text subtitle, UIImage iconUrl, UIImage iconAsset, String condition, boolean isEnabled, int mask, Object obj) {
        // Each mask bit set means "keep this action's value" for the matching parameter: bit 0 is
        // title, through bit 9 for isEnabled. A cleared bit takes the passed argument. Mask 1007
        // is binary 1111101111, so only data (bit 4) comes from the caller. The trailing Object is
        // not read.
        return flowAction.copy((mask & 1) != 0 ? flowAction.title : title, (mask & 2) != 0 ? flowAction.style : style, (mask & 4) != 0 ? flowAction.trackingName : trackingName, (mask & 8) != 0 ? flowAction.rawPrerequisites : rawPrerequisites, (mask & 16) != 0 ? flowAction.data : data, (mask & 32) != 0 ? flowAction.subtitle : subtitle, (mask & 64) != 0 ? flowAction.iconUrl : iconUrl, (mask & 128) != 0 ? flowAction.iconAsset : iconAsset, (mask & 256) != 0 ? flowAction.condition : condition, (mask & 512) != 0 ? flowAction.isEnabled : isEnabled);
    }

    /* Optional fields are written only when they differ from their defaults or the format asks for defaults. */
    public static final void writeSelf(FlowAction flowAction, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = CHILD_SERIALIZERS;
        PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
        // Title is always written because it is a required element.
        output.encodeSerializableElement(serialDescriptor, 0, plainTextSerializer, flowAction.getDisplayTitle());
        // Each optional element is written when the format asks for defaults or when its value
        // differs from the default the mask constructor would restore: PRIMARY, "" or null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || flowAction.getStyle() != ActionStyle.PRIMARY) {
            output.encodeSerializableElement(serialDescriptor, 1, serializers[1], flowAction.getStyle());
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(flowAction.getTrackingName(), "")) {
            output.encodeStringElement(serialDescriptor, 2, flowAction.getTrackingName());
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || flowAction.rawPrerequisites != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], flowAction.rawPrerequisites);
        }
        // Data is always written because it is required, and it has no default to compare against.
        output.encodeSerializableElement(serialDescriptor, 4, JsonPayloadSerializer.INSTANCE, flowAction.data);
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || flowAction.getLeftSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, plainTextSerializer, flowAction.getLeftSubtitle());
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || flowAction.getIconUrl() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, ImageUrlSerializer.INSTANCE, flowAction.getIconUrl());
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || flowAction.getIcon() != null) {
            // The asset icon is written under index 7, which matches asset_id in the descriptor,
            // using the name-based image serializer.
            output.encodeNullableSerializableElement(serialDescriptor, 7, ImageByNameSerializer.INSTANCE, flowAction.getIcon());
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || flowAction.getCondition() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, flowAction.getCondition());
        }
    }

    @Override
    public String getCondition() {
        return this.condition;
    }

    @Override
    public UIImage getIcon() {
        return this.iconAsset;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowAction)) {
            return false;
        }
        FlowAction flowAction = (FlowAction) other;
        // Style is compared by reference, which is sufficient because it is an enum.
        return Intrinsics.areEqual(this.title, flowAction.title) && this.style == flowAction.style && Intrinsics.areEqual(getTrackingName(), flowAction.getTrackingName()) && Intrinsics.areEqual(this.rawPrerequisites, flowAction.rawPrerequisites) && Intrinsics.areEqual(this.data, flowAction.data) && Intrinsics.areEqual(getLeftSubtitle(), flowAction.getLeftSubtitle()) && Intrinsics.areEqual(getIconUrl(), flowAction.getIconUrl()) && Intrinsics.areEqual(getIcon(), flowAction.getIcon()) && Intrinsics.areEqual(getCondition(), flowAction.getCondition()) && this.isEnabled == flowAction.isEnabled;
    }

    @Override
    public UIImage getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public ActionStyle getStyle() {
        return this.style;
    }

    @Override
    public int hashCode() {
        // Combines fields in the same order as equals with the 31-multiplier chain, counting null
        // fields as 0, so equal actions hash equally.
        int hashUpToData = ((((((((this.title.hashCode() * 31) + this.style.hashCode()) * 31) + getTrackingName().hashCode()) * 31) + (this.rawPrerequisites == null ? 0 : this.rawPrerequisites.hashCode())) * 31) + this.data.hashCode()) * 31;
        Text leftSubtitle = getLeftSubtitle();
        int hashUpToSubtitle = (hashUpToData + (leftSubtitle == null ? 0 : leftSubtitle.hashCode())) * 31;
        UIImage iconUrl = getIconUrl();
        int hashUpToIconUrl = (hashUpToSubtitle + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        UIImage icon = getIcon();
        int hashUpToIcon = (hashUpToIconUrl + (icon == null ? 0 : icon.hashCode())) * 31;
        String condition = getCondition();
        // isEnabled contributes last, matching its inclusion in equals.
        return ((hashUpToIcon + (condition != null ? condition.hashCode() : 0)) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public Text getLeftSubtitle() {
        return this.subtitle;
    }

    @Override
    public Text getDisplayTitle() {
        return this.title;
    }

    @Override
    public String getTrackingName() {
        return this.trackingName;
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public Action withData(JsonPayload data) {
        // The payload passed in and this action's own payload are both parsed to JSON and merged,
        // and the result is wrapped back into a JsonPayload. The false passed for isEnabled is
        // ignored because its mask bit is set, so the copy keeps this action's enabled state.
        Intrinsics.checkNotNullParameter(data, "data");
        // Mask 1007 keeps every field of this action except data (bit 4), which is replaced by the merged payload.
        return copyWithDefaults$default(this, null, null, null, null, SerializationExtensionsKt.toPayload(JsonMerger.merge(data.parseJson(), this.data.parseJson())), null, null, null, null, false, 1007, null);
    }

    public final FlowAction copy(Text title, ActionStyle style, String trackingName, List rawPrerequisites, JsonPayload data, Text subtitle, UIImage iconUrl, UIImage icon, String condition, boolean isEnabled) {
        // Same non-null rules as the main constructor, because this builds a fresh FlowAction
        // through it.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(trackingName, "trackingName");
        Intrinsics.checkNotNullParameter(data, "data");
        return new FlowAction(title, style, trackingName, rawPrerequisites, data, subtitle, iconUrl, icon, condition, isEnabled);
    }

    public final JsonPayload getData() {
        return this.data;
    }

    /**
     * Builds a new list on every call, with one mapped entry per raw string in original order and
     * duplicates kept. A null raw list yields an empty result.
     */
    public final List<PartnerActionPrerequisite> getPrerequisites() {
        List<String> list = this.rawPrerequisites;
        Iterable<String> iterable = list == null ? CollectionsKt.emptyList() : list;
        // For a collection the capacity equals its size; 10 applies only to non-collection
        // iterables.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            arrayList.add(PartnerActionPrerequisite.Companion.fromType(str));
        }
        return arrayList;
    }

    @Override
    public String toString() {
        // Includes every field, including isEnabled, which is absent from the serialized form.
        return "FlowAction(title=" + this.title + ", style=" + this.style + ", trackingName=" + this.trackingName + ", rawPrerequisites=" + this.rawPrerequisites + ", data=" + this.data + ", subtitle=" + this.subtitle + ", iconUrl=" + this.iconUrl + ", iconAsset=" + this.iconAsset + ", condition=" + this.condition + ", isEnabled=" + this.isEnabled + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order here is the contract ParcelCreator reads back. Nullable parcelables and
        // strings go through writeParcelable and writeString, which also encode null.
        dest.writeParcelable(this.title, flags);
        // Style is stored by enum name, so renaming a constant breaks reading parcels written
        // before the rename.
        dest.writeString(this.style.name());
        dest.writeString(this.trackingName);
        dest.writeStringList(this.rawPrerequisites);
        // The payload writes its own fields inline with no class header, which is why the creator
        // reads it through JsonPayload.CREATOR directly instead of readParcelable.
        this.data.writeToParcel(dest, flags);
        dest.writeParcelable(this.subtitle, flags);
        dest.writeParcelable(this.iconUrl, flags);
        dest.writeParcelable(this.iconAsset, flags);
        dest.writeString(this.condition);
        // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    /**
     * Holds the static serializer accessor that kotlinx.serialization looks up for this class.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor. The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
