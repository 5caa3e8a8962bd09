/*
 * Holds an immutable damages screen: title, text and phone strings, a damage list and partner
 * actions, plus an optional image URL, feature list, inline action and start-ride location. Two
 * transport paths carry it, and each must read back exactly what it writes. The nested Serializer
 * maps the fields to nine indexed elements for kotlinx.serialization; decoding collects a bitmask
 * of the elements seen and hands it to a constructor that throws when a required one is missing,
 * while write$Self encodes in the same index order. writeToParcel and Creator move the same fields
 * through an Android Parcel in one fixed sequence that the reader must consume identically.
 */
package app.ticketing.screens;

import action.Action;
import action.ActionKeySerializer;
import action.ActionListSerializer;
import action.Damage;
import action.PartnerActions;
import app.model2.Feature;
import app.product.LocationRequirements;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Subclass of the sealed BaseScreen, built through its marker constructor; both a kotlinx
 * serializer and a Parcelable.Creator are attached.
 */
@Serializable
public final class DamagesScreen extends BaseScreen {
    /**
     * Static entry point that returns the generated Serializer singleton to callers that look the
     * serializer up by type.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    /**
     * Required; encoded at index 6 with ActionListSerializer and parcelled through
     * writeParcelable.
     */
    public final PartnerActions actions;

    /**
     * Optional and null when absent; encoded under the key inline_action with ActionKeySerializer.
     */
    public final Action inlineAction;

    /**
     * Optional list of features, encoded at index 5 with the list serializer from
     * $childSerializers.
     */
    public final List features;

    /**
     * Optional; its serial key is image rather than imageUrl, and it is null when the key is
     * absent.
     */
    public final String imageUrl;

    public final String phone;

    public final String text;

    public final String title;

    /**
     * Required list; writeToParcel casts every element to Parcelable, so each item must implement
     * it.
     */
    public final List damages;

