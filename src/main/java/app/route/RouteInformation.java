/*
 * Wraps the list of promotion sections for a route and converts it to and from
 * kotlinx.serialization and Android Parcels. Serialization goes through
 * RouteInformationSerializer, which delegates encoding to write$Self. On decoding, it passes the
 * value and a presence mask to the mask constructor, where an absent sections element becomes an
 * empty list. The Parcel form is a count followed by each Section, written by writeToParcel and
 * read back in the same order by RouteInformationCreator.
 */
package app.route;

import app.promotion.Section;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class RouteInformation implements Parcelable {
    @NotNull public static final RouteInformation.Companion Companion = new RouteInformation.Companion(null);
    public static final int SIZE = 8;
    /**
     * Non-null through both constructors: the public one rejects null, and the mask one
     * substitutes an empty list.
     */
    @NotNull public final List<Section> sections;
    /**
     * A single list serializer of Section at index 0, built in the static block.
     */
    @NotNull public static final KSerializer[] childSerializers;
    @NotNull public static final Parcelable.Creator<RouteInformation> CREATOR;

    @NotNull
    public final List<Section> getSections() {
        return this.sections;
    }

    public RouteInformation(@NotNull List sections) {
        super();
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = sections;
    }

    /**
     * Called by deserialize with mask bit 1 set when sections was decoded; mask 0 yields an empty
     * list because the element is optional in the descriptor.
     */
    public RouteInformation(int mask, List sections, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((mask & 1) == 0) {
            this.sections = CollectionsKt.emptyList();
        } else {
            this.sections = sections;
        }

    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    @NotNull
    @Override
    public String toString() {
        return "RouteInformation(sections=" + this.sections + ")";
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hash, consistent with equals comparing only the list.
        return this.sections.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // RouteInformation whose sections list is equal element by element.
        if (this != other) {
            if (other instanceof RouteInformation) {
                RouteInformation routeInformation = (RouteInformation)other;
                if (Intrinsics.areEqual(this.sections, routeInformation.sections)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    static {
        // Element 0 is the only element, so the array holds one list serializer of Section.
        childSerializers = new KSerializer[]{new ArrayListSerializer(Section.SectionSerializer.INSTANCE)};
        CREATOR = new RouteInformation.RouteInformationCreator();
    }

    public static final void write$Self(@NotNull RouteInformation self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        // Skips the element when the list equals an empty list and the format does not encode
        // defaults. Decoding that output then restores the same empty list through the mask
        // constructor. A non-empty list is written every time.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.sections, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.sections);
        }

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List sections = this.sections;
        // The layout is an int count followed by each Section's own parcel data, with no null
        // flag; for example, two sections write 2 and then both sections.
        dest.writeInt(sections.size());

        for(Iterator iterator = sections.iterator(); iterator.hasNext(); ((Section)iterator.next()).writeToParcel(dest, flags)) {
        }

    }

    public static final class Companion {
        /**
         * Returns the shared RouteInformationSerializer.INSTANCE.
         */
        @NotNull
        public final KSerializer serializer() {
            return RouteInformation.RouteInformationSerializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final class RouteInformationCreator implements Parcelable.Creator {
        @NotNull
        @Override
        public final RouteInformation createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the count written first by writeToParcel, then that many Sections in order.
            int size = parcel.readInt();
            ArrayList sections = new ArrayList(size);

            for(int index = 0; index != size; ++index) {
                sections.add(Section.CREATOR.createFromParcel(parcel));
            }

            return new RouteInformation(sections);
        }

        @NotNull
        @Override
        public final RouteInformation[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new RouteInformation[size];
        }
    }

    public static final class RouteInformationSerializer implements GeneratedSerializer {
        @NotNull
        private static final SerialDescriptor descriptor;
        public static final RouteInformation.RouteInformationSerializer INSTANCE;
        public static final int SIZE = 8;

        @NotNull
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NotNull
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, Object value) {
            serialize(encoder, (RouteInformation)value);
        }

        @NotNull
        @Override
        public final RouteInformation deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = RouteInformation.getChildSerializers();
            int mask = 1;
            List sections;
            if (input.decodeSequentially()) {
                sections = (List)input.decodeSerializableElement(serialDesc, 0, serializers[0], null);
            } else {
                boolean decoding = true;
                mask = 0;
                sections = null;

                while(decoding) {
                    // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            sections = (List)input.decodeSerializableElement(serialDesc, 0, serializers[0], sections);
                            mask |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            return new RouteInformation(mask, sections, null);
        }

        @NotNull
        @Override
        public final KSerializer[] childSerializers() {
            // Returns a new array around the shared list serializer; it is not wrapped with
            // getNullable because sections is not nullable.
            return new KSerializer[]{RouteInformation.getChildSerializers()[0]};
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull RouteInformation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            RouteInformation.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            RouteInformation.RouteInformationSerializer serializer = new RouteInformation.RouteInformationSerializer();
            INSTANCE = serializer;
            // Builds the one-element descriptor; true marks sections optional, which is why the
            // mask constructor supplies an empty-list default.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.route.RouteInformation", serializer, 1);
            serialDescriptor.addElement("sections", true);
            descriptor = serialDescriptor;
        }
    }
}
