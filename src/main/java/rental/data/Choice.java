/*
 * Immutable value type for an option with an enabled flag, a title, a list of features and
 * optional partner actions; it can be serialized with kotlinx.serialization and parcelled on
 * Android. The nested serializer maps four named elements to constructor arguments and records the
 * ones it saw in a bitmask, which the marker constructor checks for required fields. Serialization
 * and parcelling are separate paths: write$Self serves the encoder, while writeToParcel and
 * Creator serve parcels. The two parcel methods must keep the same field order.
 */
package rental.data;

import action.ActionListSerializer;
import action.PartnerActions;

import app.model2.Feature;

import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Serializable
public final class Choice implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public static final Parcelable.Creator<Choice> CREATOR = new Creator();
    /**
     * Element serializers by index; only features (index 2) needs one stored here, and
     * childSerializers builds the other three itself.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, new ArrayListSerializer(Feature.FeatureSerializer.INSTANCE), null};
    public final boolean isEnabled;
    public final String title;
    public final List<Feature> features;
    public final PartnerActions actions;

    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<Feature> getFeatures() {
        return this.features;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    /**
     * title and features must be non-null; actions may be null.
     */
    public Choice(boolean isEnabled, String title, List<Feature> features, PartnerActions actions) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(features, "features");
        this.isEnabled = isEnabled;
        this.title = title;
        this.features = features;
        this.actions = actions;
    }

    public static final class $serializer implements GeneratedSerializer<Choice> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Four elements in index order 0 to 3; the boolean in addElement marks an element as
            // optional, so only actions may be absent from input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.rental.data.Choice", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("features", false);
            pluginGeneratedSerialDescriptor.addElement("actions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer featuresSerializer = Choice.getChildSerializers()[2];
            // actions uses the action-list serializer wrapped as nullable, so an explicit null
            // decodes.
            KSerializer actionsSerializer = BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, featuresSerializer, actionsSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Choice deserialize(Decoder decoder) {
            List list;
            PartnerActions partnerActions;
            boolean z;
            String str;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
            KSerializer[] childSerializers = Choice.getChildSerializers();
            // In sequential mode all four elements are read in order and all are marked present:
            // 15 = 1|2|4|8.
            if (decoder2.decodeSequentially()) {
                z = decoder2.decodeBooleanElement(descriptor2, 0);
                str = decoder2.decodeStringElement(descriptor2, 1);
                list = (List) decoder2.decodeSerializableElement(descriptor2, 2, childSerializers[2], null);
                partnerActions = (PartnerActions) decoder2.decodeNullableSerializableElement(descriptor2, 3, ActionListSerializer.INSTANCE, null);
                i = 15;
            } else {
                list = null;
                partnerActions = null;
                boolean z2 = true;
                str = null;
                boolean z3 = false;
                int i2 = 0;
                // Otherwise elements may arrive in any order. Each sets its bit in i2, index -1
                // ends the structure, and any other index throws UnknownFieldException.
                while (z2) {
                    int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z2 = false;
                            break;
                        case 0:
                            z3 = decoder2.decodeBooleanElement(descriptor2, 0);
                            i2 |= 1;
                            break;
                        case 1:
                            str = decoder2.decodeStringElement(descriptor2, 1);
                            i2 |= 2;
                            break;
                        case 2:
                            // The list decoded so far is passed as the previous value in case
                            // features appears more than once.
                            list = (List) decoder2.decodeSerializableElement(descriptor2, 2, childSerializers[2], list);
                            i2 |= 4;
                            break;
                        case 3:
                            partnerActions = (PartnerActions) decoder2.decodeNullableSerializableElement(descriptor2, 3, ActionListSerializer.INSTANCE, partnerActions);
                            i2 |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                z = z3;
                i = i2;
            }
            decoder2.endStructure(descriptor2);
            // The mask goes to the marker constructor, which throws if enabled, title or features
            // was never seen.
            return new Choice(i, z, str, list, partnerActions, null);
        }

        @Override
        public final void serialize(Encoder encoder, Choice value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
            // write$Self writes the elements between beginStructure and endStructure.
            Choice.write$Self(value, encoder2, descriptor2);
            encoder2.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer instance.
         */
        public final KSerializer<Choice> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) other;
        if (this.isEnabled != choice.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, choice.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, choice.features)) {
            return false;
        }
        return Intrinsics.areEqual(this.actions, choice.actions);
    }

    @Override
    public int hashCode() {
        // Hash of the form ((e*31 + t)*31 + f)*31 + a, where e, t, f and a are the hashes of the
        // four fields; a is 0 when actions is null.
        int result = ((Boolean.hashCode(this.isEnabled) * 31 + this.title.hashCode()) * 31 + this.features.hashCode()) * 31;
        PartnerActions partnerActions = this.actions;
        return result + (partnerActions == null ? 0 : partnerActions.hashCode());
    }

    @Override
    public String toString() {
        return "Choice(isEnabled=" + this.isEnabled + ", title=" + this.title + ", features=" + this.features + ", actions=" + this.actions + ")";
    }

    /**
     * Rebuilds a Choice from a parcel written by writeToParcel.
     */
    public static final class Creator implements Parcelable.Creator<Choice> {
        @Override
        public final Choice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Fields are read in exactly the order writeToParcel writes them: the flag as an int,
            // then the title, the feature count, each feature and finally actions.
            boolean zG = parcel.readInt() != 0;
            String strReadString = parcel.readString();
            int i = parcel.readInt();
            // The count sizes the list up front, and the loop reads that many features, each via
            // readParcelable with this class's loader.
            ArrayList arrayList = new ArrayList(i);
            for (int i2 = 0; i2 != i; i2++) {
                arrayList.add(parcel.readParcelable(Choice.class.getClassLoader()));
            }
            return new Choice(zG, strReadString, arrayList, (PartnerActions) parcel.readParcelable(Choice.class.getClassLoader()));
        }

        @Override
        public final Choice[] newArray(int size) {
            return new Choice[size];
        }
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The boolean is stored as 1 or 0 through writeInt; any non-zero value reads back as true.
        dest.writeInt(this.isEnabled ? 1 : 0);
        dest.writeString(this.title);
        List<Feature> list = this.features;
        // The size goes before the elements so the reader knows how many to read; an empty list
        // writes only 0.
        dest.writeInt(list.size());
        Iterator<Feature> it = list.iterator();
        while (it.hasNext()) {
            dest.writeParcelable(it.next(), flags);
        }
        // actions may be null; writeParcelable accepts null, and readParcelable then returns null.
        dest.writeParcelable(this.actions, flags);
    }

    /**
     * Elements 0 to 2 are written unconditionally in descriptor order; actions is written only
     * under the condition below.
     */
    public static final void write$Self(Choice value, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = CHILD_SERIALIZERS;
        output.encodeBooleanElement(serialDesc, 0, value.isEnabled);
        output.encodeStringElement(serialDesc, 1, value.title);
        output.encodeSerializableElement(serialDesc, 2, kSerializerArr[2], value.features);
        // actions is omitted when null unless the encoder is set to encode defaults; on decode its
        // bit 8 then stays unset and it becomes null.
        if (!output.shouldEncodeElementDefault(serialDesc, 3) && value.actions == null) {
            return;
        }
        output.encodeNullableSerializableElement(serialDesc, 3, ActionListSerializer.INSTANCE, value.actions);
    }

    public Choice(int seen0, boolean z, String str, List list, PartnerActions partnerActions, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2 and 4 (enabled, title, features) are required. Input missing features gives
        // seen0 = 3, and 7 & 3 = 3 is not 7, so a missing-field exception is thrown.
        if (7 != (7 & seen0)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.isEnabled = z;
        this.title = str;
        this.features = list;
        // actions falls back to null when bit 8 was never set.
        if ((seen0 & 8) == 0) {
            this.actions = null;
        } else {
            this.actions = partnerActions;
        }
    }
}
