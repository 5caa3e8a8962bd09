/*
 * Models an action that routes to a Location2 target, with a title, optional subtitle and icons, a
 * style, a tracking name, a condition and an external flag, and converts it to and from
 * kotlinx.serialization and Android Parcel form. RoutingActionSerializer describes nine elements;
 * writeSelf writes them by index and deserialize gathers them into locals plus a bit mask. The
 * flag-taking constructor checks that mask and fills defaults for unread fields. The Parcel path
 * writes ten values that ParcelCreator reads back in the same order, and it also carries the
 * enabled flag, which the serialized form leaves out.
 */
package action;

import app.device.util.JsonPayload;
import app.model.Location2;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Action that routes to a {@link Location}; serializable and parcelable.
 */
@Serializable
public final class RoutingAction extends Action {

    public static final int FLAG_BITS = 8;
    /**
     * Android reads instances back through this static field; ParcelCreator must read values in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<RoutingAction> CREATOR = new ParcelCreator();

    /**
     * Exposes serializer(), which returns the single RoutingActionSerializer instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Indexed by descriptor element position. Only slot 2 holds a serializer, taken from
     * ActionStyle's companion, and childSerializers and deserialize read it as arr[2]. The other
     * slots stay null because their serializers are named directly where each element is read or
     * written.
     */
    public static final KSerializer[] SERIALIZERS = {
            /* title = */ null,
            /* iconAsset = */ null,
            /* style = */ ActionStyle.Companion.serializer(),
            /* trackingName = */ null,
            /* location = */ null,
            /* external = */ null,
            /* subtitle = */ null,
            /* iconUrl = */ null,
            /* condition = */ null
    };

    @NotNull
    public final Location2 getLocation() {
        return this.location;
    }

    public final boolean isExternal() {
        return this.external;
    }

    public final Text title;
    @Nullable
    public final String condition;
    @Nullable
    public final UIImage iconAsset;
    @Nullable
    public final UIImage iconUrl;
    public final ActionStyle style;
    public final Text subtitle;
    public final String trackingName;
    public final Location2 location;
    public final boolean external;
    /**
     * The only mutable field. The public constructor sets it from isEnabled, the serialization
     * constructor always sets it to true, and writeSelf never writes it, so it survives a Parcel
     * round trip but not a serialization round trip.
     */
    public boolean enabled;

    @Override
    public Text getDisplayTitle() {
        return title;
    }

    @Nullable
    @Override
    public String getCondition() {
        return condition;
    }

