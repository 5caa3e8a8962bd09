package app.product;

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

import app.model2.Feature;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Product implements Parcelable {

    public final String name;
    public final String formattedPrice;
    public final List<Feature> features;
    public final Route route;
    public final String image;

    public Product(
            String name,
            String formattedPrice,
            List<Feature> features,
            Route route,
            String image
    ) {
        Intrinsics.f(name, "name");
        Intrinsics.f(formattedPrice, "formattedPrice");
        Intrinsics.f(route, "route");
        this.name = name;
        this.formattedPrice = formattedPrice;
        this.features = features;
        this.route = route;
        this.image = image;
    }

    /**
     * Used by the serializer; seenFields holds one bit per decoded field.
     */
    public Product(
            int seenFields,
            String name,
            String formattedPrice,
            List<Feature> features,
            Route route,
            String image,
            SerializationConstructorMarker marker
    ) {
        // Bits 0, 1 and 3 (name, price, route) are required: 0xb is 0b01011. A missing required
        // field is reported through the descriptor before any field is assigned.
        if (11 != (seenFields & 0xb)) {
            PluginExceptionsKt.b(seenFields, 11, ProductSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.formattedPrice = formattedPrice;
        // Features is optional (bit 2, value 4). If that bit is clear the decoded value is ignored
        // and the field stays null rather than taking whatever the decoder passed.
        if ((seenFields & 4) == 0) {
            this.features = null;
        } else {
            this.features = features;
        }
        this.route = route;
        // Image is optional (bit 4, value 0x10), handled the same way as features.
        if ((seenFields & 0x10) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    public final String getName() {
        return name;
    }

    public final String getFormattedPrice() {
        return formattedPrice;
    }

    public final List<Feature> getFeatures() {
        return features;
    }

    public final Route getRoute() {
        return route;
    }

    public final String getImage() {
        return image;
    }

    /**
     * Check whether product has features
     *
     * @return true if features are not null/empty
     */
    public final boolean hasFeatures() {

        final List<Feature> features = this.features;

        // Both null and empty count as having no features.
        return features != null && !features.isEmpty();
    }

    @Override
    public final int describeContents() {

        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {

        Intrinsics.f(dest, "dest");

        dest.writeString(name);

        dest.writeString(formattedPrice);

        final List<Feature> features = this.features;

        // A leading 0 or 1 tells a null list apart from an empty one. An empty list is written as
        // 1 followed by a size of 0, so it comes back as an empty list, not null.
        if (features == null) {

            dest.writeInt(0);

        } else {

            dest.writeInt(1);

            dest.writeInt(features.size());

            for (final Feature feature : features) {

                dest.writeParcelable(feature, flags);
            }
        }

        // Route has no presence marker and is written in place. Route's writeToParcel and
        // ProductCreator must keep the same order: name, price, features block, route, image.
        route.writeToParcel(dest, flags);

        dest.writeString(image);
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof Product)) {

            return false;
        }

        if (!Intrinsics.a(name, ((Product) other).name)) {

            return false;
        }

        if (!Intrinsics.a(formattedPrice, ((Product) other).formattedPrice)) {

            return false;
        }

        if (!Intrinsics.a(features, ((Product) other).features)) {

            return false;
        }

        if (!Intrinsics.a(route, ((Product) other).route)) {

            return false;
        }

        if (!Intrinsics.a(image, ((Product) other).image)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // Name, price and route are never null after the checking constructor, so only features
        // and image need the null-to-0 guard.
        int result = name.hashCode();

        result = 31 * result + formattedPrice.hashCode();

        // List hashCode depends on element order and each Feature's own hashCode.
        result = 31 * result + (features == null ? 0 : features.hashCode());

        result = 31 * result + route.hashCode();

        result = 31 * result + (image == null ? 0 : image.hashCode());

        return result;
    }

    @Override
    public final String toString() {

        return "Product(name=" + name + ", formattedPrice=" + formattedPrice + ", features=" + features + ", route=" + route + ", image=" + image + ')';
    }

    public static final class ProductCreator implements Parcelable.Creator<Product> {

        @Override
        public final Product createFromParcel(final Parcel parcel) {

            Intrinsics.f(parcel, "parcel");

            final String name = parcel.readString();

            final String formattedPrice = parcel.readString();

            ArrayList<Feature> features;

            features = null;

            // Any non-zero flag means a list follows. This matches writeToParcel, which only
            // writes 0 or 1.
            switch (parcel.readInt()) {

                case 0:

                 break;

                default:

                    final int size = parcel.readInt();

                    features = new ArrayList<>(size);

                    // Uses != rather than <, so a negative size read from a corrupt parcel would
                    // make the ArrayList constructor throw before the loop runs.
                    for (int i = 0; i != size; ++i) {

                        features.add((Feature) parcel.readParcelable(Product.class.getClassLoader()));
                    }
            }

            // Route is read inline, with no flag, matching how writeToParcel writes it. The reads
            // must stay in the same order as the writes.
            final Route route = Route.CREATOR.createFromParcel(parcel);

            final String image = parcel.readString();

            // This goes through the checking constructor, so a null name, price or route string in
            // the parcel fails here.
            return new Product(name, formattedPrice, features, route, image);
        }

        @Override
        public final Product[] newArray(final int size) {

            return new Product[size];
        }
    }

    @Serializable
    public static final class Route implements Parcelable {

        public final String from;
        public final String to;

        public Route(
                final String from,
                final String to
        ) {
            Intrinsics.f(from, "from");
            Intrinsics.f(to, "to");
            this.from = from;
            this.to = to;
        }

        /**
         * Used by the serializer; seenFields holds one bit per decoded field.
         */
        public Route(
                final int seenFields,
                final String from,
                final String to,
                final SerializationConstructorMarker marker
        ) {
            // Both from (bit 0) and to (bit 1) are required, so the mask is 3.
            if (3 != (seenFields & 3)) {
                PluginExceptionsKt.b(seenFields, 3, RouteSerializer.INSTANCE.getDescriptor());
            }
            this.from = from;
            this.to = to;
        }

        public static final void writeSelf(
                final Route self,
                final CompositeEncoder output,
                final SerialDescriptor descriptor
        ) {

            output.u(descriptor, 0, self.from);

            output.u(descriptor, 1, self.to);
        }

        public final String getFrom() {
            return from;
        }

        public final String getTo() {
            return to;
        }

        @Override
        public final int describeContents() {

            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel dest, final int flags) {

            Intrinsics.f(dest, "dest");

            dest.writeString(from);

            dest.writeString(to);
        }

        @Override
        public final boolean equals(final Object other) {

            if (this == other) {

                return true;
            }

            if (!(other instanceof Route)) {

                return false;
            }

            if (!Intrinsics.a(from, ((Route) other).from)) {

                return false;
            }

            if (!Intrinsics.a(to, ((Route) other).to)) {

                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {

            // The usual 31-multiplier combination. It relies on from and to being non-null, which
            // the checking constructor guarantees.
            return from.hashCode() * 31 + to.hashCode();
        }

        @Override
        public final String toString() {

            return "Route(from=" + from + ", to=" + to + ')';
        }

        public static final class RouteCreator implements Parcelable.Creator<Route> {

            @Override
            public final Route createFromParcel(final Parcel parcel) {

                Intrinsics.f(parcel, "parcel");

                return new Route(parcel.readString(), parcel.readString());
            }

            @Override
            public final Route[] newArray(final int size) {

                return new Route[size];
            }
        }

        public static final Parcelable.Creator<Route> CREATOR = new RouteCreator();

        public static final RouteCompanion Companion = new RouteCompanion(null);

        public static final class RouteCompanion {

            public RouteCompanion() {}

            public RouteCompanion(final DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Route> serializer() {

                return RouteSerializer.INSTANCE;
            }
        }

        public static final class RouteSerializer implements GeneratedSerializer<Route> {

            public static final RouteSerializer INSTANCE = new RouteSerializer();

            private static final SerialDescriptor descriptor;

            static {

                // Holds two elements, and its index order (from = 0, to = 1) must match writeSelf
                // and deserialize.
                final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.Product.Route", INSTANCE, 2);

                serialDescriptor.r("from", false);

                serialDescriptor.r("to", false);

                descriptor = serialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {

                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {

                final StringSerializer serializer = StringSerializer.a;

                return new KSerializer<?>[] { serializer, serializer };
            }

            @Override
            public final void serialize(final Encoder encoder, final Route post) {

                Intrinsics.f(encoder, "encoder");

                Intrinsics.f(post, "value");

                final SerialDescriptor descriptor = getDescriptor();

                final CompositeEncoder output = encoder.b(descriptor);

                writeSelf(post, output, descriptor);

                output.d(descriptor);
            }

            @Override
            public final Route deserialize(final Decoder decoder) {

                Intrinsics.f(decoder, "decoder");

                final SerialDescriptor descriptor = getDescriptor();

                final CompositeDecoder input = decoder.b(descriptor);

                String from;
                String to;
                boolean decoding;
                int index;
                int fields;

                from = null;

                to = null;

                fields = 0;

                // In sequential mode both fields are read in order and marked as seen, 0b11.
                if (input.z()) {

                    from = input.v(descriptor, 0);

                    to = input.v(descriptor, 1);

                    fields = 0b11;

                } else {

                    decoding = true;

                    while (decoding) {

                        index = input.D(descriptor);

                        switch (index) {

                            case 0:

                                from = input.v(descriptor, 0);

                                fields |= 1;

                             break;

                            case 1:

                                to = input.v(descriptor, 1);

                                fields |= 2;

                             break;

                            case -1:

                                decoding = false;

                             break;

                            default:

                                throw new UnknownFieldException(index);
                        }
                    }

                }

                input.d(descriptor);

                return new Route(fields, from, to, null);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {

                return GeneratedSerializer.DefaultImpls.a(this);
            }
        }
    }

    public static final void writeSelf(
            final Product self,
            final CompositeEncoder output,
            final SerialDescriptor descriptor
    ) {

        final KSerializer[] serializers = getChildSerializers();

        output.u(descriptor, 0, self.name);

        output.u(descriptor, 1, self.formattedPrice);

        // Optional fields are left out when null unless the format asks for defaults to be
        // encoded. The decoding side then leaves them null because their seen bit is clear.
        if (output.A(descriptor, 2) || self.features != null) {

            output.D(descriptor, 2, serializers[2], self.features);
        }

        // Route is non-nullable, so it is always encoded. Name and price are written as plain
        // strings for the same reason.
        output.x(descriptor, 3, Route.RouteSerializer.INSTANCE, self.route);

        if (output.A(descriptor, 4) || self.image != null) {

            output.D(descriptor, 4, StringSerializer.a, self.image);
        }
    }

    public static final KSerializer[] getChildSerializers() {

        return childSerializers;
    }

    public static final Parcelable.Creator<Product> CREATOR = new ProductCreator();

    /**
     * Only index 2 needs a stored serializer, for the Feature list; the other slots are null.
     * Indexes match descriptor positions 0 to 4.
     */
    public static final KSerializer[] childSerializers = new KSerializer[] { null, null, new ArrayListSerializer(Feature.FeatureSerializer.INSTANCE), null, null };

    public static final ProductCompanion Companion = new ProductCompanion(null);

    public static final class ProductCompanion {

        public ProductCompanion() {}

        public ProductCompanion(final DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<Product> serializer() {

            return ProductSerializer.INSTANCE;
        }
    }

    public static final class ProductSerializer implements GeneratedSerializer<Product> {

        public static final ProductSerializer INSTANCE = new ProductSerializer();

        private static final SerialDescriptor descriptor;

        static {

            // Element order fixes the indexes used in writeSelf, in deserialize and in the
            // seen-bit masks. Reordering these calls means all three must change together.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.Product", INSTANCE, 5);

            serialDescriptor.r("name", false);

            // The serial name is "price" while the Kotlin property is formattedPrice. Encoded data
            // uses "price".
            serialDescriptor.r("price", false);

            // The true flag marks features and image as optional, so they may be absent in the
            // input.
            serialDescriptor.r("features", true);

            serialDescriptor.r("route", false);

            serialDescriptor.r("image", true);

            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {

            final KSerializer[] serializers = getChildSerializers();

            final StringSerializer string = StringSerializer.a;

            // Features and image are wrapped as nullable, matching their nullable fields. Route
            // uses its own serializer directly.
            return new KSerializer<?>[] { string, string, BuiltinSerializersKt.u(serializers[2]), Route.RouteSerializer.INSTANCE, BuiltinSerializersKt.u(string) };
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Product deserialize(final Decoder decoder) {

            Intrinsics.f(decoder, "decoder");

            final SerialDescriptor descriptor = getDescriptor();

            final CompositeDecoder input = decoder.b(descriptor);

            final KSerializer[] serializers = getChildSerializers();

            String name;
            String formattedPrice;
            List<Feature> features;
            Route route;
            String image;
            boolean decoding;
            int index;
            int fields;

            name = null;

            formattedPrice = null;

            features = null;

            route = null;

            image = null;

            fields = 0;

            // Sequential mode: the format promises every element in order. All bits are then set,
            // 0b11111, so the required-field check always passes here.
            if (input.z()) {

                name = input.v(descriptor, 0);

                formattedPrice = input.v(descriptor, 1);

                // Null is passed as the previous value because nothing has been decoded yet in
                // sequential mode.
                features = (List<Feature>) input.e(descriptor, 2, serializers[2], null);

                route = (Route) input.f(descriptor, 3, Route.RouteSerializer.INSTANCE, null);

                image = (String) input.e(descriptor, 4, StringSerializer.a, null);

                fields = 0b11111;

            } else {

                decoding = true;

                while (decoding) {

                    index = input.D(descriptor);

                    switch (index) {

                        case 0:

                            name = input.v(descriptor, 0);

                            fields |= 1;

                         break;

                        case 1:

                            formattedPrice = input.v(descriptor, 1);

                            fields |= 2;

                         break;

                        case 2:

                            // The value decoded so far is passed back in. If a key repeats, the
                            // later occurrence wins or merges, depending on the format.
                            features = (List<Feature>) input.e(descriptor, 2, serializers[2], features);

                            fields |= 4;

                         break;

                        case 3:

                            route = (Route) input.f(descriptor, 3, Route.RouteSerializer.INSTANCE, route);

                            fields |= 8;

                         break;

                        case 4:

                            image = (String) input.e(descriptor, 4, StringSerializer.a, image);

                            fields |= 16;

                         break;

                        // -1 is the decoder's end-of-structure index and ends the loop.
                        case -1:

                            decoding = false;

                         break;

                        default:

                            // An index outside 0 to 4 means the decoder reported an element this
                            // descriptor does not declare.
                            throw new UnknownFieldException(index);
                    }
                }

            }

            // endStructure must run after the last element, before the object is built. It is
            // skipped if decoding throws.
            input.d(descriptor);

            // Missing required fields surface in the constructor via the seen bits, not here.
            return new Product(fields, name, formattedPrice, features, route, image, null);
        }

        @Override
        public final void serialize(final Encoder encoder, final Product post) {

            Intrinsics.f(encoder, "encoder");

            Intrinsics.f(post, "value");

            final SerialDescriptor descriptor = getDescriptor();

            final CompositeEncoder output = encoder.b(descriptor);

            writeSelf(post, output, descriptor);

            output.d(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {

            return GeneratedSerializer.DefaultImpls.a(this);
        }
    }
}
