/*
 * Models a transit line with an id, a name, an optional short name, a list of type strings, and a
 * TransportationMode derived from those strings. LineSerializer reads and writes only the first
 * four fields, under the serial names id, name, short_name and type. When deserializing, the
 * constructor recomputes mode with TransportationMode.Companion.fromTypes. Parceling, by contrast,
 * writes all five fields including mode, and Creator reads them back in the same order. equals,
 * hashCode and toString all cover the five fields.
 */
package app.model;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.resources2.StringResourceIds;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

@Serializable(with = Line.LineSerializer.class)
public final class Line implements Parcelable, Named {

    /**
     * Checked non-null by the public constructor; serial element 0.
     */
    public final String id;

    /**
     * Not part of the serial form. It is derived from transportationTypes on deserialization, but
     * is stored by constant name when parceling.
     */
    public final TransportationMode mode;

    public final String name;

    /**
     * The only field that may be null; it is serialized as the optional element short_name.
     */
    public final String shortName;

    /**
     * Serial element 3, named "type"; it is the input fromTypes reads to choose mode.
     */
    public final List<String> transportationTypes;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final Parcelable.Creator<Line> CREATOR = new Creator();
    /**
     * Indexed like the descriptor elements; only index 3 needs a prebuilt serializer (a list of
     * strings), and the others are chosen directly where they are used.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    public static final class LineSerializer implements GeneratedSerializer<Line> {

        public static final LineSerializer INSTANCE = new LineSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indexes 0 to 3 that deserialize,
            // write$Self$core and the bit masks rely on; the true flag marks short_name as
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.Line", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("short_name", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = Line.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The short name is wrapped as nullable, so an explicit null in the input decodes
            // without error.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[3]};
        }

        @Override
        public Line deserialize(Decoder decoder) {
            String shortName;
            List types;
            int seen;
            String name;
            String id;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = Line.$childSerializers;
            List typesRead = null;
            // In sequential mode the format supplies every element in index order, so all four are
            // read once and every presence bit is set.
            if (compositeDecoder.decodeSequentially()) {
                String idRead = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                String nameRead = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                String shortNameRead = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                types = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], null);
                id = idRead;
                name = nameRead;
                shortName = shortNameRead;
                // 15 = 1|2|4|8, meaning all four elements were seen.
                seen = 15;
            } else {
                boolean reading = true;
                int seenMask = 0;
                String idRead = null;
                String nameRead = null;
                String shortNameRead = null;
                while (reading) {
                    // -1 signals the end of the structure; elements may arrive in any order or be
                    // absent.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        idRead = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        nameRead = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        // The previous value is passed in so that a repeated element can be merged
                        // with or replace the earlier one.
                        shortNameRead = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, shortNameRead);
                        seenMask |= 4;
                    } else if (index == 3) {
                        typesRead = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], typesRead);
                        seenMask |= 8;
                    } else {
                        // Any index outside 0 to 3 is rejected rather than ignored.
                        throw new UnknownFieldException(index);
                    }
                }
                String idResult = idRead;
                seen = seenMask;
                name = nameRead;
                shortName = shortNameRead;
                types = typesRead;
                id = idResult;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Required-field validation happens in the constructor, using the presence mask
            // gathered here.
            return new Line(seen, id, name, shortName, types, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Line line) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(line, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Line.write$Self$core(line, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Line> serializer() {
            return LineSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public enum TransportationMode {
        /**
         * The key is matched as a prefix of each type string by fromTypes; the label is the
         * display text for the mode.
         */
        BUS("bus", TextViewKt.resourceText(StringResourceIds.transportation_label_bus)),
        TRAM("tram", TextViewKt.resourceText(StringResourceIds.transportation_label_tram)),
        METRO("metro", TextViewKt.resourceText(StringResourceIds.transportation_label_metro)),
        TRAIN("train", TextViewKt.resourceText(StringResourceIds.transportation_label_train)),
        OTHER("other", TextViewKt.resourceText(StringResourceIds.transportation_label_others));

        private static final EnumEntries<TransportationMode> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

        private final String key;

        private final Text label;

        public static final class Companion {
            public Companion() {
            }

