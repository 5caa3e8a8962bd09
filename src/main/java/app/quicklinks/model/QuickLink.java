/*
 * Holds one saved link (two dates, a label, a location, an external id and an icon) and moves it
 * between three forms: Android parcels through writeToParcel and QuickLinkCreator,
 * kotlinx.serialization data through QuickLinkSerializer and write$Self, and a route search
 * request through toQuickLinkRequest. The parcel writer and the parcel reader must keep the same
 * field order. The serializer's element indexes 0 to 5 tie together the descriptor, the encoder,
 * the decoding switch and the bit mask of seen fields. Only the icon may be left out of serialized
 * data, and it then falls back to PLACE.
 */
package app.quicklinks.model;

import kotlinx.serialization.KSerializer;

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

import app.device.util.LocationSearchResult;
import app.device.util.SearchResultMapperKt;
import app.device.util.SearchSuggestionType;

import app.model.Location2;
import app.model.RouteSearchParameters;

import app.quicklink.IconType;

import app.serialization.DateSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/**
 * A saved quick link with its label, location and icon.
 */
@Serializable(with = QuickLink.QuickLinkSerializer.class)
public final class QuickLink implements android.os.Parcelable {

    @NotNull
    public final Date updated;
    @NotNull
    public final Date created;
    @NotNull
    public final String label;
    @NotNull
    public final app.model.Location2 location;
    @NotNull
    public final String externalId;
    @NotNull
    public final IconType iconType;

    @NotNull
    public static final Companion Companion;
    /**
     * Per-element serializers, indexed like the descriptor; only slot 5 (the icon) is filled,
     * because the other elements are encoded with serializers named directly in write$Self and
     * deserialize.
     */
    public static final KSerializer[] $childSerializers;

    public static final int FLAG_COUNT = 8;

    @NotNull
    public static final android.os.Parcelable.Creator<QuickLink> CREATOR = new QuickLinkCreator();

    public QuickLink(@NotNull Date updated,
                     @NotNull Date created,
                     @NotNull String label,
                     @NotNull app.model.Location2 location,
                     @NotNull String externalId,
                     @NotNull IconType iconType) {
        // Each check throws when a caller passes null, so every field of an instance built here is
        // non-null.
        Intrinsics.checkNotNullParameter(updated, "updated");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(iconType, "iconType");
        this.updated = updated;
        this.created = created;
        this.label = label;
        this.location = location;
        this.externalId = externalId;
        this.iconType = iconType;
    }

    // Used by the serializer: bit n of seen is set when field n was decoded; the first five are required.
    public /* synthetic */ QuickLink(int seen, Date updated, Date created, String label, app.model.Location2 location, String externalId, IconType iconType, SerializationConstructorMarker serializationConstructorMarker) {
        // 31 is binary 11111, bits 0 to 4 for updated through externalId; for example seen 27
        // (binary 11011) lacks bit 2, so a missing label throws, reporting against the
        // descriptor's field names.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, QuickLinkSerializer.INSTANCE.getDescriptor());
        }

