/*
 * Holds a section of promoted products: an optional list of PromotedProduct, an optional title and
 * an optional show-all identifier, moved through Android Parcels and kotlinx.serialization. Every
 * field may be null. writeSelf therefore drops null elements from the output, and the mask
 * constructor fills any element missing from the input with null instead of failing. Parceling
 * writes the list as a presence flag, a count and each product written inline, and
 * PromotedProductsCreator reads these back in the same order. The list element serializer is kept
 * in CHILD_SERIALIZERS and shared by writeSelf, childSerializers and deserialize.
 */
package app.promotion;

import app.ticketing.Text;
import app.ticketing.PlainTextSerializer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class PromotedProducts implements Parcelable {

    /**
     * Set in its field initializer, which runs before the static block below because static
     * initializers run in source order.
     */
    public static final PromotedProductsCompanion Companion = new PromotedProductsCompanion(null);

    public static final int STABILITY;

    public static final Parcelable.Creator<PromotedProducts> CREATOR;

    /**
     * Aligned by index with the descriptor elements. Only index 0 holds a serializer, the list
     * one; the title and show-all elements name their serializers directly and leave their slots
     * null.
     */
    public static final KSerializer[] CHILD_SERIALIZERS;

    @Nullable
    public final List products;

    @Nullable
    public final Text title;

    @Nullable
    public final String showAllId;

    /**
     * Called by deserialize with seen1 as the mask of decoded elements: 1 products, 2 title, 4
     * showAllId. No element is required, and any element whose bit is clear becomes null, so seen1
     * = 4 keeps only showAllId.
     */
    public PromotedProducts(int seen1, List products, Text title, String showAllId, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.products = null;
        } else {
            this.products = products;
        }

        if ((seen1 & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen1 & 4) == 0) {
            this.showAllId = null;
        } else {
            this.showAllId = showAllId;
        }
    }

    public static final class PromotedProductsCompanion {
        public PromotedProductsCompanion() {
        }

        public PromotedProductsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final KSerializer serializer() {
            return PromotedProductsSerializer.INSTANCE;
        }
    }

    public static final class PromotedProductsCreator implements Creator {
        @NonNull
        public final PromotedProducts createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Reads the layout that writeToParcel produced: an int flag, where 0 means a null list
            // and anything else a list, then a count and that many products, then title and
            // showAllId.
            boolean hasList = parcel.readInt() != 0;
            List products = null;
            if (hasList) {
                int count = parcel.readInt();
                // Products are read inline with PromotedProduct.CREATOR, not readParcelable,
                // because writeToParcel writes them without class information. A count of 0 yields
                // an empty list, which is distinct from a null list.
                List tempProducts = new ArrayList(count);

                for (int i = 0; i != count; ++i) {
                    tempProducts.add(PromotedProduct.CREATOR.createFromParcel(parcel));
                }

                products = tempProducts;
            }

            // Title was written with writeParcelable, so it may come back as null.
            Text title = (Text) parcel.readParcelable(PromotedProducts.class.getClassLoader());
            String showAllId = parcel.readString();
            return new PromotedProducts(products, title, showAllId);
        }

        @NonNull
        public final PromotedProducts[] newArray(int size) {
            return new PromotedProducts[size];
        }
    }

    public final List getProducts() {
        return products;
    }

    public final Text getTitle() {
        return title;
    }

    public final String getShowAllId() {
        return showAllId;
    }

    @NonNull
    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Each element is written only when it is non-null or the encoder asks for defaults. With
     * defaults off, an instance with only showAllId set encodes just show_all_id. Omitted elements
     * decode back as null because all three are marked optional.
     */
    public static final void writeSelf(@NonNull PromotedProducts self, @NonNull CompositeEncoder output, @NonNull SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = CHILD_SERIALIZERS;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.products != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, childSerializers[0], self.products);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, self.title);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showAllId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.showAllId);
        }
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PromotedProducts)) return false;
        PromotedProducts o = (PromotedProducts) other;
        // List equality compares the elements pairwise through their equals, so two sections with
        // equal products in the same order are equal.
        if (!Intrinsics.areEqual(products, o.products)) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(showAllId, o.showAllId)) return false;
        return true;
    }

    /**
     * Null fields count as 0, and the hashes are combined with factor 31 in field order,
     * consistent with equals.
     */
    public int hashCode() {
        int result = products == null ? 0 : products.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (showAllId == null ? 0 : showAllId.hashCode());
        return result;
    }

    @NonNull
    public String toString() {
        return "PromotedProducts(products=" + products + ", title=" + title + ", showAllId=" + showAllId + ")";
    }

    /**
     * Writes 0 for a null list. Otherwise it writes 1, then the size, then each product's own
     * writeToParcel output. Every element must be a PromotedProduct, or the cast throws
     * ClassCastException.
     */
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List list = products;
        if (list == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(list.size());

            for (Object item : list) {
                PromotedProduct product = (PromotedProduct) item;
                product.writeToParcel(dest, flags);
            }
        }

        dest.writeParcelable(title, flags);
        // writeString accepts null and readString returns it as null, so showAllId needs no
        // presence flag.
        dest.writeString(showAllId);
    }

    static {
        STABILITY = 8;
        CREATOR = new PromotedProducts.PromotedProductsCreator();
        KSerializer[] serializers = new KSerializer[3];
        // The list elements are coded with PromotedProductSerializer, so decoding the products
        // enforces each product's required fields.
        serializers[0] = new ArrayListSerializer(PromotedProduct.PromotedProductSerializer.INSTANCE);
        serializers[1] = null;
        serializers[2] = null;
        CHILD_SERIALIZERS = serializers;
    }

    public static final class PromotedProductsSerializer implements GeneratedSerializer {
        public static final PromotedProducts.PromotedProductsSerializer INSTANCE;
        public static final int FLAG_COUNT;

        @NonNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NonNull
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void serialize(@NonNull Encoder encoder, Object value) {
            serialize(encoder, (PromotedProducts) value);
        }

        @NonNull
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = PromotedProducts.getChildSerializers();
            // Each element is wrapped as nullable because all three fields of the class are
            // nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(childSerializers[0]), BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @NonNull
        public final PromotedProducts deserialize(@NonNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] childSerializers = PromotedProducts.getChildSerializers();
            int seen;
            List products = null;
            Text title;
            String showAllId;
            // Sequential mode reads all three elements in order and sets the mask to 7, which is
            // 1+2+4.
            if (composite.decodeSequentially()) {
                products = (List) composite.decodeNullableSerializableElement(desc, 0, childSerializers[0], null);
                title = (Text) composite.decodeNullableSerializableElement(desc, 1, PlainTextSerializer.INSTANCE, null);
                showAllId = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                seen = 0;
                boolean reading = true;
                title = null;
                showAllId = null;

                while (reading) {
                    // -1 ends the loop. Any other valid index sets its bit, and a repeated key
                    // overwrites the earlier value. An index outside 0..2 throws
                    // UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            products = (List) composite.decodeNullableSerializableElement(desc, 0, childSerializers[0], products);
                            seen |= 1;
                            break;
                        case 1:
                            title = (Text) composite.decodeNullableSerializableElement(desc, 1, PlainTextSerializer.INSTANCE, title);
                            seen |= 2;
                            break;
                        case 2:
                            showAllId = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, showAllId);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(desc);
            // No required-field check follows, so an empty JSON object {} decodes to an instance
            // with all three fields null.
            return new PromotedProducts(seen, products, title, showAllId, (SerializationConstructorMarker) null);
        }

        public final void serialize(@NonNull Encoder encoder, @NonNull PromotedProducts value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            PromotedProducts.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        public PromotedProductsSerializer() {
        }

        static {
            INSTANCE = new PromotedProducts.PromotedProductsSerializer();
            FLAG_COUNT = 8;
            // All three elements are optional. The field showAllId appears as show_all_id in the
            // serialized form.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.PromotedProducts", INSTANCE, 3);
            serialDesc.addElement("products", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("show_all_id", true);
            descriptor = serialDesc;
        }

        @NonNull
        private static final SerialDescriptor descriptor;
    }

    /**
     * No argument is checked; any of them may be null.
     */
    public PromotedProducts(@Nullable List products, @Nullable Text title, @Nullable String showAllId) {
        super();
        this.products = products;
        this.title = title;
        this.showAllId = showAllId;
    }
}