            // The first type that matches a mode key decides; OTHER when none does.
            public final TransportationMode fromTypes(List<String> types) {
                Object match;
                Intrinsics.checkNotNullParameter(types, "types");
                // Types are tried in list order, and for each type the modes are tried in
                // declaration order. For example, ["tram_x", "bus"] gives TRAM because "tram_x"
                // starts with "tram". ["ferry"] and an empty list both fall through to OTHER.
                for (String type : types) {
                    Iterator<TransportationMode> it = TransportationMode.getEntries().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        // The match is case-sensitive, so "Bus" does not match "bus".
                        if (StringsKt.startsWith(type, ((TransportationMode) match).getKey(), false)) {
                            break;
                        }
                    }
                    TransportationMode transportationMode = (TransportationMode) match;
                    if (transportationMode != null) {
                        return transportationMode;
                    }
                }
                return TransportationMode.OTHER;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public static EnumEntries<TransportationMode> getEntries() {
            return ENTRIES;
        }

        TransportationMode(String key, Text label) {
            this.key = key;
            this.label = label;
        }

        public final String getKey() {
            return this.key;
        }

        public final Text getLabel() {
            return this.label;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<Line> {
        @Override
        public final Line createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order must mirror writeToParcel: id, name, shortName, types, then mode by
            // constant name; a name that is not a TransportationMode constant makes valueOf throw.
            return new Line(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), TransportationMode.valueOf(parcel.readString()));
        }

        @Override
        public final Line[] newArray(int size) {
            return new Line[size];
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final List<String> getTransportationTypes() {
        return this.transportationTypes;
    }

    public String getLineId() {
        return this.id;
    }

    public final TransportationMode getMode() {
        return this.mode;
    }

    /**
     * Exposes only id, the same value getLineId returns.
     */
    public final String component1() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Line)) {
            return false;
        }
        Line line = (Line) obj;
        // mode takes part in equality, so two lines built with the same types but different
        // explicit modes are not equal.
        return Intrinsics.areEqual(this.id, line.id) && Intrinsics.areEqual(this.name, line.name) && Intrinsics.areEqual(this.shortName, line.shortName) && Intrinsics.areEqual(this.transportationTypes, line.transportationTypes) && this.mode == line.mode;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over all five fields; a null shortName contributes 0, and
        // the other fields are non-null through the public constructors.
        int hashCode = ((this.id.hashCode() * 31) + this.name.hashCode()) * 31;
        String shortName = this.shortName;
        return ((((hashCode + (shortName == null ? 0 : shortName.hashCode())) * 31) + this.transportationTypes.hashCode()) * 31) + this.mode.hashCode();
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String shortName = this.shortName;
        List<String> types = this.transportationTypes;
        TransportationMode transportationMode = this.mode;
        return "Line(id=" + id + ", name=" + name + ", shortName=" + shortName + ", transportationTypes=" + types + ", mode=" + transportationMode + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.shortName);
        parcel.writeStringList(this.transportationTypes);
        // Stored as the constant's name so that createFromParcel can restore it with valueOf.
        parcel.writeString(this.mode.name());
    }

    public static final void write$Self$core(Line line, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = $childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, line.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, line.name);
        // A null short name is omitted unless the format asks for defaults; on reading, its
        // absence clears bit 4, so shortName becomes null again.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || line.shortName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, line.shortName);
        }
        // The types list is always written, because it is required and mode is rebuilt from it.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, kSerializerArr[3], line.transportationTypes);
    }

    // Bits of "seen" mark the decoded fields; id, name and type (mask 11) are required.
    public Line(int seen, String id, String name, String shortName, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // 11 = 1|2|8. For example, seen = 13 (id, short_name, type) gives 13 & 11 = 9, so the
        // missing name is reported.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, LineSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.shortName = null;
        } else {
            this.shortName = shortName;
        }
        this.transportationTypes = list;
        // mode is never read from serial data; it always follows the decoded types.
        this.mode = TransportationMode.Companion.fromTypes(list);
    }

    /**
     * Does not check that mode agrees with transportationTypes; callers may pass any combination.
     */
    public Line(String id, String name, String shortName, List<String> transportationTypes, TransportationMode mode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(transportationTypes, "transportationTypes");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.transportationTypes = transportationTypes;
        this.mode = mode;
    }

    // Bit 4 leaves out shortName, bit 0x10 derives mode from the types.
    public Line(String id, String name, String shortName, List list, TransportationMode mode, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, defaultsMask 0x14 sets shortName to null and derives mode from list,
        // whatever values were passed for those two parameters.
        this(id, name, (defaultsMask & 4) != 0 ? null : shortName, list, (defaultsMask & 0x10) != 0 ? TransportationMode.Companion.fromTypes(list) : mode);
    }
}
