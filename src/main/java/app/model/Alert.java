/*
 * Holds an alert dialog's content and converts it three ways: to and from kotlinx.serialization
 * elements, to and from an Android Parcel, and into an AlertDialogContent through toUiModel. The
 * content is an optional title, a required image and message, and an optional button text, timeout
 * and feature list. AlertSerializer.deserialize collects decoded elements plus a bitmask of which
 * ones appeared. It hands both to the marker constructor, which enforces the two required fields
 * and nulls any unseen optional ones. Encoding goes through writeSelf. writeToParcel and
 * AlertCreator must agree on field order and on the presence flags written before the timeout and
 * the feature list.
 */
package app.model;

import app.model2.Feature;

import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.TextSerializer;
import app.ticketing.UIImage;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All six fields are final and set once by a constructor, and equals, hashCode and toString each
 * cover all six.
 */
@Serializable
public final class Alert implements Parcelable {
    /**
     * Element 0, named "title", encoded with PlainTextSerializer; null whenever the element was
     * absent from the input.
     */
    @Nullable
    public final Text title;
    /**
     * Element 1, named "image_url", encoded with ImageUrlSerializer; required, so decoding throws
     * when it is missing.
     */
    @NonNull
    public final UIImage image;
    /**
     * Element 2, named "message", encoded with TextSerializer and required like the image.
     */
    @NonNull
    public final Text message;
    /**
     * Element 3, named "button_text", encoded as plain text like the title.
     */
    @Nullable
    public final Text buttonText;
    /**
     * Element 4, named "timeout"; null when that element was not decoded or when the parcel flag
     * for it was 0.
     */
    @Nullable
    public final Integer dismissTimeoutInSeconds;
    /**
     * Element 5, named "features", encoded through the ArrayListSerializer held at index 5 of
     * childSerializers.
     */
    @Nullable
    public final List<Feature> alertFeatures;

    // Used by the generated serializer; each bit of seen marks a decoded field, "image_url" and "message" are required.
    public Alert(int seen, Text title, UIImage image, Text message, Text buttonText, Integer dismissTimeoutInSeconds, List alertFeatures, SerializationConstructorMarker marker) {
        // The mask 6 covers bits 1 and 2, which are image and message. For example, seen 39
        // (binary 100111) gives 39 & 6 = 6 and passes, while seen 5 gives 4 and throws.
        if (6 != (seen & 6)) {
            // Gets seen, the required mask and the descriptor, from which the missing element
            // names are reported.
            PluginExceptionsKt.throwMissingFieldException(seen, 6, AlertSerializer.INSTANCE.getDescriptor());
        }
        // An unseen optional element is set to null instead of taking the argument, so whatever
        // the decoder left in that parameter is discarded.
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        // Image and message need no bit test because the required-mask check above already
        // guaranteed both were seen.
        this.image = image;
        this.message = message;
        if ((seen & 8) == 0) {
            this.buttonText = null;
        } else {
            this.buttonText = buttonText;
        }
        if ((seen & 0x10) == 0) {
            this.dismissTimeoutInSeconds = null;
        } else {
            this.dismissTimeoutInSeconds = dismissTimeoutInSeconds;
        }
        if ((seen & 0x20) == 0) {
            this.alertFeatures = null;
        } else {
            this.alertFeatures = alertFeatures;
        }
    }

    /**
     * Direct constructor used by AlertCreator; it does no checks, so callers must pass a non-null
     * image and message, because hashCode dereferences both.
     */
    public Alert(@Nullable final Text title, @NonNull final UIImage image, @NonNull final Text message, @Nullable final Text buttonText, @Nullable final Integer dismissTimeoutInSeconds, @Nullable final List<Feature> alertFeatures) {
        this.title = title;
        this.image = image;
        this.message = message;
        this.buttonText = buttonText;
        this.dismissTimeoutInSeconds = dismissTimeoutInSeconds;
        this.alertFeatures = alertFeatures;
    }

    /**
     * Returns the shared static array, in which only index 5 is filled; the other elements use
     * serializers named directly in writeSelf and deserialize.
     */
    public static final KSerializer[] childSerializers() {
        return childSerializers;
    }

