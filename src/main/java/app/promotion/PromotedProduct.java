/*
 * Models one promoted product with a required title, logo, price and action and an optional
 * subtitle, and moves it through Android Parcels and through kotlinx.serialization. writeToParcel
 * writes the five values in a fixed order and PromotedProductCreator reads them back in that same
 * order, so the two must change together. PromotedProductSerializer's descriptor numbers the five
 * elements 0 to 4, writeSelf encodes them by those indices, and deserialize gathers them with a
 * bitmask of the indices it saw, which the mask constructor checks before building the object.
 * Companion.serializer hands out the single serializer instance.
 */
package app.promotion;

import action.ActionKeySerializer;
import action.Action;

import app.ticketing.Text;
import app.ticketing.PlainTextSerializer;
import app.ticketing.UIImage;
import app.ticketing.ImageUrlSerializer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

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

import kotlinx.serialization.UnknownFieldException;

/**
 * All fields are final. equals, hashCode and toString cover all five properties. The text, image
 * and action fields are encoded with the named serializers PlainTextSerializer, ImageUrlSerializer
 * and ActionKeySerializer.
 */
@kotlinx.serialization.Serializable
public final class PromotedProduct implements Parcelable {

    public static final int NO_CONTENTS;

    public static final PromotedProductCompanion Companion;

    public static final Parcelable.Creator<PromotedProduct> CREATOR;

    @NonNull
    public final Text title;

    @Nullable
    public final Text subtitle;

    @NonNull
    public final UIImage logo;

    /**
     * Encoded as element 3 under the serial key "price", written and read with the double element
     * calls.
     */
    public final double priceInCents;

    @NonNull
    public final Action action;

    public static final class PromotedProductCompanion {
        public PromotedProductCompanion() {
        }

        public PromotedProductCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the PromotedProductSerializer singleton, the same instance that PromotedProducts
         * wraps in its list serializer.
         */
        @NonNull
        public final KSerializer serializer() {
            return PromotedProductSerializer.INSTANCE;
        }
    }

    public static final class PromotedProductCreator implements Creator {
        @NonNull
        public final PromotedProduct createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads title, subtitle, logo, price and action, the order in which writeToParcel
            // wrote them. Java evaluates arguments left to right, and that is what ties each read
            // to the right parameter. A null subtitle written by writeParcelable comes back as
            // null from readParcelable.
            return new PromotedProduct(
                    (Text) parcel.readParcelable(PromotedProduct.class.getClassLoader()),
                    (Text) parcel.readParcelable(PromotedProduct.class.getClassLoader()),
                    (UIImage) parcel.readParcelable(PromotedProduct.class.getClassLoader()),
                    parcel.readDouble(),
                    (Action) parcel.readParcelable(PromotedProduct.class.getClassLoader())
            );
        }

