/*
 * Report is an action that carries display data (title, subtitle, two icon slots, style, tracking
 * name, condition) together with a provider, a provider id, a list of already recorded damages and
 * an optional JSON payload. It can be carried in two ways. Android parceling goes through
 * writeToParcel and the nested ReportCreator, which must read the fields back in exactly the order
 * they are written. kotlinx.serialization goes through ReportSerializer: deserialize collects
 * values plus a presence bitmask and hands them to the seen1 constructor, while serialize
 * delegates to write$Self. The isEnabled flag travels only through the parcel and comes back as
 * true from serialized input.
 */
package action;

import app.device.util.JsonPayload;
import app.device.util.JsonPayloadSerializer;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.internal.DefaultConstructorMarker;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Serializable
public final class Report extends Action {

    /**
     * Entry point for kotlinx.serialization lookups; built through the marker constructor, which
     * just delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    @NotNull
    public final Text title;

    @Nullable
    public final Text subtitle;

    @Nullable
    public final UIImage iconUrl;

    @Nullable
    public final UIImage iconAsset;

    @NotNull
    public final ActionStyle style;

    /**
     * Unlike the other reference fields this one is not final, so it can be reassigned after
     * construction, and it still takes part in equals and hashCode.
     */
    @Nullable
    public String trackingName;

    @NotNull
    public final String provider;

    @NotNull
    public final String providerId;

    /**
     * The constructor stores the list reference it is given; equals and hashCode then work on the
     * list's contents.
     */
    @NotNull
    public final List<Damage> existingDamages;

    @Nullable
    public final JsonPayload context;

    @Nullable
    public final String condition;

    /**
     * Every constructor overwrites this initializer. The flag is not an element of the serial
     * descriptor, so only the parcel preserves a false value.
     */
    public boolean isEnabled = true;

    /**
     * Assigns every field as given with no null checks; the NotNull annotations document the
     * contract but do not enforce it here.
     */
    public Report(
            @NotNull Text title,
            @Nullable Text subtitle,
            @Nullable UIImage iconUrl,
            @Nullable UIImage iconAsset,
            @NotNull ActionStyle style,
            @Nullable String trackingName,
            @NotNull String provider,
            @NotNull String providerId,
            @NotNull List<Damage> existingDamages,
            @Nullable JsonPayload context,
            @Nullable String condition,
            boolean isEnabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.iconAsset = iconAsset;
        this.style = style;
        this.trackingName = trackingName;
        this.provider = provider;
        this.providerId = providerId;
        this.existingDamages = existingDamages;
        this.context = context;
        this.condition = condition;
        this.isEnabled = isEnabled;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public Report(
            Text title,
            Text subtitle,
            UIImage iconUrl,
            UIImage iconAsset,
            ActionStyle style,
            String trackingName,
            String provider,
            String providerId,
            List<Damage> existingDamages,
            JsonPayload context,
            String condition,
            boolean isEnabled,
            int mask,
            DefaultConstructorMarker marker) {
        // Bits 1, 0x40, 0x80 and 0x100 (title, provider, providerId, existingDamages) are never
        // tested, so those arguments are always used as passed. For example, mask 0x12 yields a
        // null subtitle and ActionStyle.PRIMARY and keeps every other argument. The marker is
        // unused.
        this(title, (mask & 2) != 0 ? null : subtitle, (mask & 4) != 0 ? null : iconUrl,
                (mask & 8) != 0 ? null : iconAsset, (mask & 0x10) != 0 ? ActionStyle.PRIMARY : style,
                (mask & 0x20) != 0 ? null : trackingName, provider, providerId, existingDamages,
                (mask & 0x200) != 0 ? null : context, (mask & 0x400) != 0 ? null : condition,
                (mask & 0x800) != 0 ? true : isEnabled);
    }

    @Override
    public int describeContents() {
        // Zero tells the Parcelable framework that the parcel holds no special objects such as
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // writeParcelable records the concrete class along with the data and accepts null, which
        // lets readParcelable rebuild the Text and UIImage values using a class loader.
        dest.writeParcelable(title, flags);
        dest.writeParcelable(subtitle, flags);
        dest.writeParcelable(iconUrl, flags);
        dest.writeParcelable(iconAsset, flags);

        // The enum is stored by constant name and restored with valueOf, so renaming a constant
        // makes parcels written under the old name unreadable.
        dest.writeString(style.name());

        dest.writeString(trackingName);

        dest.writeString(provider);
        dest.writeString(providerId);

        // The count comes first. Each Damage is then written inline without a class header, which
        // is why the reader must use Damage.CREATOR directly in the same position.
        dest.writeInt(existingDamages.size());
        for (Damage damage : existingDamages) {
            damage.writeToParcel(dest, flags);
        }

        // A one-int presence flag precedes the inline payload because an inline write cannot
        // express null; 0 means absent and 1 means a payload follows.
        if (context == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            context.writeToParcel(dest, flags);
        }

        dest.writeString(condition);

        // The boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(isEnabled ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the same twelve fields that hashCode folds, so equal reports always hash alike;
        // the non-null fields (title, style, provider, providerId, existingDamages) are compared
        // directly.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Report)) {
            return false;
        }

        Report report = (Report) other;

        if (!title.equals(report.title)) {
            return false;
        }

        if (!Objects.equals(subtitle, report.subtitle)) {
            return false;
        }

        if (!Objects.equals(iconUrl, report.iconUrl)) {
            return false;
        }

        if (!Objects.equals(iconAsset, report.iconAsset)) {
            return false;
        }

        if (style != report.style) {
            return false;
        }

        if (!Objects.equals(trackingName, report.trackingName)) {
            return false;
        }

        if (!provider.equals(report.provider)) {
            return false;
        }

        if (!providerId.equals(report.providerId)) {
            return false;
        }

        if (!existingDamages.equals(report.existingDamages)) {
            return false;
        }

        if (!Objects.equals(context, report.context)) {
            return false;
        }

        if (!Objects.equals(condition, report.condition)) {
            return false;
        }

        return isEnabled == report.isEnabled;
    }