        this.updated = updated;
        this.created = created;
        this.label = label;
        this.location = location;
        this.externalId = externalId;
        // Bit 5 clear means the input had no icon, so the default PLACE is used; this matches
        // write$Self, which may skip a PLACE icon.
        if ((seen & 32) == 0) {
            this.iconType = IconType.PLACE;
        } else {
            this.iconType = iconType;
        }
    }

    public static final KSerializer[] childSerializers() {
        return $childSerializers;
    }

    @NotNull
    public final String getExternalId() {
        return externalId;
    }

    @NotNull
    public final IconType getIconType() {
        return iconType;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuickLink)) {
            return false;
        } else {
            QuickLink that = (QuickLink) other;
            // Compares all six fields in declaration order, the same fields hashCode combines, so
            // equal links produce equal hashes.
            if (!Intrinsics.areEqual(this.updated, that.updated)) {
                return false;
            } else if (!Intrinsics.areEqual(this.created, that.created)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalId, that.externalId)) {
                return false;
            } else {
                return this.iconType == that.iconType;
            }
        }
    }

    @NotNull
    public final app.model.Location2 getLocation() {
        return location;
    }

    public final boolean hasLocationId() {
        // Returns the location's isActive flag; no id field is read here.
        return this.location.isActive();
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes with the usual multiplier 31; every field is non-null, so no
        // null check is needed.
        return ((((this.updated.hashCode() * 31 + this.created.hashCode()) * 31 + this.label.hashCode()) * 31 + this.location.hashCode()) * 31 + this.externalId.hashCode()) * 31 + this.iconType.hashCode();
    }

    @NotNull
    public final RouteSearchParameters toQuickLinkRequest() {
        // Starts from the default search parameters and supplies only the second argument, an item
        // built from this link's location tagged as a QUICK_LINK suggestion; mask 13 is binary
        // 1101, which leaves bit 1 clear for that supplied slot.
        return RouteSearchParameters.copy(RouteSearchParameters.Companion.getDefault(), null,
                SearchResultMapperKt.toItem(new LocationSearchResult(this.location, false,
                        SearchSuggestionType.QUICK_LINK)), null, null, 13, null);
    }

    @Override
    @NotNull
    public String toString() {
        Date updated = this.updated;
        Date created = this.created;
        String label = this.label;
        app.model.Location2 location = this.location;
        String externalId = this.externalId;
        IconType iconType = this.iconType;
        return "QuickLink(updated=" + updated + ", created=" + created + ", label="
                + label + ", location=" + location + ", externalId=" + externalId + ", iconType=" + iconType + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order is the order in which QuickLinkCreator reads the fields back, and changing
        // only one side misreads every later field. The icon is written as its constant name so
        // that IconType.valueOf can restore it.
        dest.writeSerializable(this.updated);
        dest.writeSerializable(this.created);
        dest.writeString(this.label);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.externalId);
        dest.writeString(this.iconType.name());
    }

    public final /* synthetic */ static void write$Self(QuickLink self, CompositeEncoder output, SerialDescriptor serialDesc) {
        final KSerializer[] serializers = $childSerializers;
        // Writes elements 0 to 5 in descriptor order: the dates go through DateSerializer, the
        // location through Location2's serializer, and the label and id as plain strings.
        output.encodeSerializableElement(serialDesc, 0, DateSerializer.INSTANCE, self.updated);
        output.encodeSerializableElement(serialDesc, 1, DateSerializer.INSTANCE, self.created);
        output.encodeStringElement(serialDesc, 2, self.label);
        output.encodeSerializableElement(serialDesc, 3, Location2.Serializer.INSTANCE, self.location);
        output.encodeStringElement(serialDesc, 4, self.externalId);
        // The icon is written only when the format asks for defaults or when it differs from
        // PLACE; a skipped icon decodes back to PLACE, so a round trip keeps its value.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.iconType != IconType.PLACE) {
            output.encodeSerializableElement(serialDesc, 5, serializers[5], self.iconType);
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final KSerializer serializer() {
            return QuickLinkSerializer.INSTANCE;
        }
    }

    static {
        // Runs when the class loads, so the companion and the per-element serializer array exist
        // before any serializer call reads them.
        Companion = new QuickLink.Companion((DefaultConstructorMarker) null);
        $childSerializers = new KSerializer[]{
                null, null, null, null, null, IconType.Companion.serializer()
        };
    }

    /**
     * Rebuilds a QuickLink from a parcel in the exact order writeToParcel used; the location is
     * read with this class's loader so that its Parcelable class can be found. IconType.valueOf
     * throws if the stored name matches no constant.
     */
    public static final class QuickLinkCreator implements Parcelable.Creator {

        @Override
        @NotNull
        public final QuickLink createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new QuickLink((Date) parcel.readSerializable(),
                    (Date) parcel.readSerializable(),
                    parcel.readString(),
                    (app.model.Location2) parcel.readParcelable(QuickLink.class.getClassLoader()),
                    parcel.readString(), IconType.valueOf(parcel.readString()));
        }

        @Override
        @NotNull
        public final QuickLink[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as Parcelable.Creator
            // requires.
            return new QuickLink[size];
        }

    }

    /**
     * Converts QuickLink to and from kotlinx.serialization formats, using the six-element
     * descriptor built in its static block.
     */
    public static final class QuickLinkSerializer implements /* synthetic */ GeneratedSerializer<QuickLink> {

        public static final int FIELD_COUNT = 8;
        @NotNull
        public static final QuickLinkSerializer INSTANCE = new QuickLinkSerializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            final KSerializer[] serializers = QuickLink.childSerializers();
            // Slot 5 is taken from the shared array, so decoding the icon uses the same serializer
            // that write$Self uses to encode it.
            return new KSerializer[]{DateSerializer.INSTANCE, DateSerializer.INSTANCE, StringSerializer.INSTANCE, Location2.Serializer.INSTANCE, StringSerializer.INSTANCE, serializers[5]};
        }

        @Override
        @NotNull
        public final QuickLink deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor settings$iv = descriptor;
            final CompositeDecoder input$iv = decoder.beginStructure(settings$iv);
            final KSerializer[] serializers$iv = QuickLink.childSerializers();
            Date created$iv;
            Date updated$iv;
            IconType value$iv;
            Location2 element$iv;
            String externalId$iv;
            String label$iv;
            int seen$iv;
            // Formats that promise elements in order are read straight through, all six in one
            // pass, so seen is set to 63 (bits 0 to 5) and the missing-field check in the
            // constructor passes.
            if (input$iv.decodeSequentially()) {
                updated$iv = (Date) input$iv.decodeSerializableElement(settings$iv, 0, DateSerializer.INSTANCE, null);
                created$iv = (Date) input$iv.decodeSerializableElement(settings$iv, 1, DateSerializer.INSTANCE, null);
                label$iv = input$iv.decodeStringElement(settings$iv, 2);
                element$iv = (Location2) input$iv.decodeSerializableElement(settings$iv, 3, Location2.Serializer.INSTANCE, null);
                externalId$iv = input$iv.decodeStringElement(settings$iv, 4);
                value$iv = (IconType) input$iv.decodeSerializableElement(settings$iv, 5, serializers$iv[5], null);
                seen$iv = 63;
            } else {
                boolean reading = true;
                seen$iv = 0;
                created$iv = null;
                updated$iv = null;
                element$iv = null;
                label$iv = null;
                externalId$iv = null;
                value$iv = null;

                // Otherwise elements may come in any order or be absent. Each index sets its own
                // bit, -1 ends the loop, and any index outside 0 to 5 throws
                // UnknownFieldException. Passing the value read so far lets a repeated element be
                // decoded against the earlier one.
                while (reading) {
                    int index$iv = input$iv.decodeElementIndex(settings$iv);
                    switch (index$iv) {
                        case -1 -> reading = false;
                        case 0 -> {
                            updated$iv = (Date) input$iv.decodeSerializableElement(settings$iv, 0, DateSerializer.INSTANCE, updated$iv);
                            seen$iv |= 1;
                        }
                        case 1 -> {
                            created$iv = (Date) input$iv.decodeSerializableElement(settings$iv, 1, DateSerializer.INSTANCE, created$iv);
                            seen$iv |= 2;
                        }
                        case 2 -> {
                            label$iv = input$iv.decodeStringElement(settings$iv, 2);
                            seen$iv |= 4;
                        }
                        case 3 -> {
                            element$iv = (Location2) input$iv.decodeSerializableElement(settings$iv, 3, Location2.Serializer.INSTANCE, element$iv);
                            seen$iv |= 8;
                        }
                        case 4 -> {
                            externalId$iv = input$iv.decodeStringElement(settings$iv, 4);
                            seen$iv |= 16;
                        }
                        case 5 -> {
                            value$iv = (IconType) input$iv.decodeSerializableElement(settings$iv, 5, serializers$iv[5], value$iv);
                            seen$iv |= 32;
                        }
                        default -> throw new UnknownFieldException(index$iv);
                    }
                }
            }

            // The structure is closed before the constructor checks the seen mask, and that check
            // throws if any of bits 0 to 4 is missing.
            input$iv.endStructure(settings$iv);

            return new QuickLink(seen$iv, updated$iv, created$iv, label$iv, element$iv, externalId$iv, value$iv, null);
        }

        /**
         * Wraps write$Self in begin and end structure calls on the encoder; serialize delegates
         * here.
         */
        public final void encodeValue(@NotNull Encoder encoder, @NotNull QuickLink value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor desc = descriptor;
            final CompositeEncoder output = encoder.beginStructure(desc);
            QuickLink.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, QuickLink value) {
            this.encodeValue(encoder, (QuickLink) value);
        }

        static {
            // Declares six elements under their serialized names, so externalId is stored as "id"
            // and iconType as "icon". Only "icon" is marked optional, which matches the
            // constructor's mask 31 that requires bits 0 to 4.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.quicklinks.model.QuickLink", INSTANCE, 6);
            serialDescriptor.addElement("updated", false);
            serialDescriptor.addElement("created", false);
            serialDescriptor.addElement("label", false);
            serialDescriptor.addElement("location", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("icon", true);
            descriptor = serialDescriptor;
        }

    }
}
