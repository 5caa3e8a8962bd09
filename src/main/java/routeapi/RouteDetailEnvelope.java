/*
 * Wraps one RouteJson under the key "route" and lets kotlinx.serialization read and write it. The
 * nested serializer builds a one-element descriptor once, in its static block. Reading collects
 * the value and a bit mask of the keys seen, then passes both to the mask-checking constructor,
 * which throws if "route" was absent. Writing goes the other way: encode opens a structure,
 * writeSelf writes the field, and encode closes the structure. Companion.serializer hands out the
 * single serializer instance.
 */
package routeapi;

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

import app.route.RouteJson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class RouteDetailEnvelope {

    /**
     * Callers reach the serializer through Companion.serializer(); the null argument selects the
     * marker constructor, which only delegates to the no-argument one.
     */
    public static final RouteDetailEnvelopeCompanion Companion = new RouteDetailEnvelopeCompanion(null);

    public static final int DEFAULT_SIZE = RouteJson.$stable;

    public final RouteJson route;

    /**
     * Serializer for the envelope; its one instance is created in the static block and shared
     * through the companion.
     */
    public static final class RouteDetailEnvelopeSerializer implements GeneratedSerializer {

        public static final RouteDetailEnvelopeSerializer instance;

        public static final int DEFAULT_SIZE;

        /**
         * One descriptor is used by deserialize, encode and the constructor's missing-field
         * report, so all three agree on element names and indexes.
         */
        private static final SerialDescriptor descriptor;

        static {
            RouteDetailEnvelopeSerializer routedetailenvelopeserializer = new RouteDetailEnvelopeSerializer();
            instance = routedetailenvelopeserializer;
            DEFAULT_SIZE = 8;
            PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor =
                    new PluginGeneratedSerialDescriptor(
                            "at.mobility.routing.data.api.route.RouteDetailEnvelopeJson",
                            routedetailenvelopeserializer,
                            1);
            // Passing false makes "route" required, which is why the constructor insists on bit 0
            // of the mask.
            plugingeneratedserialdescriptor.addElement("route", false);
            descriptor = plugingeneratedserialdescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (RouteDetailEnvelope) obj);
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
            // The array order matches the element indexes, so entry 0 is the RouteJson serializer
            // used for "route".
            return new KSerializer[] {RouteJson.Serializer.INSTANCE};
        }

        @Override
        public final RouteDetailEnvelope deserialize(Decoder decoder) {
            RouteJson route;
            boolean readingFields;
            int index;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // If the format reads elements in declared order, the single element is read straight
            // at index 0 and marked seen, with no index lookup.
            if (compositeDecoder.decodeSequentially()) {
                route = (RouteJson) compositeDecoder.decodeSerializableElement(descriptor, 0, RouteJson.Serializer.INSTANCE, null);
                seen = 1;
            } else {
                route = null;
                seen = 0;
                readingFields = true;
                while (readingFields) {
                    // Otherwise keys come in input order: -1 ends the structure, 0 is "route", and
                    // any other index is rejected as an unknown field.
                    index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        } else {
                            // Any value already read for this key is passed as the previous value.
                            route =
                                    (RouteJson)
                                            compositeDecoder.decodeSerializableElement(
                                                    descriptor,
                                                    0,
                                                    RouteJson.Serializer.INSTANCE,
                                                    route);
                            // Bit 0 records that "route" arrived; if input has no "route" key the
                            // mask stays 0 and the constructor throws.
                            seen |= 1;
                        }
                    } else {
                        readingFields = false;
                    }
                }
            }
            // The structure is closed before the object is built, so a decoder error at the end
            // surfaces before construction.
            compositeDecoder.endStructure(descriptor);
            return new RouteDetailEnvelope(seen, route, null);
        }

        public final void encode(Encoder encoder, RouteDetailEnvelope self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            RouteDetailEnvelope.writeSelf(self, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class RouteDetailEnvelopeCompanion {

        public RouteDetailEnvelopeCompanion() {}

        public RouteDetailEnvelopeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return RouteDetailEnvelopeSerializer.instance;
        }
    }

    /**
     * Deserialization constructor: seen is the mask of decoded elements. For seen 1, (1 & 1) is 1
     * and route is stored; for seen 0, (0 & 1) is 0 and throwMissingFieldException reports the
     * absent key against the descriptor.
     */
    public RouteDetailEnvelope(int seen, RouteJson route, SerializationConstructorMarker marker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen, 1, RouteDetailEnvelopeSerializer.instance.getDescriptor());
        }
        this.route = route;
    }

    /**
     * Writes "route" at index 0 on every call, with no default check, because the element is
     * required.
     */
    public static final void writeSelf(
            RouteDetailEnvelope self,
            CompositeEncoder output,
            SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, RouteJson.Serializer.INSTANCE, self.route);
    }

    public final RouteJson getRoute() {
        return route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteDetailEnvelope)) {
            return false;
        }
        // Equality depends only on route; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.route, ((RouteDetailEnvelope) other).route)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.route.hashCode();
    }

    @Override
    public String toString() {
        // The label is the last part of the descriptor's serial name, not this class's name.
        return "RouteDetailEnvelopeJson(route=" + this.route + ")";
    }
}
