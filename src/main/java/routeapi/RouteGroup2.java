/*
 * Holds one group of routes with paging links and a hint, and lets kotlinx.serialization read and
 * write it as six keys. "group" and "routes" are required. "routes_cap", "earlier_url",
 * "later_url" and "hint" are optional and nullable. The nested serializer decodes into locals
 * while setting one bit per key seen. It then calls the mask-checking constructor, which throws if
 * either required bit is clear and nulls any optional field whose bit is clear. Encoding runs
 * through writeSelf, which leaves out optional fields that are null unless the format asks for
 * defaults. A static childSerializers array holds the list serializer shared by decoding and
 * encoding.
 */
package routeapi;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.route.RouteJson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import routing.model.RouteGroupHint;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class RouteGroup2 {

    /**
     * The serializer is reached through Companion.serializer(); the null argument picks the marker
     * constructor, which only delegates.
     */
    public static final RouteGroupCompanion Companion = new RouteGroupCompanion(null);

    public static final int DEFAULT_SIZE;

    /**
     * Only entry 1, the list serializer for "routes", is non-null; the other five elements use
     * their serializers directly at each call site.
     */
    public static final KSerializer[] childSerializers;

    public final String group;
    public final List routes;
    /**
     * Optional fields stay null when their key is absent from the input, because the constructor
     * ignores the argument when the seen bit is clear.
     */
    public final Integer routesCap;
    public final String earlierUrl;
    public final String laterUrl;
    public final RouteGroupHint hint;

    /**
     * Serializer for the group; one instance is built in the static block and returned by the
     * companion.
     */
    public static final class RouteGroupSerializer implements GeneratedSerializer {

        public static final RouteGroupSerializer instance;

        public static final int DEFAULT_SIZE;

        private static final SerialDescriptor descriptor;

        static {
            RouteGroupSerializer routegroupserializer = new RouteGroupSerializer();
            instance = routegroupserializer;
            DEFAULT_SIZE = 8;
            PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor =
                    new PluginGeneratedSerialDescriptor(
                            "at.mobility.routing.data.api.route.RouteGroupJson",
                            routegroupserializer,
                            6);
            // Elements are indexed 0 to 5 in the order added, and every bit mask and switch case
            // below uses these indexes.
            plugingeneratedserialdescriptor.addElement("group", false);
            plugingeneratedserialdescriptor.addElement("routes", false);
            // Passing true marks this and the next three elements optional; writeSelf can then
            // skip them, and missing keys default to null.
            plugingeneratedserialdescriptor.addElement("routes_cap", true);
            plugingeneratedserialdescriptor.addElement("earlier_url", true);
            plugingeneratedserialdescriptor.addElement("later_url", true);
            plugingeneratedserialdescriptor.addElement("hint", true);
            descriptor = plugingeneratedserialdescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (RouteGroup2) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Entries follow the element indexes. The string serializer is reused for "group" and,
         * wrapped as nullable, for both URLs, while "routes" comes from the shared static array.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = RouteGroup2.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {
                stringSerializer,
                childSerializers[1],
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(RouteGroupHint.RouteGroupHintSerializer.INSTANCE)
            };
        }

        @Override
        public final RouteGroup2 deserialize(Decoder decoder) {
            Object obj7;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Entry 1 of this shared array decodes "routes"; the other entries are null and are
            // not used here.
            KSerializer[] childSerializers = RouteGroup2.getChildSerializers();
            String group = null;
            List routes = null;
            Integer routesCap = null;
            String laterUrl = null;
            RouteGroupHint hint = null;
            // For in-order formats all six elements are read by index, and any null result is kept
            // as null.
            if (compositeDecoder.decodeSequentially()) {
                group = compositeDecoder.decodeStringElement(descriptor, 0);
                routes =
                        (List) compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], null);
                routesCap =
                        (Integer)
                                compositeDecoder.decodeNullableSerializableElement(
                                        descriptor, 2, IntSerializer.INSTANCE, null);
                // earlierUrl is held as Object here and cast to String only when the object is
                // built.
                obj7 =
                        compositeDecoder.decodeNullableSerializableElement(
                                descriptor, 3, StringSerializer.INSTANCE, null);
                laterUrl =
                        (String)
                                compositeDecoder.decodeNullableSerializableElement(
                                        descriptor, 4, StringSerializer.INSTANCE, null);
                hint =
                        (RouteGroupHint)
                                compositeDecoder.decodeNullableSerializableElement(
                                        descriptor,
                                        5,
                                        RouteGroupHint.RouteGroupHintSerializer.INSTANCE,
                                        null);
                // 63 is 1+2+4+8+16+32, every element bit, so the constructor keeps all six decoded
                // values.
                i = 63;
            } else {
                int i2;
                i = 0;
                i2 = 0;
                boolean readingFields2 = true;
                obj7 = null;
                // Each decoded key sets its own bit in i2. For example, input with group, routes
                // and later_url gives 1|2|16 = 19. A repeated key reads again and passes the
                // earlier value in.
                while (readingFields2) {
                    int index2 = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index2) {
                        // -1 means the decoder has no more keys, which ends the loop.
                        case -1:
                            readingFields2 = false;
                            break;
                        case 0:
                            group = compositeDecoder.decodeStringElement(descriptor, 0);
                            i2 |= 1;
                            break;
                        case 1:
                            routes =
                                    (List)
                                            compositeDecoder.decodeSerializableElement(
                                                    descriptor,
                                                    1,
                                                    childSerializers[1],
                                                    routes);
                            i2 |= 2;
                            break;
                        case 2:
                            routesCap =
                                    (Integer)
                                            compositeDecoder.decodeNullableSerializableElement(
                                                    descriptor,
                                                    2,
                                                    IntSerializer.INSTANCE,
                                                    routesCap);
                            i2 |= 4;
                            break;
                        case 3:
                            obj7 =
                                    compositeDecoder.decodeNullableSerializableElement(
                                            descriptor,
                                            3,
                                            StringSerializer.INSTANCE,
                                            obj7);
                            i2 |= 8;
                            break;
                        case 4:
                            laterUrl =
                                    (String)
                                            compositeDecoder.decodeNullableSerializableElement(
                                                    descriptor,
                                                    4,
                                                    StringSerializer.INSTANCE,
                                                    laterUrl);
                            i2 |= 16;
                            break;
                        case 5:
                            hint =
                                    (RouteGroupHint)
                                            compositeDecoder.decodeNullableSerializableElement(
                                                    descriptor,
                                                    5,
                                                    RouteGroupHint.RouteGroupHintSerializer
                                                            .INSTANCE,
                                                    hint);
                            i2 |= 32;
                            break;
                        // An index outside 0 to 5 is rejected as an unknown field.
                        default:
                            throw new UnknownFieldException(index2);
                    }
                }
                // The accumulated mask replaces i so both branches reach construction the same
                // way.
                i = i2;
            }
            compositeDecoder.endStructure(descriptor);
            // The structure is closed before building, and construction then applies the required
            // and optional rules using the mask.
            return new RouteGroup2(i, group, routes, routesCap, (String) obj7, laterUrl, hint, null);
        }

        /**
         * Opens the structure, writes fields through writeSelf, and closes the structure; null
         * encoder or value fails the Intrinsics checks first.
         */
        public final void encode(Encoder encoder, RouteGroup2 self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            RouteGroup2.writeSelf(self, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class RouteGroupCompanion {

        public RouteGroupCompanion() {}

        public RouteGroupCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return RouteGroupSerializer.instance;
        }
    }

    static {
        DEFAULT_SIZE = 8;
        // The RouteJson list serializer is built once here and shared by childSerializers(),
        // deserialize and writeSelf.
        childSerializers =
                new KSerializer[] {
                    null, new ArrayListSerializer(RouteJson.Serializer.INSTANCE), null, null, null, null
                };
    }

    /**
     * Deserialization constructor: bits 0 and 1 must both be set. With seen 19, 19 & 3 is 3 and
     * construction continues. Then 19 & 4 and 19 & 8 are 0, so routesCap and earlierUrl become
     * null; 19 & 16 keeps laterUrl; 19 & 32 is 0, so hint is null. With seen 1, 1 & 3 is 1, so
     * throwMissingFieldException fires.
     */
    public RouteGroup2(
            int seen,
            String group,
            List routes,
            Integer routesCap,
            String str,
            String laterUrl,
            RouteGroupHint hint,
            SerializationConstructorMarker marker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen, 3, RouteGroupSerializer.instance.getDescriptor());
        }
        // Required fields are stored as given, since the mask check above already confirmed both
        // keys were present.
        this.group = group;
        this.routes = routes;
        // Each optional field is nulled when its bit is clear, even if a value was passed.
        if ((seen & 4) == 0) {
            this.routesCap = null;
        } else {
            this.routesCap = routesCap;
        }
        if ((seen & 8) == 0) {
            this.earlierUrl = null;
        } else {
            this.earlierUrl = str;
        }
        if ((seen & 16) == 0) {
            this.laterUrl = null;
        } else {
            this.laterUrl = laterUrl;
        }
        if ((seen & 32) == 0) {
            this.hint = null;
        } else {
            this.hint = hint;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes fields in index order. "group" and "routes" are written on every call. Each optional
     * element is written when the format's shouldEncodeElementDefault returns true for it or when
     * its value is non-null, so with the usual settings a null routesCap produces no "routes_cap"
     * key at all.
     */
    public static final void writeSelf(
            RouteGroup2 self,
            CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Entry 1 of the shared array encodes "routes", matching how deserialize reads it.
        KSerializer[] childSerializers = RouteGroup2.getChildSerializers();
        output.encodeStringElement(serialDesc, 0, self.group);
        output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.routes);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.routesCap != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.routesCap);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.earlierUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.earlierUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.laterUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.laterUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.hint != null) {
            output.encodeNullableSerializableElement(
                    serialDesc,
                    5,
                    RouteGroupHint.RouteGroupHintSerializer.INSTANCE,
                    self.hint);
        }
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getEarlierUrl() {
        return this.earlierUrl;
    }

    public final RouteGroupHint getHint() {
        return this.hint;
    }

    public final String getLaterUrl() {
        return this.laterUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteGroup2)) {
            return false;
        }
        // Fields are compared in declaration order with Intrinsics.areEqual, which counts two
        // nulls as equal, so any single differing field makes the result false.
        if (!Intrinsics.areEqual(this.group, ((RouteGroup2) other).group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routes, ((RouteGroup2) other).routes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routesCap, ((RouteGroup2) other).routesCap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.earlierUrl, ((RouteGroup2) other).earlierUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.laterUrl, ((RouteGroup2) other).laterUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, ((RouteGroup2) other).hint)) {
            return false;
        }
        return true;
    }

    public final List getRoutes() {
        return this.routes;
    }

    public final Integer getRoutesCap() {
        return this.routesCap;
    }

    /**
     * Folds field hashes in declaration order with multiplier 31, and a null optional field adds
     * 0. With group hash g, routes hash r and all optional fields null, the result is ((((g*31 +
     * r)*31)*31)*31)*31, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        Integer integer = this.routesCap;
        int hashCode = 0;
        int i = 31;
        int i2 = ((this.group.hashCode()) * i + (this.routes.hashCode())) * i;
        // routesCap was copied into integer above; a null value adds 0, like the other optional
        // fields below.
        if (integer == null) {
            hashCode = 0;
        } else {
            hashCode = integer.hashCode();
        }
        i2 = (i2 + hashCode) * i;
        if (this.earlierUrl == null) {
            hashCode = 0;
        } else {
            hashCode = this.earlierUrl.hashCode();
        }
        i2 = (i2 + hashCode) * i;
        if (this.laterUrl == null) {
            hashCode = 0;
        } else {
            hashCode = this.laterUrl.hashCode();
        }
        i2 = (i2 + hashCode) * i;
        if (this.hint == null) {
            hashCode = 0;
        } else {
            hashCode = this.hint.hashCode();
        }
        return i2 + hashCode;
    }

    @Override
    public String toString() {
        // The label is the last part of the descriptor's serial name rather than this class's
        // name; null optional fields print as "null".
        String str = this.group;
        List list = this.routes;
        Integer integer = this.routesCap;
        String str2 = this.earlierUrl;
        String str3 = this.laterUrl;
        RouteGroupHint routegrouphint = this.hint;
        return "RouteGroupJson(group=" +
                str +
                ", routes=" +
                list +
                ", routesCap=" +
                integer +
                ", earlierUrl=" +
                str2 +
                ", laterUrl=" +
                str3 +
                ", hint=" +
                routegrouphint +
                ")";
    }
}
