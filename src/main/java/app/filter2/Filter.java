/*
 * Holds one filter entry with twelve fields and converts it to and from two formats:
 * kotlinx.serialization, through FilterSerializer and writeSelf, and Android Parcel, through
 * writeToParcel and FilterCreator. Decoding runs deserialize, then a bitmask constructor that
 * checks required keys and sets absent optional ones to null. Encoding runs serializeValue, then
 * writeSelf, which leaves out null optional fields unless the encoder asks for defaults. Parcel
 * writing and reading must keep the same field order, because values are read back by position.
 * Every field is final and is set only in a constructor.
 */
package app.filter2;

import action.ActionListSerializer;
import action.PartnerActions;

import app.serialization.OffsetDateTimeSerializer;

import blips.AnyBlip;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Filter implements Parcelable {
    /**
     * Parcel factory that Android uses to rebuild instances; it is set in the static block.
     */
    public static final Parcelable.Creator<Filter> CREATOR;
    /**
     * Gives access to the shared FilterSerializer through serializer().
     */
    public static final Companion Companion;
    public static final int STABILITY = 8;

    /**
     * Optional: null when the key is absent from decoded input or when the parcel flag is 0.
     */
    public final PartnerActions actions;
    
    /**
     * Required; its serial key is "empty", not the field name.
     */
    public final String emptyDescription;
    
    /**
     * Required and non-null; the public constructor rejects null.
     */
    public final String iconUrl;
    public final String id;
    /**
     * Nullable, yet its key is marked required, so decoding fails when the key is missing but
     * accepts an explicit null value.
     */
    public final String imageUrl;
    public final Intro intro;
    public final AnyBlip nearestBlip;
    /**
     * Goes into a Parcel through Java serialization, not as a nested Parcelable.
     */
    public final OffsetDateTime newUntil;
    public final QrScan qrScan;
    public final String shortTitle;
    public final String subtitle;
    public final String title;

    static {
        Companion = new Companion(null);
        CREATOR = new FilterCreator();
    }

    // Used by the generated serializer; each bit of seen marks a field that was decoded
    public Filter(int seen, String id, String title, String shortTitle, String subtitle, String emptyDescription, String iconUrl, String imageUrl, PartnerActions actions, OffsetDateTime newUntil, Intro intro, AnyBlip nearestBlip, QrScan qrScan, SerializationConstructorMarker serializationConstructorMarker) {
        // 115 is the mask of the required indexes 0, 1, 4, 5 and 6 (1+2+16+32+64): id, title,
        // emptyDescription, iconUrl and imageUrl. If any of those bits is clear, a missing-field
        // exception is thrown before any field is assigned.
        if ((seen & 115) != 115) {
            PluginExceptionsKt.throwMissingFieldException(seen, 115, FilterSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
        // When an optional key's bit is clear, the field becomes null and the passed argument is
        // ignored.
        if ((seen & 4) == 0) {
            this.shortTitle = null;
        } else {
            this.shortTitle = shortTitle;
        }
        if ((seen & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        // Required fields need no bit check, because the mask test above has already thrown if any
        // of them was absent.
        this.emptyDescription = emptyDescription;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        if ((seen & 128) == 0) {
            this.actions = null;
        } else {
            this.actions = actions;
        }
        if ((seen & 256) == 0) {
            this.newUntil = null;
        } else {
            this.newUntil = newUntil;
        }
        if ((seen & 512) == 0) {
            this.intro = null;
        } else {
            this.intro = intro;
        }
        if ((seen & 1024) == 0) {
            this.nearestBlip = null;
        } else {
            this.nearestBlip = nearestBlip;
        }
        if ((seen & 2048) == 0) {
            this.qrScan = null;
        } else {
            this.qrScan = qrScan;
        }
    }

    /**
     * Constructor for direct use and for Parcel reads. It rejects null id, title, emptyDescription
     * and iconUrl, accepts null for every other field and fills in no defaults.
     */
    public Filter(String id, String title, String shortTitle, String subtitle, String emptyDescription, String iconUrl, String imageUrl, PartnerActions actions, OffsetDateTime newUntil, Intro intro, AnyBlip nearestBlip, QrScan qrScan) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(emptyDescription, "emptyDescription");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.id = id;
        this.title = title;
        this.shortTitle = shortTitle;
        this.subtitle = subtitle;
        this.emptyDescription = emptyDescription;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.actions = actions;
        this.newUntil = newUntil;
        this.intro = intro;
        this.nearestBlip = nearestBlip;
        this.qrScan = qrScan;
    }

    /**
     * Writes the elements in descriptor index order, 0 to 11. Required fields and imageUrl are
     * always written. Every other field is written only when it is non-null or when
     * shouldEncodeElementDefault asks for defaults, so a null shortTitle is normally left out of
     * the output.
     */
    public static final void writeSelf(Filter $this$writeSelf, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, $this$writeSelf.id);
        output.encodeStringElement(serialDesc, 1, $this$writeSelf.title);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || $this$writeSelf.shortTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, $this$writeSelf.shortTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || $this$writeSelf.subtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, $this$writeSelf.subtitle);
        }
        output.encodeStringElement(serialDesc, 4, $this$writeSelf.emptyDescription);
        output.encodeStringElement(serialDesc, 5, $this$writeSelf.iconUrl);
        // imageUrl is a required key, so it is written even when null, which produces an explicit
        // null in the output.
        output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, $this$writeSelf.imageUrl);
        if (output.shouldEncodeElementDefault(serialDesc, 7) || $this$writeSelf.actions != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, ActionListSerializer.INSTANCE, $this$writeSelf.actions);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || $this$writeSelf.newUntil != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, OffsetDateTimeSerializer.INSTANCE, $this$writeSelf.newUntil);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || $this$writeSelf.intro != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, Intro.IntroSerializer.INSTANCE, $this$writeSelf.intro);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || $this$writeSelf.nearestBlip != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, AnyBlip.AnyBlipSerializer.INSTANCE, $this$writeSelf.nearestBlip);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || $this$writeSelf.qrScan != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, QrScan.QrScanSerializer.INSTANCE, $this$writeSelf.qrScan);
        }
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    public final String getEmptyDescription() {
        return this.emptyDescription;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all twelve fields in declaration order using null-tolerant equality and returns
     * false at the first difference. It uses the same field set as hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter)o;
        if (!Intrinsics.areEqual(this.id, filter.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, filter.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortTitle, filter.shortTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, filter.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyDescription, filter.emptyDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, filter.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, filter.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, filter.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newUntil, filter.newUntil)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intro, filter.intro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearestBlip, filter.nearestBlip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrScan, filter.qrScan)) {
            return false;
        }
        return true;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Intro getIntro() {
        return this.intro;
    }

    public final AnyBlip getNearestBlip() {
        return this.nearestBlip;
    }

    public final OffsetDateTime getNewUntil() {
        return this.newUntil;
    }

    public final QrScan getQrScan() {
        return this.qrScan;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Folds each field's hash into a running result multiplied by 31, with null contributing 0.
     * For example, if id hashed to 1 and title to 2, the result is (1*31+2)*31 = 1023 before
     * shortTitle is added.
     */
    @Override
    public int hashCode() {
        int result = (this.id.hashCode() * 0x1F + this.title.hashCode()) * 0x1F;
        String shortTitle = this.shortTitle;
        result = (result + (shortTitle != null ? shortTitle.hashCode() : 0)) * 0x1F;
        String subtitle = this.subtitle;
        // emptyDescription and iconUrl are non-null, so they are hashed directly without a null
        // check.
        result = (((result + (subtitle != null ? subtitle.hashCode() : 0)) * 0x1F + this.emptyDescription.hashCode()) * 0x1F + this.iconUrl.hashCode()) * 0x1F;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 0x1F;
        PartnerActions actions = this.actions;
        result = (result + (actions != null ? actions.hashCode() : 0)) * 0x1F;
        OffsetDateTime newUntil = this.newUntil;
        result = (result + (newUntil != null ? newUntil.hashCode() : 0)) * 0x1F;
        Intro intro = this.intro;
        result = (result + (intro != null ? intro.hashCode() : 0)) * 0x1F;
        AnyBlip nearestBlip = this.nearestBlip;
        result = (result + (nearestBlip != null ? nearestBlip.hashCode() : 0)) * 0x1F;
        QrScan qrScan = this.qrScan;
        return result + (qrScan != null ? qrScan.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Filter(id=" + this.id + ", title=" + this.title + ", shortTitle=" + this.shortTitle + ", subtitle=" + this.subtitle + ", emptyDescription=" + this.emptyDescription + ", iconUrl=" + this.iconUrl + ", imageUrl=" + this.imageUrl + ", actions=" + this.actions + ", newUntil=" + this.newUntil + ", intro=" + this.intro + ", nearestBlip=" + this.nearestBlip + ", qrScan=" + this.qrScan + ")";
    }

    /**
     * Writes the fields in a fixed order that createFromParcel reads back by position, so the two
     * methods must be changed together.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.shortTitle);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.emptyDescription);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.imageUrl);
        // Each nullable Parcelable is preceded by an int flag: 0 for null, or 1 followed by the
        // object's own parcel data. The reader uses the flag to decide whether to call the nested
        // creator.
        if (this.actions == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.actions.writeToParcel(parcel, flags);
        }
        // writeSerializable can store null directly, so newUntil needs no flag.
        parcel.writeSerializable(this.newUntil);
        if (this.intro == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.intro.writeToParcel(parcel, flags);
        }
        if (this.nearestBlip == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.nearestBlip.writeToParcel(parcel, flags);
        }
        if (this.qrScan == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.qrScan.writeToParcel(parcel, flags);
        }
    }

    /**
     * Entry point for getting the serializer; it returns the shared FilterSerializer instance.
     */
    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return FilterSerializer.INSTANCE;
        }
    }

    public static final class FilterCreator implements Parcelable.Creator<Filter> {
        @Override
        public final Filter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the strings in exactly the order writeToParcel wrote them. A null read for id,
            // title, emptyDescription or iconUrl makes the constructor's null check throw.
            String id = parcel.readString();
            String title = parcel.readString();
            String shortTitle = parcel.readString();
            String subtitle = parcel.readString();
            String emptyDescription = parcel.readString();
            String iconUrl = parcel.readString();
            String imageUrl = parcel.readString();
            // A flag of 0 means null; any other value means the nested creator reads that object's
            // data next.
            PartnerActions actions = parcel.readInt() == 0 ? null : (PartnerActions) PartnerActions.CREATOR.createFromParcel(parcel);
            OffsetDateTime newUntil = (OffsetDateTime) parcel.readSerializable();
            Intro intro = parcel.readInt() == 0 ? null : (Intro) Intro.CREATOR.createFromParcel(parcel);
            AnyBlip nearestBlip = parcel.readInt() == 0 ? null : (AnyBlip) AnyBlip.CREATOR.createFromParcel(parcel);
            // The condition is written the other way round from the lines above, but the meaning
            // is the same: a flag of 0 gives null.
            QrScan qrScan = parcel.readInt() != 0 ? (QrScan) QrScan.CREATOR.createFromParcel(parcel) : null;
            return new Filter(id, title, shortTitle, subtitle, emptyDescription, iconUrl, imageUrl, actions, newUntil, intro, nearestBlip, qrScan);
        }

        @Override
        public final Filter[] newArray(int size) {
            return new Filter[size];
        }
    }

    /**
     * Converts Filter to and from any kotlinx.serialization format, using a single descriptor
     * built once in the static block.
     */
    public static final class FilterSerializer implements GeneratedSerializer {
        public static final FilterSerializer INSTANCE;
        public static final int STABILITY = 8;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new FilterSerializer();
            // Declares twelve elements. Their indexes are the ones used by writeSelf,
            // childSerializers, deserialize and the seen bits, and the boolean marks a key as
            // optional. Keys are snake_case, and emptyDescription maps to "empty", so renaming or
            // reordering an entry here changes the wire format.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.filter.Filter", FilterSerializer.INSTANCE, 12);
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("title", false);
            generatedSerialDescriptor.addElement("short_title", true);
            generatedSerialDescriptor.addElement("subtitle", true);
            generatedSerialDescriptor.addElement("empty", false);
            generatedSerialDescriptor.addElement("icon_url", false);
            generatedSerialDescriptor.addElement("image_url", false);
            generatedSerialDescriptor.addElement("actions", true);
            generatedSerialDescriptor.addElement("new_until", true);
            generatedSerialDescriptor.addElement("intro", true);
            generatedSerialDescriptor.addElement("nearest_blip", true);
            generatedSerialDescriptor.addElement("qr_scan", true);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return FilterSerializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (Filter)value);
        }

        /**
         * Returns one serializer per element index for formats that inspect the schema. Nullable
         * wrappers mark the fields that may hold null, imageUrl at index 6 among them.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[12];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer kSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[4] = stringSerializer;
            kSerializerArr[5] = stringSerializer;
            kSerializerArr[6] = kSerializer;
            kSerializerArr[7] = BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE);
            kSerializerArr[8] = BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE);
            kSerializerArr[9] = BuiltinSerializersKt.getNullable(Intro.IntroSerializer.INSTANCE);
            kSerializerArr[10] = BuiltinSerializersKt.getNullable(AnyBlip.AnyBlipSerializer.INSTANCE);
            kSerializerArr[11] = BuiltinSerializersKt.getNullable(QrScan.QrScanSerializer.INSTANCE);
            return kSerializerArr;
        }

        @Override
        public final Filter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String id = null;
            String title;
            String shortTitle;
            String subtitle;
            String emptyDescription;
            String iconUrl;
            String imageUrl;
            PartnerActions actions;
            OffsetDateTime newUntil;
            Intro intro;
            AnyBlip nearestBlip;
            QrScan qrScan;
            int seen;
            // Taken when the decoder promises complete input in order: every element is read by
            // index, and seen is set to 0xFFF, all twelve bits.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(descriptor, 0);
                title = compositeDecoder.decodeStringElement(descriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                shortTitle = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                subtitle = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                emptyDescription = compositeDecoder.decodeStringElement(descriptor, 4);
                iconUrl = compositeDecoder.decodeStringElement(descriptor, 5);
                imageUrl = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                actions = (PartnerActions)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, ActionListSerializer.INSTANCE, null);
                newUntil = (OffsetDateTime)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, OffsetDateTimeSerializer.INSTANCE, null);
                intro = (Intro)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, Intro.IntroSerializer.INSTANCE, null);
                nearestBlip = (AnyBlip)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, AnyBlip.AnyBlipSerializer.INSTANCE, null);
                qrScan = (QrScan)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, QrScan.QrScanSerializer.INSTANCE, null);
                seen = 0xFFF;
            } else {
                // Otherwise keys may arrive in any order or be missing. Each decoded index n sets
                // bit 1 << n, and the loop stops when the decoder returns -1, its end marker.
                boolean readMore = true;
                seen = 0;
                title = null;
                shortTitle = null;
                subtitle = null;
                emptyDescription = null;
                iconUrl = null;
                imageUrl = null;
                actions = null;
                newUntil = null;
                intro = null;
                nearestBlip = null;
                qrScan = null;
                while (readMore) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case 0: {
                            id = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        case 1: {
                            title = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        case 2: {
                            // The current value is passed in as the previous one, so the decoder
                            // receives the earlier value if this key appears twice.
                            shortTitle = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, shortTitle);
                            seen |= 4;
                            continue;
                        }
                        case 3: {
                            subtitle = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
                            seen |= 8;
                            continue;
                        }
                        case 4: {
                            emptyDescription = compositeDecoder.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            continue;
                        }
                        case 5: {
                            iconUrl = compositeDecoder.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            continue;
                        }
                        case 6: {
                            imageUrl = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, imageUrl);
                            seen |= 64;
                            continue;
                        }
                        case 7: {
                            actions = (PartnerActions)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, ActionListSerializer.INSTANCE, actions);
                            seen |= 128;
                            continue;
                        }
                        case 8: {
                            newUntil = (OffsetDateTime)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, OffsetDateTimeSerializer.INSTANCE, newUntil);
                            seen |= 256;
                            continue;
                        }
                        case 9: {
                            intro = (Intro)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, Intro.IntroSerializer.INSTANCE, intro);
                            seen |= 512;
                            continue;
                        }
                        case 10: {
                            nearestBlip = (AnyBlip)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, AnyBlip.AnyBlipSerializer.INSTANCE, nearestBlip);
                            seen |= 1024;
                            continue;
                        }
                        case 11: {
                            qrScan = (QrScan)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, QrScan.QrScanSerializer.INSTANCE, qrScan);
                            seen |= 0x800;
                            continue;
                        }
                        case -1: {
                            readMore = false;
                            continue;
                        }
                        // Any index outside 0 to 11 other than -1 throws UnknownFieldException.
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Worked case: input with only id, title, empty, icon_url and image_url gives seen =
            // 1+2+16+32+64 = 115, which passes. Without image_url, seen is 51 and the constructor
            // throws a missing-field error.
            return new Filter(seen, id, title, shortTitle, subtitle, emptyDescription, iconUrl, imageUrl, actions, newUntil, intro, nearestBlip, qrScan, null);
        }

        /**
         * Opens a structure, lets writeSelf fill it, then closes it. endStructure must come after
         * writeSelf so the format can finish the object.
         */
        public final void serializeValue(Encoder encoder, Filter filter) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(filter, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Filter.writeSelf(filter, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }
}