    /**
     * Optional; in a Parcel it is preceded by a 0/1 presence flag and written inline through its
     * own writeToParcel.
     */
    public final LocationRequirements startRideLocation;
    /**
     * Per-index serializers are filled only at indices 4 and 5, the two lists; the null slots
     * belong to elements whose serializer is named directly wherever it is used.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, new ArrayListSerializer(Damage.Serializer.INSTANCE), new ArrayListSerializer(Feature.FeatureSerializer.INSTANCE), null, null, null};
    public static final Parcelable.Creator<DamagesScreen> CREATOR = new Creator();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Called by Serializer.deserialize with seen set from the decoded keys. The required mask 87
     * is 1 + 2 + 4 + 16 + 64, the bits of indices 0, 1, 2, 4 and 6: title, text, phone, damages
     * and actions.
     */
    public DamagesScreen(int seen, String str, String str2, String str3, String imageUrl, List list, List features, PartnerActions actions, Action inlineAction, LocationRequirements locationRequirements, SerializationConstructorMarker serializationConstructorMarker) {
        // Passing null selects BaseScreen's marker constructor, which delegates to its no-argument
        // one.
        super(null);
        // Each bit of seen marks a field present in the input; title, text, phone, damages and actions are required.
        if (87 != (seen & 87)) {
            // Example: with phone missing, bit 4 is clear, so seen & 87 is 83 rather than 87, and
            // the descriptor supplies the element names for the exception.
            PluginExceptionsKt.throwMissingFieldException(seen, 87, Serializer.INSTANCE.getDescriptor());
        }
        this.title = str;
        this.text = str2;
        this.phone = str3;
        // An optional element whose bit is clear is forced to null, so any argument passed for an
        // absent element is ignored.
        if ((seen & 8) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        // Required fields are stored without null checks; the mask test above is what ensures they
        // were decoded.
        this.damages = list;
        if ((seen & 32) == 0) {
            this.features = null;
        } else {
            this.features = features;
        }
        this.actions = actions;
        if ((seen & 128) == 0) {
            this.inlineAction = null;
        } else {
            this.inlineAction = inlineAction;
        }
        if ((seen & 256) == 0) {
            this.startRideLocation = null;
        } else {
            this.startRideLocation = locationRequirements;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Emits elements in descriptor index order: the five required ones always, each optional one
     * only when it is non-null or the encoder asks for default values to be written.
     */
    public static final void write$Self(DamagesScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = $childSerializers;
        output.encodeStringElement(serialDesc, 0, self.title);
        output.encodeStringElement(serialDesc, 1, self.text);
        output.encodeStringElement(serialDesc, 2, self.phone);
        // Omitting a null optional still round-trips, because on decode a missing key leaves its
        // bit clear and the field becomes null again.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.imageUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.imageUrl);
        }
        // The lists use the per-index serializers from $childSerializers; the action fields use
        // the action serializers named directly.
        output.encodeSerializableElement(serialDesc, 4, kSerializerArr[4], self.damages);
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.features != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, kSerializerArr[5], self.features);
        }
        output.encodeSerializableElement(serialDesc, 6, ActionListSerializer.INSTANCE, self.actions);
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.inlineAction != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, ActionKeySerializer.INSTANCE, self.inlineAction);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.startRideLocation != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, LocationRequirements.LocationRequirementsSerializer.INSTANCE, self.startRideLocation);
        }
    }

    /**
     * Constructor for building a screen in code: it throws through Intrinsics if title, text,
     * phone, damages or actions is null, while the four optional arguments may be null.
     */
    public DamagesScreen(String title, String text, String phone, String str, List damages, List list, PartnerActions actions, Action action, LocationRequirements locationRequirements) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(damages, "damages");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.title = title;
        this.text = text;
        this.phone = phone;
        this.imageUrl = str;
        this.damages = damages;
        this.features = list;
        this.actions = actions;
        this.inlineAction = action;
        this.startRideLocation = locationRequirements;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    public final LocationRequirements getStartRideLocation() {
        return this.startRideLocation;
    }

    public final Action getInlineAction() {
        return this.inlineAction;
    }

    public final List getFeatures() {
        return this.features;
    }

    /**
     * Compares all nine fields with null-tolerant equality, so two screens built from equal
     * content are equal even when their lists are different instances.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DamagesScreen)) {
            return false;
        }
        DamagesScreen damagesScreen = (DamagesScreen) other;
        return Intrinsics.areEqual((Object) this.title, (Object) damagesScreen.title) && Intrinsics.areEqual((Object) this.text, (Object) damagesScreen.text) && Intrinsics.areEqual((Object) this.phone, (Object) damagesScreen.phone) && Intrinsics.areEqual((Object) this.imageUrl, (Object) damagesScreen.imageUrl) && Intrinsics.areEqual(this.damages, damagesScreen.damages) && Intrinsics.areEqual(this.features, damagesScreen.features) && Intrinsics.areEqual(this.actions, damagesScreen.actions) && Intrinsics.areEqual(this.inlineAction, damagesScreen.inlineAction) && Intrinsics.areEqual(this.startRideLocation, damagesScreen.startRideLocation);
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, adding 0 for each null
     * optional; the required fields are dereferenced directly, relying on them being non-null.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((this.title.hashCode() * 31) + this.text.hashCode()) * 31) + this.phone.hashCode()) * 31;
        String str = this.imageUrl;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.damages.hashCode()) * 31;
        List list = this.features;
        int hashCode3 = (((hashCode2 + (list == null ? 0 : list.hashCode())) * 31) + this.actions.hashCode()) * 31;
        Action inlineAction = this.inlineAction;
        int hashCode4 = (hashCode3 + (inlineAction == null ? 0 : inlineAction.hashCode())) * 31;
        LocationRequirements locationRequirements = this.startRideLocation;
        return hashCode4 + (locationRequirements != null ? locationRequirements.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DamagesScreen(title=" + this.title + ", text=" + this.text + ", phone=" + this.phone + ", imageUrl=" + this.imageUrl + ", damages=" + this.damages + ", features=" + this.features + ", actions=" + this.actions + ", inlineAction=" + this.inlineAction + ", startRideLocation=" + this.startRideLocation + ")";
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcelled form.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Singleton GeneratedSerializer; descriptor, childSerializers, deserialize and write$Self all
     * rely on the same nine-index layout.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int STABILITY = 8;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the type identity in encoded data, and the count 9 must match the
            // number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.DamagesScreen", serializer, 9);
            // The second argument marks an element as optional; indices 3, 5, 7 and 8 pass true,
            // and these are the ones whose bits are left out of the required mask 87.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("phone", false);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("damages", false);
            pluginGeneratedSerialDescriptor.addElement("features", true);
            pluginGeneratedSerialDescriptor.addElement("actions", false);
            pluginGeneratedSerialDescriptor.addElement("inline_action", true);
            pluginGeneratedSerialDescriptor.addElement("start_ride_location", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per index, wrapping each optional one with getNullable so that
         * null is an accepted value, and reuses the two list serializers from $childSerializers.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializers = DamagesScreen.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), kSerializers[4], BuiltinSerializersKt.getNullable(kSerializers[5]), ActionListSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ActionKeySerializer.INSTANCE), BuiltinSerializersKt.getNullable(LocationRequirements.LocationRequirementsSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads the nine elements into locals while recording in decodeElementIndex the bit 1 <<
         * index of each element found, then lets the mask constructor reject input that lacks a
         * required element.
         */
        @Override
        public DamagesScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = DamagesScreen.getChildSerializers();
            String str = null;
            int decodeElementIndex = 0;
            List list = null;
            List list2 = null;
            PartnerActions partnerActions = null;
            Action action = null;
            LocationRequirements locationRequirements = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            // Fast path, taken when the decoder promises every element in index order: all nine
            // are read directly and the mask is set to 511, which is 2^9 - 1 with every bit set.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                str3 = beginStructure.decodeStringElement(descriptor2, 2);
                str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 4, kSerializerArr[4], null);
                list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 5, kSerializerArr[5], null);
                partnerActions = (PartnerActions) beginStructure.decodeSerializableElement(descriptor2, 6, ActionListSerializer.INSTANCE, null);
                action = (Action) beginStructure.decodeNullableSerializableElement(descriptor2, 7, ActionKeySerializer.INSTANCE, null);
                locationRequirements = (LocationRequirements) beginStructure.decodeNullableSerializableElement(descriptor2, 8, LocationRequirements.LocationRequirementsSerializer.INSTANCE, null);
                decodeElementIndex = 511;
            } else {
                // General path: decodeElementIndex yields indices in any order until -1 ends the
                // structure, and each case stores its value and sets its bit; for example, index 6
                // sets 64.
                boolean z2 = true;
                while (z2) {
                    int D = beginStructure.decodeElementIndex(descriptor2);
                    switch (D) {
                        case -1:
                            z2 = false;
                            break;
                        case 0:
                            str = beginStructure.decodeStringElement(descriptor2, 0);
                            decodeElementIndex |= 1;
                            break;
                        case 1:
                            str2 = beginStructure.decodeStringElement(descriptor2, 1);
                            decodeElementIndex |= 2;
                            break;
                        case 2:
                            str3 = beginStructure.decodeStringElement(descriptor2, 2);
                            decodeElementIndex |= 4;
                            break;
                        case 3:
                            // The value held so far is passed as the previous-value argument of
                            // each decode call.
                            str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                            decodeElementIndex |= 8;
                            break;
                        case 4:
                            list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 4, kSerializerArr[4], list2);
                            decodeElementIndex |= 16;
                            break;
                        case 5:
                            list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 5, kSerializerArr[5], list);
                            decodeElementIndex |= 32;
                            break;
                        case 6:
                            partnerActions = (PartnerActions) beginStructure.decodeSerializableElement(descriptor2, 6, ActionListSerializer.INSTANCE, partnerActions);
                            decodeElementIndex |= 64;
                            break;
                        case 7:
                            action = (Action) beginStructure.decodeNullableSerializableElement(descriptor2, 7, ActionKeySerializer.INSTANCE, action);
                            decodeElementIndex |= 128;
                            break;
                        case 8:
                            locationRequirements = (LocationRequirements) beginStructure.decodeNullableSerializableElement(descriptor2, 8, LocationRequirements.LocationRequirementsSerializer.INSTANCE, locationRequirements);
                            decodeElementIndex |= 256;
                            break;
                        // An index outside 0 to 8 throws UnknownFieldException instead of being
                        // skipped.
                        default:
                            throw new UnknownFieldException(D);
                    }
                }
            }
            // The structure is closed after all reads and before construction, where the
            // required-field check takes place.
            beginStructure.endStructure(descriptor2);
            return new DamagesScreen(decodeElementIndex, str, str2, str3, str4, list2, list, partnerActions, action, locationRequirements, null);
        }

        /**
         * Untyped bridge from the serializer interface: it casts and forwards, so a value that is
         * not a DamagesScreen throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DamagesScreen) value);
        }

        /**
         * Opens a structure, lets write$Self emit the elements, then closes the structure.
         */
        public final void serialize(Encoder encoder, DamagesScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            DamagesScreen.write$Self(value, output, descriptor2);
            output.endStructure(descriptor2);
        }
    }

    /**
     * Writes in a fixed order: four strings; damages as a count plus items; features as a 0/1
     * flag, then a count plus items; actions and inlineAction through writeParcelable;
     * startRideLocation as a flag followed by its own fields. Creator.createFromParcel reads back
     * in this same order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.phone);
        dest.writeString(this.imageUrl);
        List list = this.damages;
        // An empty damages list writes a count of 0 and no items.
        dest.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            dest.writeParcelable((Parcelable) it.next(), flags);
        }
        List list2 = this.features;
        // The flag separates a null features list, written as 0, from an empty one, written as 1
        // followed by a count of 0.
        if (list2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(list2.size());
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                dest.writeParcelable((Parcelable) it2.next(), flags);
            }
        }
        dest.writeParcelable(this.actions, flags);
        // inlineAction may be null; writeParcelable records a null value itself, so no presence
        // flag is written here.
        dest.writeParcelable(this.inlineAction, flags);
        LocationRequirements locationRequirements = this.startRideLocation;
        if (locationRequirements == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        locationRequirements.writeToParcel(dest, flags);
    }

    public static final class Creator implements Parcelable.Creator<DamagesScreen> {
        @Override
        public final DamagesScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Each item is read with readParcelable using this class's loader, one per counted
            // entry.
            for (int i = 0; i != readInt; i++) {
                arrayList.add(parcel.readParcelable(DamagesScreen.class.getClassLoader()));
            }
            ArrayList arrayList2 = null;
            // A zero flag leaves features null; any other value is followed by a count and that
            // many items.
            if (parcel.readInt() != 0) {
                int readInt2 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    arrayList3.add(parcel.readParcelable(DamagesScreen.class.getClassLoader()));
                }
                arrayList2 = arrayList3;
            }
            // Java evaluates arguments left to right, so actions, inlineAction and then the
            // location flag are read in the order they were written; the public constructor then
            // rejects any null required field.
            return new DamagesScreen(readString, readString2, readString3, readString4, arrayList, arrayList2, (PartnerActions) parcel.readParcelable(DamagesScreen.class.getClassLoader()), (Action) parcel.readParcelable(DamagesScreen.class.getClassLoader()), parcel.readInt() == 0 ? null : (LocationRequirements) LocationRequirements.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final DamagesScreen[] newArray(int i) {
            return new DamagesScreen[i];
        }
    }
}
