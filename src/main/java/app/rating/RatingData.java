/*
 * Holds three sets of long timestamps and two flags, plus a kotlinx.serialization serializer that
 * moves them in and out of any format. Encoding goes through RatingDataSerializer.serialize, which
 * opens a structure and hands off to the static write, emitting all five elements in descriptor
 * order. Decoding goes through deserialize, which records each element it reads in a bit mask and
 * passes that mask to the mask-checking constructor. The element serializers live in one static
 * array, exposed through getChildSerializers, so the writer and the reader index the same
 * instances. Instances never change after construction; copy and copy$default build altered ones.
 */
package app.rating;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class RatingData {
    public static final Companion Companion;
    public static final int stableVersion = 8;
    /**
     * One slot per element in descriptor order. Slots 3 and 4 are null because the two flags are
     * written and read with the primitive boolean element methods rather than through a
     * KSerializer.
     */
    private static final KSerializer[] $childSerializers;
    public final Set appOpenedTimestamps;
    public final Set npsShownTimestamps;
    public final Set requestedInAppRatingTimestamps;
    public final boolean hasGivenNpsRating;
    public final boolean hasSeenFlowSuccess;

    static {
        kotlinx.serialization.internal.LongSerializer elementSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        // Each set gets a LinkedHashSetSerializer over Long, so decoded sets keep the order in
        // which timestamps arrived. This array is filled before Companion and is indexed by
        // deserialize, childSerializers and write.
        $childSerializers = new KSerializer[]{new LinkedHashSetSerializer(elementSerializer), new LinkedHashSetSerializer(elementSerializer), new LinkedHashSetSerializer(elementSerializer), null, null};
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton, so every caller sees the same descriptor.
         */
        public final KSerializer serializer() {
            return RatingDataSerializer.INSTANCE;
        }
    }

    public static final class RatingDataSerializer implements GeneratedSerializer {
        public static final int stableVersion = 8;
        /**
         * INSTANCE is declared before the static block below, so it is already set when the block
         * passes it to the descriptor; placing it after the block would hand the descriptor a null
         * serializer.
         */
        public static final RatingDataSerializer INSTANCE = new RatingDataSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements, each added with optional false, so every one is required on decode;
            // the order of addElement calls fixes the indices 0 to 4 that write and deserialize
            // use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.api.managers.RatingData", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("appOpenedTimestamps", false);
            pluginGeneratedSerialDescriptor.addElement("npsShownTimestamps", false);
            pluginGeneratedSerialDescriptor.addElement("requestedInAppRatingTimestamps", false);
            pluginGeneratedSerialDescriptor.addElement("hasGivenNpsRating", false);
            pluginGeneratedSerialDescriptor.addElement("hasSeenFlowSuccess", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Fills the two null slots with BooleanSerializer so the library gets a serializer for
            // each of the five elements.
            KSerializer[] childSerializers = RatingData.getChildSerializers();
            KSerializer appOpenedSerializer = childSerializers[0];
            KSerializer npsShownSerializer = childSerializers[1];
            KSerializer requestedRatingSerializer = childSerializers[2];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{appOpenedSerializer, npsShownSerializer, requestedRatingSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public final RatingData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
            // Every element read sits between beginStructure and endStructure; endStructure runs
            // only after the sequential block or the index loop has finished.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = RatingData.getChildSerializers();
            Set appOpened = null;
            Set npsShown = null;
            Set requestedRating = null;
            boolean hasSeenFlowSuccess = false;
            boolean hasGivenNpsRating = false;
            // Bit 1<<i is set for each element index i that is decoded; all five present gives
            // 1+2+4+8+16 = 31.
            int mask = 0;
            if (input.decodeSequentially()) {
                // all elements arrive in declaration order
                appOpened = (Set) input.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], null);
                npsShown = (Set) input.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                requestedRating = (Set) input.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], null);
                hasGivenNpsRating = input.decodeBooleanElement(serialDescriptor, 3);
                hasSeenFlowSuccess = input.decodeBooleanElement(serialDescriptor, 4);
                // Sequential mode delivers all five, so the full mask is set without per-element
                // bookkeeping.
                mask = 31;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 marks the end of the structure; any index outside 0 to 4 is an unknown
                    // field and throws.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The set decoded so far is passed as the previous value, so a repeated
                        // key reaches the set serializer together with the earlier set rather than
                        // with null.
                        appOpened = (Set) input.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], appOpened);
                        mask |= 1;
                    } else if (index == 1) {
                        npsShown = (Set) input.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], npsShown);
                        mask |= 2;
                    } else if (index == 2) {
                        requestedRating = (Set) input.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], requestedRating);
                        mask |= 4;
                    } else if (index == 3) {
                        hasGivenNpsRating = input.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                    } else {
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        hasSeenFlowSuccess = input.decodeBooleanElement(serialDescriptor, 4);
                        mask |= 16;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // Missing elements are rejected by the constructor, not here: input lacking
            // hasSeenFlowSuccess leaves mask 15, and 15 & 31 is not 31, so the missing-field
            // exception fires.
            return new RatingData(mask, appOpened, npsShown, requestedRating, hasGivenNpsRating, hasSeenFlowSuccess, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RatingData) value);
        }

        public final void serialize(Encoder encoder, RatingData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            RatingData.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Serialization constructor. It checks the low five bits of mask and throws a missing-field
     * exception built from the descriptor if any is clear; no element has a default. The marker
     * argument only keeps this signature apart from the public one.
     */
    public RatingData(int mask, Set appOpenedTimestamps, Set npsShownTimestamps, Set requestedInAppRatingTimestamps, boolean hasGivenNpsRating, boolean hasSeenFlowSuccess, SerializationConstructorMarker serializationConstructorMarker) {
        if (31 != (mask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 31, RatingDataSerializer.INSTANCE.getDescriptor());
        }
        this.appOpenedTimestamps = appOpenedTimestamps;
        this.npsShownTimestamps = npsShownTimestamps;
        this.requestedInAppRatingTimestamps = requestedInAppRatingTimestamps;
        this.hasGivenNpsRating = hasGivenNpsRating;
        this.hasSeenFlowSuccess = hasSeenFlowSuccess;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * The public constructor rejects null sets; the flags are primitives and need no check.
     */
    public RatingData(Set appOpenedTimestamps, Set npsShownTimestamps, Set requestedInAppRatingTimestamps, boolean hasGivenNpsRating, boolean hasSeenFlowSuccess) {
        Intrinsics.checkNotNullParameter(appOpenedTimestamps, "appOpenedTimestamps");
        Intrinsics.checkNotNullParameter(npsShownTimestamps, "npsShownTimestamps");
        Intrinsics.checkNotNullParameter(requestedInAppRatingTimestamps, "requestedInAppRatingTimestamps");
        this.appOpenedTimestamps = appOpenedTimestamps;
        this.npsShownTimestamps = npsShownTimestamps;
        this.requestedInAppRatingTimestamps = requestedInAppRatingTimestamps;
        this.hasGivenNpsRating = hasGivenNpsRating;
        this.hasSeenFlowSuccess = hasSeenFlowSuccess;
    }

    public final Set getAppOpenedTimestamps() {
        return this.appOpenedTimestamps;
    }

    public final Set getNpsShownTimestamps() {
        return this.npsShownTimestamps;
    }

    public final Set getRequestedInAppRatingTimestamps() {
        return this.requestedInAppRatingTimestamps;
    }

    public final boolean getHasGivenNpsRating() {
        return this.hasGivenNpsRating;
    }

    public final boolean getHasSeenFlowSuccess() {
        return this.hasSeenFlowSuccess;
    }

    /**
     * Goes through the public constructor, so the same null checks apply; the given set references
     * are stored as they are.
     */
    public final RatingData copy(Set appOpenedTimestamps, Set npsShownTimestamps, Set requestedInAppRatingTimestamps, boolean hasGivenNpsRating, boolean hasSeenFlowSuccess) {
        Intrinsics.checkNotNullParameter(appOpenedTimestamps, "appOpenedTimestamps");
        Intrinsics.checkNotNullParameter(npsShownTimestamps, "npsShownTimestamps");
        Intrinsics.checkNotNullParameter(requestedInAppRatingTimestamps, "requestedInAppRatingTimestamps");
        return new RatingData(appOpenedTimestamps, npsShownTimestamps, requestedInAppRatingTimestamps, hasGivenNpsRating, hasSeenFlowSuccess);
    }

    /**
     * Each set bit in mask takes that field from ratingData instead of from the argument, with
     * bits 1, 2, 4, 8 and 16 following field order. For example, mask 30 keeps every field of
     * ratingData except appOpenedTimestamps, which comes from the argument. marker is not read.
     */
    public static RatingData copy$default(RatingData ratingData, Set appOpenedTimestamps, Set npsShownTimestamps, Set requestedInAppRatingTimestamps, boolean hasGivenNpsRating, boolean hasSeenFlowSuccess, int mask, Object marker) {
        if ((mask & 1) != 0) {
            appOpenedTimestamps = ratingData.appOpenedTimestamps;
        }
        if ((mask & 2) != 0) {
            npsShownTimestamps = ratingData.npsShownTimestamps;
        }
        if ((mask & 4) != 0) {
            requestedInAppRatingTimestamps = ratingData.requestedInAppRatingTimestamps;
        }
        if ((mask & 8) != 0) {
            hasGivenNpsRating = ratingData.hasGivenNpsRating;
        }
        if ((mask & 16) != 0) {
            hasSeenFlowSuccess = ratingData.hasSeenFlowSuccess;
        }
        return ratingData.copy(appOpenedTimestamps, npsShownTimestamps, requestedInAppRatingTimestamps, hasGivenNpsRating, hasSeenFlowSuccess);
    }

    /**
     * Writes all five elements in index order with the same child serializers that deserialize
     * reads with. Nothing is skipped as a default because no element is optional.
     */
    public static final void write(RatingData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.appOpenedTimestamps);
        output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.npsShownTimestamps);
        output.encodeSerializableElement(serialDesc, 2, childSerializers[2], self.requestedInAppRatingTimestamps);
        output.encodeBooleanElement(serialDesc, 3, self.hasGivenNpsRating);
        output.encodeBooleanElement(serialDesc, 4, self.hasSeenFlowSuccess);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingData)) {
            return false;
        }
        RatingData ratingData = (RatingData) other;
        // Sets compare with Set.equals, so membership matters and insertion order does not.
        return Intrinsics.areEqual(this.appOpenedTimestamps, ratingData.appOpenedTimestamps) && Intrinsics.areEqual(this.npsShownTimestamps, ratingData.npsShownTimestamps) && Intrinsics.areEqual(this.requestedInAppRatingTimestamps, ratingData.requestedInAppRatingTimestamps) && this.hasGivenNpsRating == ratingData.hasGivenNpsRating && this.hasSeenFlowSuccess == ratingData.hasSeenFlowSuccess;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; it dereferences the sets,
        // which the public constructor guarantees are non-null.
        return (((((((this.appOpenedTimestamps.hashCode() * 31) + this.npsShownTimestamps.hashCode()) * 31) + this.requestedInAppRatingTimestamps.hashCode()) * 31) + Boolean.hashCode(this.hasGivenNpsRating)) * 31) + Boolean.hashCode(this.hasSeenFlowSuccess);
    }

    public String toString() {
        return "RatingData(appOpenedTimestamps=" + this.appOpenedTimestamps + ", npsShownTimestamps=" + this.npsShownTimestamps + ", requestedInAppRatingTimestamps=" + this.requestedInAppRatingTimestamps + ", hasGivenNpsRating=" + this.hasGivenNpsRating + ", hasSeenFlowSuccess=" + this.hasSeenFlowSuccess + ")";
    }
}