    // Optional fields are only written when they are set or defaults are encoded.
    public static final void writeSelf(Alert self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The element indices used below must match the order of addElement calls in
        // AlertSerializer's static block, 0 for title through 5 for features.
        KSerializer[] serializers = childSerializers;
        // When defaults are not encoded, a null title writes nothing, so a decoder never sees
        // index 0 and the marker constructor yields null again.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.title);
        }
        // Image and message are always written, matching their required status in the descriptor.
        output.encodeSerializableElement(serialDesc, 1, ImageUrlSerializer.INSTANCE, self.image);
        output.encodeSerializableElement(serialDesc, 2, TextSerializer.INSTANCE, self.message);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.buttonText != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, PlainTextSerializer.INSTANCE, self.buttonText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.dismissTimeoutInSeconds != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.dismissTimeoutInSeconds);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.alertFeatures != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5], self.alertFeatures);
        }
    }

    /**
     * Gives callers the serializer singleton without naming AlertSerializer.
     */
    public static final class AlertCompanion {
        public final KSerializer serializer() {
            return AlertSerializer.INSTANCE;
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; any mismatch shifts every later
     * read.
     */
    public static final class AlertCreator implements Parcelable.Creator {
        @NonNull
        public final Alert createFromParcel(@NonNull Parcel parcel) {
            // Reads with Alert's class loader so the parcel can instantiate the Text and UIImage
            // types; a null written by writeParcelable reads back as null.
            Text title = (Text) parcel.readParcelable(Alert.class.getClassLoader());
            UIImage image = (UIImage) parcel.readParcelable(Alert.class.getClassLoader());
            Text message = (Text) parcel.readParcelable(Alert.class.getClassLoader());
            Text buttonText = (Text) parcel.readParcelable(Alert.class.getClassLoader());
            // Presence flag, then value: a written 1 followed by 30 yields 30, while a written 0
            // yields null without consuming a second int.
            Integer dismissTimeoutInSeconds = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            ArrayList<Feature> alertFeatures = null;
            // Flag, then count, then each Feature inline. A flag of 1 with count 2 builds a
            // two-element list; a flag of 0 leaves null, which differs from flag 1 with count 0
            // (an empty list).
            if (parcel.readInt() != 0) {
                int reads = parcel.readInt();
                alertFeatures = new ArrayList<>(reads);
                int j = 0;
                while (reads != j) {
                    alertFeatures.add(Feature.CREATOR.createFromParcel(parcel));
                    j += 1;
                }
            }
            return new Alert(title, image, message, buttonText, dismissTimeoutInSeconds, alertFeatures);
        }

        public final Alert[] newArray(int n) {
            return new Alert[n];
        }
    }

    /**
     * Singleton serializer whose descriptor is built once in the static block below.
     */
    public final static class AlertSerializer implements GeneratedSerializer {
        @NonNull
        public final static AlertSerializer INSTANCE;
        @NonNull
        private final static SerialDescriptor descriptor;

        /**
         * beginStructure and endStructure must bracket writeSelf so the encoder frames all
         * elements as one object.
         */
        public final void serialize(@NonNull Encoder encoder, @NonNull Alert alert) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Alert.writeSelf(alert, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Decodes either in one fixed pass or through an index loop, OR-ing one bit per seen
         * element into i. It then passes values and mask to the marker constructor, which does the
         * required-field check.
         */
        @NonNull
        public final Alert deserialize(@NonNull Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = Alert.childSerializers();
            boolean readMore = true;
            int i = 0;
            Object title = null;
            UIImage image = null;
            Text message = null;
            Text buttonText = null;
            Object dismissTimeout = null;
            List alertFeatures = null;
            // Sequential mode reads all six elements in order, so i becomes 63 (binary 111111) and
            // every element counts as seen, null or not.
            if (beginStructure.decodeSequentially()) {
                title = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, null);
                image = (UIImage) beginStructure.decodeSerializableElement(serialDescriptor, 1, ImageUrlSerializer.INSTANCE, null);
                message = (Text) beginStructure.decodeSerializableElement(serialDescriptor, 2, TextSerializer.INSTANCE, null);
                buttonText = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, null);
                dismissTimeout = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
                alertFeatures = (List<Feature>) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, childSerializers[5], null);
                i = 63;
            } else {
                // In the loop each case passes the previous value as the old value, so a repeated
                // key is decoded again and the later result replaces the earlier one.
                while (readMore) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 is the decoder's end-of-structure signal, which ends the loop.
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            title = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, title);
                            i |= 1;
                            break;
                        case 1:
                            i |= 2;
                            image = (UIImage) beginStructure.decodeSerializableElement(serialDescriptor, 1, ImageUrlSerializer.INSTANCE, image);
                            // Inside this while loop, continue has the same effect as break: the
                            // next index is read.
                            continue;
                        case 2:
                            i |= 4;
                            message = (Text) beginStructure.decodeSerializableElement(serialDescriptor, 2, TextSerializer.INSTANCE, message);
                            break;
                        case 3:
                            buttonText = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, buttonText);
                            i |= 8;
                            break;
                        case 4:
                            dismissTimeout = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, dismissTimeout);
                            i |= 16;
                            break;
                        case 5:
                            alertFeatures = (List<Feature>) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, childSerializers[5], alertFeatures);
                            i |= 32;
                            break;
                        // Any index outside 0 to 5 aborts the whole decode.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before validation, so a missing-field exception is thrown
            // only after the whole object was consumed.
            beginStructure.endStructure(serialDescriptor);
            // Example: input with only image_url and message leaves i = 6; the constructor accepts
            // it and the other four fields become null.
            return new Alert(i, (Text) title, image, message, buttonText, (Integer) dismissTimeout, alertFeatures, null);
        }

        /**
         * Lists serializers in descriptor order, with each optional element wrapped as nullable;
         * the features entry reuses the list serializer from Alert's static array.
         */
        @NonNull
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = Alert.childSerializers();
            return new KSerializer[]{BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), ImageUrlSerializer.INSTANCE, TextSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[5])};
        }

        @NonNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Alert) obj);
        }

        @NonNull
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private AlertSerializer() {
        }

        static {
            // The order of addElement calls fixes the indices 0 to 5 used everywhere above, and a
            // second argument of true marks an element optional. Reordering would shift every
            // index and every seen-bit.
            INSTANCE = new AlertSerializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.Alert", INSTANCE, 6);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("image_url", false);
            serialDescriptor.addElement("message", false);
            serialDescriptor.addElement("button_text", true);
            serialDescriptor.addElement("timeout", true);
            serialDescriptor.addElement("features", true);
            descriptor = serialDescriptor;
        }

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public final int describeContents() {
        return 0;
    }

    @Nullable
    public final Integer getDismissTimeoutInSeconds() {
        return this.dismissTimeoutInSeconds;
    }

    /**
     * The layout here must stay in step with AlertCreator.createFromParcel.
     */
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeParcelable(this.title, flags);
        parcel.writeParcelable(this.image, flags);
        parcel.writeParcelable(this.message, flags);
        parcel.writeParcelable(this.buttonText, flags);
        final Integer dismissTimeoutInSeconds = this.dismissTimeoutInSeconds;
        if (dismissTimeoutInSeconds == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(dismissTimeoutInSeconds);
        }
        final List<Feature> alertFeatures = this.alertFeatures;
        if (alertFeatures == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(alertFeatures.size());
            // Each Feature writes itself inline rather than through writeParcelable, so no class
            // name is stored per element and the reader calls Feature.CREATOR directly.
            final Iterator iterator = alertFeatures.iterator();
            while (iterator.hasNext()) {
                ((Feature) iterator.next()).writeToParcel(parcel, flags);
            }
        }
    }

    /**
     * Passes the fields positionally into AlertDialogContent and turns the feature list into
     * AlertFeature values through fromEntries; the other arguments are fixed.
     */
    @NonNull
    public AlertDialogContent toUiModel() {
        final AlertDialogContent alertDialogContent = new AlertDialogContent(this.image, this.title, this.message, AlertFeature.Companion.fromEntries(this.alertFeatures), null, null, null, null, this.dismissTimeoutInSeconds, this.buttonText, null, null, null, null, 15600, null);
        return alertDialogContent;
    }

    /**
     * Intrinsics.areEqual compares with null handling, and the feature lists compare element by
     * element in order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alert)) {
            return false;
        }
        Alert alert = (Alert) obj;
        if (!Intrinsics.areEqual(this.title, alert.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, alert.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, alert.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, alert.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissTimeoutInSeconds, alert.dismissTimeoutInSeconds)) {
            return false;
        }
        return Intrinsics.areEqual(this.alertFeatures, alert.alertFeatures);
    }

    public int hashCode() {
        Text title = this.title;
        // Standard 31-multiplier fold with 0 for null; for example, with a null title the first
        // term is 0 * 31 + image hash.
        int result = (((title == null ? 0 : title.hashCode()) * 31 + this.image.hashCode()) * 31 + this.message.hashCode()) * 31;
        Text buttonText = this.buttonText;
        result = (result + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        Integer dismissTimeoutInSeconds = this.dismissTimeoutInSeconds;
        result = (result + (dismissTimeoutInSeconds == null ? 0 : dismissTimeoutInSeconds.hashCode())) * 31;
        List<Feature> alertFeatures = this.alertFeatures;
        return result + (alertFeatures != null ? alertFeatures.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "Alert(title=" + this.title + ", image=" + this.image + ", message=" + this.message + ", buttonText=" + this.buttonText
                + ", dismissTimeoutInSeconds=" + this.dismissTimeoutInSeconds + ", alertFeatures=" + this.alertFeatures + ")";
    }

    @NonNull
    public final static AlertCompanion Companion;
    @NonNull
    public final static KSerializer[] childSerializers;
    @NonNull
    public final static Parcelable.Creator<Alert> CREATOR;

    static {
        // Runs once when the class loads; childSerializers must exist before writeSelf or
        // deserialize read index 5.
        Companion = new AlertCompanion();
        childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(Feature.FeatureSerializer.INSTANCE)};
        CREATOR = new AlertCreator();
    }
}