    @Override
    public ActionStyle getStyle() {
        return style;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public Text getLeftSubtitle() {
        return subtitle;
    }

    /**
     * Ignores the payload and returns this same instance, so no field changes.
     */
    @Override
    public Action withData(@NotNull JsonPayload data) {
        return this;
    }

    @Override
    public String getTrackingName() {
        return trackingName;
    }

    @Nullable
    @Override
    public UIImage getIcon() {
        return iconAsset;
    }

    @Nullable
    @Override
    public UIImage getIconUrl() {
        return iconUrl;
    }

    /**
     * Converts RoutingAction through a fixed nine-element descriptor. Element indices 0 to 8 are
     * the same across the descriptor, SERIALIZERS, childSerializers, writeSelf, deserialize and
     * the bit positions checked by the flag-taking constructor.
     */
    public static final class RoutingActionSerializer implements GeneratedSerializer {
        public static final int ENCODED_FLAG_BITS = 8;
        public static final RoutingActionSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private RoutingActionSerializer() {
        }

        static {
            INSTANCE = new RoutingActionSerializer();
            // Each addElement call takes the next index in call order, so reordering these calls
            // shifts every index used by the read and write code.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.core.action.RoutingAction", INSTANCE, 9);

            // The boolean marks an element optional. Only title, location and external pass false,
            // and their indices 0, 4 and 5 give the required mask 49 checked in the constructor.
            serialDesc.addElement("title", false);
            // Serial names are not field names here: asset_id feeds iconAsset, and tracking_name
            // and icon_url use snake case.
            serialDesc.addElement("asset_id", true);
            serialDesc.addElement("style", true);
            serialDesc.addElement("tracking_name", true);
            serialDesc.addElement("location", false);
            serialDesc.addElement("external", false);
            serialDesc.addElement("subtitle", true);
            serialDesc.addElement("icon_url", true);
            serialDesc.addElement("condition", true);
            descriptor = serialDesc;
        }

        @NotNull
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // RoutingAction takes no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull Object target) {
            // Casts without a check, so any target that is not a RoutingAction throws
            // ClassCastException.
            write(encoder, (RoutingAction) target);
        }

        public final void write(@NotNull final Encoder encoder, final RoutingAction value) {
            final SerialDescriptor serialDesc = descriptor;
            // beginStructure and endStructure must bracket writeSelf so the format can open and
            // close the object around its elements.
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @NotNull
        @Override
        public final KSerializer[] childSerializers() {
            // Lists element serializers in descriptor order. Nullable wrappers sit at the optional
            // nullable indices, and style reuses slot 2 of SERIALIZERS, so these positions must
            // match those in deserialize.
            final KSerializer[] arr = getSerializers();
            return new KSerializer[]{
                    PlainTextSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE),
                    arr[2],
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    Location2.Serializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            };
        }

        @Override
        public final RoutingAction deserialize(@NotNull final Decoder decoder) {
            final SerialDescriptor serialDesc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(serialDesc);
            final KSerializer[] arr = getSerializers();

            // Locals hold decoded values until construction. Any value never read keeps its
            // initial null or false, and the constructor then replaces it with the field default
            // according to the bit mask.
            Text title = null;
            UIImage iconAsset = null;
            ActionStyle style = null;
            String trackingName = null;
            Location2 location = null;
            boolean external = false;
            Text subtitle = null;
            UIImage iconUrl = null;
            String condition = null;
            int bitMask = 0;

            // decodeSequentially is true only when the format promises every element once in index
            // order. Each element is therefore read directly, and the mask is set to 511 (0x1FF),
            // marking all nine bits as present.
            if (input.decodeSequentially()) {

                title = (Text) input.decodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, null);

                iconAsset = (UIImage) input.decodeNullableSerializableElement(serialDesc, 1, ImageByNameSerializer.INSTANCE, null);

                style = (ActionStyle) input.decodeSerializableElement(serialDesc, 2, arr[2], null);

                trackingName = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);

                location = (Location2) input.decodeSerializableElement(serialDesc, 4, Location2.Serializer.INSTANCE, null);

                external = input.decodeBooleanElement(serialDesc, 5);

                subtitle = (Text) input.decodeNullableSerializableElement(serialDesc, 6, PlainTextSerializer.INSTANCE, null);

                iconUrl = (UIImage) input.decodeNullableSerializableElement(serialDesc, 7, ImageUrlSerializer.INSTANCE, null);

                condition = (String) input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
                bitMask = 511;

            } else {

                int index;
                boolean isRunning = true;
                while (isRunning) {
                    // Formats that may skip or reorder elements report indices one at a time. -1
                    // means no more elements and ends the loop, and each case ORs in bit 1 shifted
                    // left by its index.
                    index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            isRunning = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, so if the same
                            // element appears twice the decoder may build on what was already
                            // read.
                            title = (Text) input.decodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, title);
                            bitMask |= 1;
                            break;
                        case 1:
                            iconAsset = (UIImage) input.decodeNullableSerializableElement(serialDesc, 1, ImageByNameSerializer.INSTANCE, iconAsset);
                            bitMask |= 2;
                            break;
                        case 2:
                            style = (ActionStyle) input.decodeSerializableElement(serialDesc, 2, arr[2], style);
                            bitMask |= 4;
                            break;
                        case 3:
                            trackingName = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, trackingName);
                            bitMask |= 8;
                            break;
                        case 4:
                            location = (Location2) input.decodeSerializableElement(serialDesc, 4, Location2.Serializer.INSTANCE, location);
                            bitMask |= 0x10;
                            break;
                        case 5:
                            external = input.decodeBooleanElement(serialDesc, 5);
                            bitMask |= 0x20;
                            break;
                        case 6:
                            subtitle = (Text) input.decodeNullableSerializableElement(serialDesc, 6, PlainTextSerializer.INSTANCE, subtitle);
                            bitMask |= 0x40;
                            break;
                        case 7:
                            iconUrl = (UIImage) input.decodeNullableSerializableElement(serialDesc, 7, ImageUrlSerializer.INSTANCE, iconUrl);
                            bitMask |= 0x80;
                            break;
                        case 8:
                            condition = (String) input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, condition);
                            bitMask |= 0x100;
                            break;
                        default:
                            // Any index outside 0 to 8 aborts decoding, and endStructure is not
                            // reached.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);

            // Example: input holding only title, location and external yields mask 1 | 0x10 | 0x20
            // = 49, which passes. style then becomes TERTIARY and the other optional fields become
            // null. Without external the mask is 0x11 = 17, and 17 & 49 is 17, not 49, so the
            // constructor throws a missing-field exception.
            return new RoutingAction(bitMask, title, iconAsset, style, trackingName, location, external, subtitle, iconUrl, condition, null);
        }
    }

    public static final KSerializer[] getSerializers() {
        return SERIALIZERS;
    }

    /**
     * Writes the fields of {@code self}; optional fields are skipped when they hold their default.
     */
    public static final void writeSelf(final RoutingAction self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        final KSerializer[] arr = SERIALIZERS;

        // Title is required in the descriptor and is always written, even when the encoder skips
        // defaults.
        output.encodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.getDisplayTitle());

        // Each optional element is written only when the encoder asks for defaults or the value
        // differs from the default the constructor would fill in, here null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getIcon() != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, ImageByNameSerializer.INSTANCE, self.getIcon());
        }

        // Style is compared by reference with TERTIARY, the same value the constructor uses when
        // bit 4 is clear, so a skipped style reads back unchanged.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getStyle() != ActionStyle.TERTIARY) {
            output.encodeSerializableElement(serialDesc, 2, arr[2], self.getStyle());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getTrackingName() != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.getTrackingName());
        }

        // Location and external are required, so both are written with no default check.
        output.encodeSerializableElement(serialDesc, 4, Location2.Serializer.INSTANCE, self.location);

        output.encodeBooleanElement(serialDesc, 5, self.external);

        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.getLeftSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, PlainTextSerializer.INSTANCE, self.getLeftSubtitle());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.getIconUrl() != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, ImageUrlSerializer.INSTANCE, self.getIconUrl());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.getCondition() != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.getCondition());
        }

    }

    /**
     * Used by the serializer; each bit of {@code flags} marks a field that was read.
     */
    public RoutingAction(
            final int flags,
            final Text title,
            final UIImage iconAsset,
            final ActionStyle style,
            final String trackingName,
            final Location2 location,
            final boolean external,
            final Text subtitle,
            final UIImage iconUrl,
            final String condition,
            final SerializationConstructorMarker constructorMarker
    ) {
        super(null);
        // The check runs before any field is assigned, so a missing required element throws and no
        // instance is built.
        if (49 != (flags & 49)) {
            PluginExceptionsKt.throwMissingFieldException(
                    flags,
                    49, /* = 110001 bitmask for title, location, external set */
                    RoutingAction.RoutingActionSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        // Each optional field takes the decoded value only when its bit (1 shifted left by its
        // index) is set, and otherwise takes its default. Bits 0x10 and 0x20 need no test because
        // the required-mask check already ensures they are set.
        if ((flags & 2) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        if ((flags & 4) == 0) {
            // Must stay equal to the value writeSelf treats as the default, or skipped styles
            // would decode as something else.
            this.style = ActionStyle.TERTIARY;
        } else {
            this.style = style;
        }
        if ((flags & 8) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = trackingName;
        }
        this.location = location;
        this.external = external;
        if ((flags & 64) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((flags & 128) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((flags & 256) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // Serialized input never carries enabled, so every decoded instance starts enabled.
        this.enabled = true;
    }

    public RoutingAction(
            @NotNull final Text title,
            @Nullable final UIImage iconAsset,
            @NotNull final ActionStyle style,
            @Nullable final String trackingName,
            @NotNull final Location2 location,
            final boolean external,
            @Nullable final Text subtitle,
            @Nullable final UIImage iconUrl,
            @Nullable final String condition,
            final boolean isEnabled
    ) {
        // Fields are assigned as given, with no null checks. hashCode dereferences title, style
        // and location directly.
        super(null);

        this.title = title;
        this.iconAsset = iconAsset;
        this.style = style;
        this.trackingName = trackingName;
        this.location = location;
        this.external = external;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.condition = condition;
        this.enabled = isEnabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull final Parcel dest, final int flags) {
        // Write order here must match the read order in ParcelCreator.createFromParcel exactly,
        // since Parcel values carry no names.
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.iconAsset, flags);
        // Style is stored by enum name and rebuilt with valueOf, which throws
        // IllegalArgumentException for a name the enum lacks.
        dest.writeString(this.style.name());
        dest.writeString(this.trackingName);
        // Location writes its own contents inline rather than through writeParcelable, so the
        // reader must call Location2.CREATOR directly instead of readParcelable.
        this.location.writeToParcel(dest, flags);
        // Booleans are stored as int 1 or 0 and read back as nonzero meaning true.
        dest.writeInt(this.external ? 1 : 0);
        dest.writeParcelable(this.subtitle, flags);
        dest.writeParcelable(this.iconUrl, flags);
        dest.writeString(this.condition);
        // Enabled is written last, so the Parcel form keeps a flag the serializer drops.
        dest.writeInt(this.enabled ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        // instanceof is false for null, so a null argument returns false before any field access.
        if (!(other instanceof RoutingAction)) {
            return false;
        } else {
            if (this == other) {
                return true;
            }
            final RoutingAction that = (RoutingAction) other;

            // Intrinsics.areEqual treats two nulls as equal, which suits the nullable fields
            // compared here.
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.iconAsset, that.iconAsset)) {
                return false;
            }
            // ActionStyle values are compared by reference, as enum constants are.
            if (this.style != that.style) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trackingName, that.trackingName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            }
            if (this.external != that.external) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.condition, that.condition)) {
                return false;
            }
            return this.enabled == that.enabled;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same ten fields that equals compares, in the same order, multiplying by 31
        // at each step. Null optional fields contribute 0, while title, style and location are
        // dereferenced and must be non-null.
        return ((((((((title.hashCode() * 31
                + (iconAsset != null ? iconAsset.hashCode() : 0)) * 31
                + style.hashCode()) * 31
                + (trackingName != null ? trackingName.hashCode() : 0)) * 31
                + location.hashCode()) * 31
                + Boolean.hashCode(external)) * 31
                + (subtitle != null ? subtitle.hashCode() : 0)) * 31
                + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31
                + (condition != null ? condition.hashCode() : 0)) * 31
                + Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {

        // Lists every field that equals compares, with enabled shown under the label isEnabled.
        return "RoutingAction(" +
                "title=" + this.title + ", " +
                "iconAsset=" + this.iconAsset + ", " +
                "style=" + this.style + ", " +
                "trackingName=" + this.trackingName + ", " +
                "location=" + this.location + ", " +
                "external=" + this.external + ", " +
                "subtitle=" + this.subtitle + ", " +
                "iconUrl=" + this.iconUrl + ", " +
                "condition=" + this.condition + ", " +
                "isEnabled=" + this.enabled + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes an ignored marker argument so the static Companion field can be created with null,
         * and delegates to the no-argument constructor.
         */
        public /* synthetic */ Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return RoutingAction.RoutingActionSerializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<RoutingAction> {
        @Override
        public final RoutingAction createFromParcel(Parcel in) {
            // Reads values in the order writeToParcel wrote them and uses RoutingAction's class
            // loader to rebuild nested parcelables. Title and location must come back non-null,
            // since hashCode dereferences them.
            return new RoutingAction(
                    (Text) in.readParcelable(RoutingAction.class.getClassLoader()),
                    (UIImage) in.readParcelable(RoutingAction.class.getClassLoader()),
                    ActionStyle.valueOf(in.readString()),
                    in.readString(),
                    Location2.CREATOR.createFromParcel(in),
                    in.readInt() != 0,
                    (Text) in.readParcelable(RoutingAction.class.getClassLoader()),
                    (UIImage) in.readParcelable(RoutingAction.class.getClassLoader()),
                    in.readString(),
                    in.readInt() != 0);
        }

        @Override
        public final RoutingAction[] newArray(int size) {
            // Returns an array of the given size with every slot null, which Android fills when
            // reading typed arrays.
            return new RoutingAction[size];
        }
    }

}
