/*
 * Pairs optional route information with a required list of tickets and converts the pair to and
 * from kotlinx.serialization elements and Android Parcels. ZalraBexGroupSerializer.deserialize
 * gathers both elements and a seen-bitmask. The marker constructor then rejects input lacking
 * "tickets" and nulls an unseen route. Encoding goes through writeSelf. writeToParcel and
 * ZalraBexGroupCreator share one layout: a presence flag with the route, then a ticket count
 * followed by each ticket inline.
 */
package app.model;

import app.model2.RouteInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Serializable
public final class ZalraBexGroup implements Parcelable {

    /**
     * Element 0, named "route_info", handled by RouteInfo.Serializer; null when absent.
     */
    @Nullable
    public final RouteInfo routeInfo;
    /**
     * Element 1, named "tickets", encoded through the ArrayListSerializer at index 1 of
     * childSerializers.
     */
    @NonNull
    public final List<ZalraBexTicket> tickets;

    // Used by the generated serializer; each bit of seen marks a decoded field, "tickets" (bit 2) is required.
    public ZalraBexGroup(int seen, @Nullable RouteInfo routeInfo, List tickets, SerializationConstructorMarker marker) {
        // Example: seen 1, with only the route, gives 1 & 2 = 0 and throws; seen 2 or 3 passes.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, ZalraBexGroupSerializer.INSTANCE.getDescriptor());
        }
        // An unseen route is forced to null rather than taking the argument.
        if ((seen & 1) == 0) {
            this.routeInfo = null;
        } else {
            this.routeInfo = routeInfo;
        }
        // The list is stored as given, with no copy made in this code.
        this.tickets = tickets;
    }

    /**
     * Direct constructor with no checks; tickets must be non-null, because writeToParcel and
     * hashCode call methods on it.
     */
    public ZalraBexGroup(@Nullable RouteInfo routeInfo, @NonNull List<ZalraBexTicket> tickets) {
        this.routeInfo = routeInfo;
        this.tickets = tickets;
    }

    /**
     * Returns the shared static array; index 0 is null because the route uses RouteInfo.Serializer
     * directly.
     */
    public static final KSerializer[] childSerializers() {
        return childSerializers;
    }

    // The route info is only written when it is set or defaults are encoded.
    public static final void writeSelf(ZalraBexGroup self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Indices 0 and 1 must match the addElement order in the serializer's static block.
        KSerializer[] serializers = childSerializers;
        // With default-encoding off, a null route writes nothing, and decoding then leaves it
        // null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.routeInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, RouteInfo.Serializer.INSTANCE, self.routeInfo);
        }
        // Tickets are always written, matching their required status.
        output.encodeSerializableElement(serialDesc, 1, serializers[1], self.tickets);
    }

    @Nullable
    public final RouteInfo getRouteInfo() {
        return this.routeInfo;
    }

    @NonNull
    public final List<ZalraBexTicket> getTickets() {
        return this.tickets;
    }

    public static final class ZalraBexGroupCompanion {
        public final KSerializer serializer() {
            return ZalraBexGroupSerializer.INSTANCE;
        }
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    public static final class ZalraBexGroupCreator implements Parcelable.Creator {
        @NonNull
        public final ZalraBexGroup createFromParcel(@NonNull Parcel parcel) {
            RouteInfo routeInfo;
            // A flag of 0 means no route record follows; otherwise RouteInfo reads its own fields
            // inline.
            if (parcel.readInt() == 0) {
                routeInfo = null;
            } else {
                routeInfo = RouteInfo.CREATOR.createFromParcel(parcel);
            }
            // A count of 0 yields an empty list, so a parceled group never comes back with null
            // tickets.
            int nTickets = parcel.readInt();
            ArrayList ticketsList = new ArrayList(nTickets);
            for (int i = 0; nTickets != i; i += 1) {
                ticketsList.add(ZalraBexTicket.CREATOR.createFromParcel(parcel));
            }
            return new ZalraBexGroup(routeInfo, ticketsList);
        }

        @NonNull
        public final ZalraBexGroup[] newArray(int n) {
            return new ZalraBexGroup[n];
        }
    }

    /**
     * Singleton serializer with a two-element descriptor built once in the static block.
     */
    public final static class ZalraBexGroupSerializer implements GeneratedSerializer {
        @NonNull
        public final static ZalraBexGroupSerializer INSTANCE;
        @NonNull
        private final static SerialDescriptor descriptor;

        public final void serialize(@NonNull Encoder encoder, @NonNull ZalraBexGroup zalraBexGroup) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ZalraBexGroup.writeSelf(zalraBexGroup, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Builds a seen-mask in i and defers the required-field check to the marker constructor.
         */
        @NonNull
        public final ZalraBexGroup deserialize(@NonNull Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = ZalraBexGroup.childSerializers();
            int decodeElementIndex;
            int i;
            RouteInfo routeInfo;
            List tickets;
            if (!beginStructure.decodeSequentially()) {
                i = 0;
                boolean readMore = true;
                routeInfo = null;
                tickets = null;
                while (readMore) {
                    decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // -1 ends the loop, 0 and 1 decode their elements, and any other index aborts
                    // the decode.
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            tickets = (List<ZalraBexTicket>) beginStructure.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], tickets);
                            i |= 2;
                        } else {
                            routeInfo = (RouteInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, RouteInfo.Serializer.INSTANCE, routeInfo);
                            i |= 1;
                        }
                    } else {
                        readMore = false;
                    }
                }
            } else {
                // Sequential mode reads both elements in order and marks both seen with i = 3.
                routeInfo = (RouteInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, RouteInfo.Serializer.INSTANCE, null);
                tickets = (List<ZalraBexTicket>) beginStructure.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                i = 3;
            }
            // The structure is closed before validation, so a missing "tickets" element is
            // reported after the whole object is read.
            beginStructure.endStructure(serialDescriptor);
            return new ZalraBexGroup(i, routeInfo, tickets, null);
        }

        /**
         * Descriptor-order serializers, with the optional route wrapped as nullable.
         */
        @NonNull
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = ZalraBexGroup.childSerializers();
            return new KSerializer[]{BuiltinSerializersKt.getNullable(RouteInfo.Serializer.INSTANCE), childSerializers[1]};
        }

        @NonNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ZalraBexGroup) obj);
        }

        @NonNull
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private ZalraBexGroupSerializer() {
        }

        static {
            INSTANCE = new ZalraBexGroupSerializer();
            // Element order fixes index 0 for route_info and 1 for tickets; true marks the route
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.ZalraBexGroup", INSTANCE, 2);
            serialDescriptor.addElement("route_info", true);
            serialDescriptor.addElement("tickets", false);
            descriptor = serialDescriptor;
        }
    }

    public final static ZalraBexGroupCompanion Companion = new ZalraBexGroupCompanion();
    @NonNull
    public final static Parcelable.Creator<ZalraBexGroup> CREATOR;
    @NonNull
    public final static KSerializer[] childSerializers;

    static {
        // childSerializers must be set before writeSelf or deserialize read index 1.
        CREATOR = new ZalraBexGroupCreator();
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(ZalraBexTicket.ZalraBexTicketSerializer.INSTANCE)};
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Route flag and record first, then count and tickets, matching ZalraBexGroupCreator.
     */
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        RouteInfo routeInfo = this.routeInfo;
        if (routeInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            routeInfo.writeToParcel(parcel, i);
        }
        List<ZalraBexTicket> tickets = this.tickets;
        // Each ticket is written inline through its own writeToParcel, without a class name, so
        // the reader calls ZalraBexTicket.CREATOR directly.
        parcel.writeInt(tickets.size());
        Iterator it = tickets.iterator();
        while (it.hasNext()) {
            ((ZalraBexTicket) it.next()).writeToParcel(parcel, i);
        }
    }

    /**
     * areEqual handles a null route; ticket lists compare element by element in order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalraBexGroup)) {
            return false;
        }
        ZalraBexGroup zalraBexGroup = (ZalraBexGroup) obj;
        if (!Intrinsics.areEqual(this.routeInfo, zalraBexGroup.routeInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.tickets, zalraBexGroup.tickets);
    }

    public int hashCode() {
        RouteInfo routeInfo = this.routeInfo;
        // Example: with a null route, the result is 0 * 31 + tickets hash, which is just the
        // tickets hash.
        return this.tickets.hashCode() + ((routeInfo == null ? 0 : routeInfo.hashCode()) * 31);
    }

    @NonNull
    public String toString() {
        return "ZalraBexGroup(routeInfo=" + this.routeInfo + ", tickets=" + this.tickets + ')';
    }
}