        @NonNull
        public final PromotedProduct[] newArray(int size) {
            return new PromotedProduct[size];
        }
    }

    public final Text getTitle() {
        return title;
    }

    public final Text getSubtitle() {
        return subtitle;
    }

    public final UIImage getLogo() {
        return logo;
    }

    public final double getPriceInCents() {
        return priceInCents;
    }

    public final Action getAction() {
        return action;
    }

    /**
     * Encodes by descriptor index. Title, logo, price and action are always written. Subtitle
     * (index 1) is written only when it is non-null or the encoder asks for default values, so
     * with encodeDefaults off a null subtitle produces no subtitle key at all.
     */
    public static final void writeSelf(@NonNull PromotedProduct self, @NonNull CompositeEncoder output, @NonNull SerialDescriptor serialDesc) {
        PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 0, textSerializer, self.title);
        // Leaving out a null subtitle still reads back correctly: the descriptor marks it
        // optional, and the mask constructor then sets it to null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.subtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, textSerializer, self.subtitle);
        }

        output.encodeSerializableElement(serialDesc, 2, ImageUrlSerializer.INSTANCE, self.logo);
        output.encodeDoubleElement(serialDesc, 3, self.priceInCents);
        output.encodeSerializableElement(serialDesc, 4, ActionKeySerializer.INSTANCE, self.action);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PromotedProduct)) return false;
        PromotedProduct o = (PromotedProduct) other;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(subtitle, o.subtitle)) return false;
        if (!Intrinsics.areEqual(logo, o.logo)) return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
        // Double.compare(0.0, -0.0) returns 1, which makes two otherwise identical products
        // unequal.
        if (Double.compare(priceInCents, o.priceInCents) != 0) return false;
        if (!Intrinsics.areEqual(action, o.action)) return false;
        return true;
    }

    /**
     * Combines the field hashes with factor 31 in field order, and a null subtitle counts as 0.
     * This agrees with equals because Double.hashCode uses the same bits that Double.compare
     * distinguishes.
     */
    public int hashCode() {
        int result = title.hashCode();
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + logo.hashCode();
        result = result * 31 + Double.hashCode(priceInCents);
        result = result * 31 + action.hashCode();
        return result;
    }

    @NonNull
    public String toString() {
        return "PromotedProduct(title=" + title + ", subtitle=" + subtitle + ", logo=" + logo + ", priceInCents=" + priceInCents + ", action=" + action + ")";
    }

    /**
     * The field order here is the parcel layout that PromotedProductCreator reads. writeParcelable
     * also records each value's class, so readParcelable can rebuild it with the class loader
     * passed there.
     */
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(title, flags);
        dest.writeParcelable(subtitle, flags);
        dest.writeParcelable(logo, flags);
        dest.writeDouble(priceInCents);
        dest.writeParcelable(action, flags);
    }

    static {
        NO_CONTENTS = 0;
        // Companion and CREATOR are created once, when the class is loaded. Android's Parcelable
        // machinery finds CREATOR through this static field.
        Companion = new PromotedProduct.PromotedProductCompanion(null);
        CREATOR = new PromotedProduct.PromotedProductCreator();
    }

    /**
     * Reads and writes PromotedProduct through the kotlinx.serialization encoder and decoder API,
     * using the static descriptor built below. The element indices 0 to 4 used in serialize and
     * deserialize must match the order of the addElement calls.
     */
    public static final class PromotedProductSerializer implements GeneratedSerializer {
        public static final PromotedProduct.PromotedProductSerializer INSTANCE;
        public static final int FLAG_COUNT;

        @NonNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NonNull
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Bridge for the untyped KSerializer interface. A value that is not a PromotedProduct
         * fails here with ClassCastException.
         */
        public void serialize(@NonNull Encoder encoder, Object value) {
            serialize(encoder, (PromotedProduct) value);
        }

        /**
         * Holds one serializer per element index, in descriptor order. The subtitle serializer is
         * wrapped to accept null, matching its nullable field.
         */
        @NonNull
        public final KSerializer[] childSerializers() {
            PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
            return new KSerializer[]{textSerializer, BuiltinSerializersKt.getNullable(textSerializer), ImageUrlSerializer.INSTANCE, DoubleSerializer.INSTANCE, ActionKeySerializer.INSTANCE};
        }

        @NonNull
        public final PromotedProduct deserialize(@NonNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            int seen;
            Text title = null;
            Text subtitle;
            UIImage logo;
            double price;
            Action action;
            // In sequential mode the decoder guarantees that the elements arrive in index order.
            // Each element is therefore read once without an index lookup, and every bit of the
            // mask is set: 31 is 1+2+4+8+16.
            if (composite.decodeSequentially()) {
                PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
                title = (Text) composite.decodeSerializableElement(desc, 0, textSerializer, null);
                subtitle = (Text) composite.decodeNullableSerializableElement(desc, 1, textSerializer, null);
                logo = (UIImage) composite.decodeSerializableElement(desc, 2, ImageUrlSerializer.INSTANCE, null);
                price = composite.decodeDoubleElement(desc, 3);
                action = (Action) composite.decodeSerializableElement(desc, 4, ActionKeySerializer.INSTANCE, null);
                seen = 31;
            } else {
                seen = 0;
                boolean reading = true;
                subtitle = null;
                logo = null;
                price = 0.0;
                action = null;

                while (reading) {
                    // -1 is the decoder's end-of-structure signal. Each other index sets its bit:
                    // title 1, subtitle 2, logo 4, price 8, action 16. For a repeated key, the
                    // value decoded earlier is passed in as the previous value and the variable
                    // takes the newer result.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            title = (Text) composite.decodeSerializableElement(desc, 0, PlainTextSerializer.INSTANCE, title);
                            seen |= 1;
                            break;
                        case 1:
                            subtitle = (Text) composite.decodeNullableSerializableElement(desc, 1, PlainTextSerializer.INSTANCE, subtitle);
                            seen |= 2;
                            break;
                        case 2:
                            logo = (UIImage) composite.decodeSerializableElement(desc, 2, ImageUrlSerializer.INSTANCE, logo);
                            seen |= 4;
                            break;
                        case 3:
                            price = composite.decodeDoubleElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            action = (Action) composite.decodeSerializableElement(desc, 4, ActionKeySerializer.INSTANCE, action);
                            seen |= 16;
                            break;
                        default:
                            // An index outside 0..4 stops decoding with UnknownFieldException
                            // rather than dropping the data.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed first, and then the mask constructor enforces the required
            // fields. For example, input without logo gives the mask 1|2|8|16 = 27 and is
            // rejected.
            composite.endStructure(desc);
            return new PromotedProduct(seen, title, subtitle, logo, price, action, (SerializationConstructorMarker) null);
        }

        public final void serialize(@NonNull Encoder encoder, @NonNull PromotedProduct value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Element writing is delegated to writeSelf, so the optional-subtitle rule is kept in
            // one place.
            PromotedProduct.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        public PromotedProductSerializer() {
        }

        static {
            INSTANCE = new PromotedProduct.PromotedProductSerializer();
            FLAG_COUNT = 8;
            // Five elements in field order. The boolean marks an element as optional, so subtitle
            // is the only one that may be absent from the input. The field priceInCents appears as
            // "price" in the serialized form.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.PromotedProduct", INSTANCE, 5);
            serialDesc.addElement("title", false);
            serialDesc.addElement("subtitle", true);
            serialDesc.addElement("logo", false);
            serialDesc.addElement("price", false);
            serialDesc.addElement("action", false);
            descriptor = serialDesc;
        }

        @NonNull
        private static final SerialDescriptor descriptor;
    }

    /**
     * A null title, logo or action is rejected by the null checks with an exception; subtitle may
     * be null.
     */
    public PromotedProduct(@NonNull Text title, @Nullable Text subtitle, @NonNull UIImage logo, double priceInCents, @NonNull Action action) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(action, "action");
        this.title = title;
        this.subtitle = subtitle;
        this.logo = logo;
        this.priceInCents = priceInCents;
        this.action = action;
    }

    /**
     * Called by deserialize with seen1 holding the mask of decoded elements. The marker argument
     * only keeps this signature apart from the public constructor.
     */
    public PromotedProduct(int seen1, Text title, Text subtitle, UIImage logo, double priceInCents, Action action, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // Bits of seen1 mark the fields present in the input; all but subtitle are required.
        if (29 != (seen1 & 29)) {
            // 29 is 1+4+8+16, the bits for title, logo, price and action. For example, seen1 = 27
            // gives 27 & 29 = 25, so the missing-field exception is thrown, with the descriptor
            // used to report which elements are absent.
            PluginExceptionsKt.throwMissingFieldException(seen1, 29, PromotedProduct.PromotedProductSerializer.INSTANCE.getDescriptor());
        }

        this.title = title;
        // A clear subtitle bit forces null whatever argument was passed, which is how an omitted
        // optional element gets its null default.
        if ((seen1 & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }

        this.logo = logo;
        this.priceInCents = priceInCents;
        this.action = action;
    }
}