    @Override
    public int hashCode() {
        // Folds each field with the multiplier 31 in declaration order, counting null as 0;
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        int result = title.hashCode();
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (iconAsset != null ? iconAsset.hashCode() : 0);
        result = 31 * result + style.hashCode();
        result = 31 * result + (trackingName != null ? trackingName.hashCode() : 0);
        result = 31 * result + provider.hashCode();
        result = 31 * result + providerId.hashCode();
        result = 31 * result + existingDamages.hashCode();
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isEnabled);
        return result;
    }

    @Override
    public String toString() {
        return "Report(title=" + title + ", subtitle=" + subtitle + ", iconUrl=" + iconUrl + ", iconAsset=" + iconAsset + ", style=" + style + ", trackingName=" + trackingName + ", provider=" + provider + ", providerId=" + providerId + ", existingDamages=" + existingDamages + ", context=" + context + ", condition=" + condition + ", isEnabled=" + isEnabled + ")";
    }

    @NotNull
    @Override
    public Text getDisplayTitle() {
        return title;
    }

    @Nullable
    @Override
    public Text getLeftSubtitle() {
        return subtitle;
    }

    @Nullable
    @Override
    public UIImage getIconUrl() {
        return iconUrl;
    }

    /**
     * The Action icon slot maps to iconAsset, while iconUrl is exposed through its own getter.
     */
    @Nullable
    @Override
    public UIImage getIcon() {
        return iconAsset;
    }

    @NotNull
    @Override
    public ActionStyle getStyle() {
        return style;
    }

    @Nullable
    @Override
    public String getTrackingName() {
        return trackingName;
    }

    @Nullable
    @Override
    public String getCondition() {
        return condition;
    }

    @NotNull
    public final String getProvider() {
        return provider;
    }

    @NotNull
    public final String getProviderId() {
        return providerId;
    }

    @NotNull
    public final List<Damage> getExistingDamages() {
        return existingDamages;
    }

    @Nullable
    public final JsonPayload getContext() {
        return context;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @NotNull
    @Override
    public Action withData(@NotNull JsonPayload data) {
        // The data argument is ignored and the same instance is returned, so callers get no new
        // Report.
        return this;
    }

    /**
     * Android finds this static field by its name CREATOR when it unparcels a Report.
     */
    public static final Parcelable.Creator<Report> CREATOR = new ReportCreator();

    public static final class ReportCreator implements Parcelable.Creator<Report> {
        @Override
        public Report createFromParcel(Parcel in) {
            // Report's class loader is used to resolve the concrete Text and UIImage classes named
            // in the parcel.
            Text title = in.readParcelable(Report.class.getClassLoader());
            Text subtitle = in.readParcelable(Report.class.getClassLoader());

            UIImage iconUrl = in.readParcelable(Report.class.getClassLoader());
            UIImage iconAsset = in.readParcelable(Report.class.getClassLoader());

            // valueOf throws IllegalArgumentException if the stored name matches no ActionStyle
            // constant.
            ActionStyle style = ActionStyle.valueOf(in.readString());

            String trackingName = in.readString();

            String provider = in.readString();
            String providerId = in.readString();
            // A negative count from a malformed parcel makes the ArrayList constructor throw
            // before the loop runs.
            int nDamages = in.readInt();
            List<Damage> existingDamages = new ArrayList<>(nDamages);
            for (int i = 0; i != nDamages; i++) {
                existingDamages.add(Damage.CREATOR.createFromParcel(in));
            }

            // Mirrors the presence flag written before the context; the payload is read only when
            // that flag is nonzero.
            boolean hasData = in.readInt() != 0;
            JsonPayload context = hasData ? JsonPayload.CREATOR.createFromParcel(in) : null;

            String condition = in.readString();

            boolean isEnabled = in.readInt() != 0;

            return new Report(title, subtitle, iconUrl, iconAsset, style, trackingName, provider, providerId, existingDamages, context, condition, isEnabled);
        }

        @Override
        public Report[] newArray(int size) {
            // Needed by the Parcelable contract for typed array creation; every slot starts null.
            return new Report[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final KSerializer<Report> serializer() {
            // Always returns the one shared serializer instance.
            return ReportSerializer.INSTANCE;
        }
    }

    /**
     * Field-by-field serializer whose element indices 0 to 10 follow the descriptor built in the
     * static block below.
     */
    public static final class ReportSerializer implements GeneratedSerializer<Report> {
        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return ReportSerializer.descriptor;
        }

        @NotNull
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Report takes no type parameters, so this defers to the interface's default
            // implementation.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @NotNull
        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array order must match the descriptor indices. Optional elements are wrapped
            // with getNullable, and slots 4 and 8 reuse the shared child serializer array.
            KSerializer<?> nullableTextSerializer = BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE);
            KSerializer<?> nullableUrlSerializer = BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE);
            KSerializer<?> nullableAssetSerializer = BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE);
            return new KSerializer<?>[]{
                    PlainTextSerializer.INSTANCE,
                    nullableTextSerializer,
                    nullableUrlSerializer,
                    nullableAssetSerializer,
                    Report.getChildSerializers()[4],
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    Report.getChildSerializers()[8],
                    BuiltinSerializersKt.getNullable(JsonPayloadSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            };
        }

        @NotNull
        @Override
        public final Report deserialize(@NotNull Decoder decoder) {
            int index;
            Object[] values;
            SerialDescriptor descriptor = ReportSerializer.descriptor;
            // Opens the composite structure; endStructure below must run after every element has
            // been read.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer<?>[] childSerializers = Report.getChildSerializers();

            // True only when the format promises every element in descriptor order, so each one is
            // read once in index order and no presence tracking is needed.
            if (input.decodeSequentially()) {
                values = new Object[]{
                        input.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, null),
                        input.decodeNullableSerializableElement(descriptor, 1, PlainTextSerializer.INSTANCE, null),
                        input.decodeNullableSerializableElement(descriptor, 2, ImageUrlSerializer.INSTANCE, null),
                        input.decodeNullableSerializableElement(descriptor, 3, ImageByNameSerializer.INSTANCE, null),
                        input.decodeSerializableElement(descriptor, 4, childSerializers[4], null),
                        input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null),
                        input.decodeStringElement(descriptor, 6),
                        input.decodeStringElement(descriptor, 7),
                        input.decodeSerializableElement(descriptor, 8, childSerializers[8], null),
                        input.decodeNullableSerializableElement(descriptor, 9, JsonPayloadSerializer.INSTANCE, null),
                        input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, null),
                };
                // 2047 is 0x7FF, which sets all eleven presence bits, so the seen1 constructor
                // treats every element as supplied and applies no defaults.
                index = 2047;
            } else {
                // In this branch each decoded element k sets bit 1 << k. For example, input
                // holding only title, provider, provider_id and existing_damages yields 1 | 64 |
                // 128 | 256 = 449.
                index = 0;
                boolean decoding = true;
                values = new Object[11];
                while (decoding) {
                    // Elements may arrive in any order. A repeated element gets its previous value
                    // passed as the old value, -1 ends the loop, and any index above 10 falls to
                    // the default case.
                    int i = input.decodeElementIndex(descriptor);
                    switch (i) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            values[0] = input.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, values[0]);
                            index |= 1;
                            break;
                        case 1:
                            values[1] = input.decodeNullableSerializableElement(descriptor, 1, PlainTextSerializer.INSTANCE, values[1]);
                            index |= 2;
                            break;
                        case 2:
                            values[2] = input.decodeNullableSerializableElement(descriptor, 2, ImageUrlSerializer.INSTANCE, values[2]);
                            index |= 4;
                            break;
                        case 3:
                            values[3] = input.decodeNullableSerializableElement(descriptor, 3, ImageByNameSerializer.INSTANCE, values[3]);
                            index |= 8;
                            break;
                        case 4:
                            values[4] = input.decodeSerializableElement(descriptor, 4, childSerializers[4], values[4]);
                            index |= 16;
                            break;
                        case 5:
                            values[5] = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, values[5]);
                            index |= 32;
                            break;
                        case 6:
                            values[6] = input.decodeStringElement(descriptor, 6);
                            index |= 64;
                            break;
                        case 7:
                            values[7] = input.decodeStringElement(descriptor, 7);
                            index |= 128;
                            break;
                        case 8:
                            values[8] = input.decodeSerializableElement(descriptor, 8, childSerializers[8], values[8]);
                            index |= 256;
                            break;
                        case 9:
                            values[9] = input.decodeNullableSerializableElement(descriptor, 9, JsonPayloadSerializer.INSTANCE, values[9]);
                            index |= 512;
                            break;
                        case 10:
                            values[10] = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, values[10]);
                            index |= 1024;
                            break;
                        default:
                            // An element index outside 0 to 10 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // Closes the structure before construction, so the decoder sees the whole object
            // consumed even if the constructor then throws.
            input.endStructure(descriptor);
            // The bitmask goes in as seen1 with a null marker. Missing required fields are
            // detected inside that constructor, not here.
            return new Report(
                    index,
                    (Text) values[0],
                    (Text) values[1],
                    (UIImage) values[2],
                    (UIImage) values[3],
                    (ActionStyle) values[4],
                    (String) values[5],
                    (String) values[6],
                    (String) values[7],
                    (List<Damage>) values[8],
                    (JsonPayload) values[9],
                    (String) values[10],
                    null
            );
        }

        @Override
        public final void serialize(@NotNull Encoder encoder, @NotNull Report value) {
            SerialDescriptor descriptor = ReportSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All field encoding happens in write$Self, between the beginStructure and
            // endStructure calls on the same descriptor.
            Report.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        public ReportSerializer() {
        }

        public static final ReportSerializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor keeps a
            // reference to the serializer.
            PluginGeneratedSerialDescriptor $this$descriptor = null;
            ReportSerializer plugin = new ReportSerializer();
            INSTANCE = plugin;
            // Declares eleven elements. The serial name string is used verbatim as the type's
            // identity in encoded form.
            $this$descriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.Report", plugin, 11);
            // Element names are the encoded keys, not the field names; iconAsset, for instance, is
            // encoded as asset_id. A false second argument marks an element required, which is
            // true for title, provider, provider_id and existing_damages.
            $this$descriptor.addElement("title", false);
            $this$descriptor.addElement("subtitle", true);
            $this$descriptor.addElement("icon_url", true);
            $this$descriptor.addElement("asset_id", true);
            $this$descriptor.addElement("style", true);
            $this$descriptor.addElement("tracking_name", true);
            $this$descriptor.addElement("provider", false);
            $this$descriptor.addElement("provider_id", false);
            $this$descriptor.addElement("existing_damages", false);
            $this$descriptor.addElement("context", true);
            $this$descriptor.addElement("condition", true);
            descriptor = $this$descriptor;
        }
    }

    /**
     * Only slots 4 and 8 need shared serializers; the null slots are covered by serializers named
     * directly in childSerializers, deserialize and write$Self.
     */
    public static final KSerializer<?>[] $childSerializers = {
            null,
            null,
            null,
            null,
            ActionStyle.Companion.serializer(),
            null,
            null,
            null,
            new ArrayListSerializer<Damage>(Damage.Serializer.INSTANCE),
            null,
            null,
    };

    @NotNull
    public static final KSerializer<?>[] getChildSerializers() {
        return $childSerializers;
    }

    // Used by the serializer; each bit of seen1 marks a field present in the input
    public Report(int seen1, Text title, Text subtitle, UIImage iconUrl, UIImage iconAsset, ActionStyle style, String trackingName, String provider, String providerId, List existingDamages, JsonPayload context, String condition, SerializationConstructorMarker marker) {
        // 449 is 1 + 64 + 128 + 256, the bits for title, provider, providerId and existingDamages.
        // For example, seen1 = 0x41 gives 0x41 & 449 = 65, not 449, so the exception reports
        // providerId and existingDamages as missing.
        if (449 != (seen1 & 449)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 449, ReportSerializer.INSTANCE.getDescriptor());
        }

        this.title = title;
        // Each optional field takes its default whenever its bit is clear, even if the matching
        // argument is non-null.
        if ((seen1 & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen1 & 4) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen1 & 8) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        if ((seen1 & 16) == 0) {
            // PRIMARY is also the default in the mask constructor and the value write$Self skips,
            // so an omitted style round-trips unchanged.
            this.style = ActionStyle.PRIMARY;
        } else {
            this.style = style;
        }
        if ((seen1 & 32) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = trackingName;
        }
        this.provider = provider;
        this.providerId = providerId;
        this.existingDamages = existingDamages;
        if ((seen1 & 512) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        if ((seen1 & 1024) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }

        // isEnabled is not a descriptor element, so anything built from serialized input starts
        // enabled.
        this.isEnabled = true;
    }

    // Optional fields are only written when they differ from their defaults or the format asks for defaults
    public static final void write$Self(@NotNull Report self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor descriptor) {
        // Required elements 0, 6, 7 and 8 are always written. Each optional element is written
        // only when it is non-null, or non-PRIMARY for style, unless shouldEncodeElementDefault
        // asks for defaults.
        KSerializer[] $childSerializers = Report.$childSerializers;
        // The Action getters are used here, and in this class each one returns its backing field
        // directly.
        output.encodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, self.getDisplayTitle());
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.getLeftSubtitle() != null) {
            output.encodeNullableSerializableElement(descriptor, 1, PlainTextSerializer.INSTANCE, self.getLeftSubtitle());
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.getIconUrl() != null) {
            output.encodeNullableSerializableElement(descriptor, 2, ImageUrlSerializer.INSTANCE, self.getIconUrl());
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.getIcon() != null) {
            output.encodeNullableSerializableElement(descriptor, 3, ImageByNameSerializer.INSTANCE, self.getIcon());
        }
        // Enum identity comparison is enough here, since each ActionStyle constant is a single
        // instance.
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.getStyle() != ActionStyle.PRIMARY) {
            output.encodeSerializableElement(descriptor, 4, $childSerializers[4], self.getStyle());
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.getTrackingName() != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, self.getTrackingName());
        }
        // Written unconditionally, because the seen1 constructor throws when any of these three
        // elements is absent.
        output.encodeStringElement(descriptor, 6, self.provider);
        output.encodeStringElement(descriptor, 7, self.providerId);
        output.encodeSerializableElement(descriptor, 8, $childSerializers[8], self.existingDamages);
        // context is read from the field directly because no Action override exposes it, but it is
        // skipped under the same null rule as the other optional elements.
        if (output.shouldEncodeElementDefault(descriptor, 9) || self.context != null) {
            output.encodeNullableSerializableElement(descriptor, 9, JsonPayloadSerializer.INSTANCE, self.context);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || self.getCondition() != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, self.getCondition());
        }
    }
}
