/*
 * Models the passenger part of a ticket product: PassengersInfo wraps an optional
 * PassengersDefault, which holds the traveller list, the allowed extra options, pet and bike
 * counts and three optional texts. Both types move two ways. Through kotlinx.serialization, the
 * nested serializers fill a presence bitmask that the seen1 constructors turn into defaults or a
 * missing-field error. Through Android Parcel, the write and read sides must keep the same field
 * order. buildPassengerItems turns the stored passengers into ActionData display rows: one per
 * travelling traveller, followed by the extra-feature rows.
 */
package app.product;

import ticketing.flow.ui.SummaryMappersKt;

import app.resources2.DrawableIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable holder with one nullable field. A null defaultPassengersDisplay means no passenger
 * block: buildPassengerItems then returns an empty list, serialization leaves the key out unless
 * defaults are requested, and the parcel form is a lone 0 int.
 */
@Serializable
public final class PassengersInfo implements Parcelable {
    public static final PassengersInfoCompanion Companion = new PassengersInfoCompanion(null);
    public static final int stabilityVersion = 8;
    /**
     * Reads the format that writeToParcel writes: an int flag, then the nested PassengersDefault
     * only when the flag is nonzero.
     */
    public static final Parcelable.Creator<PassengersInfo> CREATOR = new PassengersInfoCreator();

    public final PassengersDefault defaultPassengersDisplay;

    // Used by the generated serializer; seen1 marks which fields were present.
    public PassengersInfo(int seen1, PassengersDefault defaultPassengersDisplay, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 stands for the "default" element. When that key was absent the field falls back to
        // null, matching its optional flag in the descriptor.
        if ((seen1 & 1) == 0) {
            this.defaultPassengersDisplay = null;
        } else {
            this.defaultPassengersDisplay = defaultPassengersDisplay;
        }
    }

    public PassengersInfo(PassengersDefault defaultPassengersDisplay) {
        this.defaultPassengersDisplay = defaultPassengersDisplay;
    }

    public final PassengersDefault getDefaultPassengersDisplay() {
        return defaultPassengersDisplay;
    }

    /**
     * Builds the display rows in two groups. First comes one row per traveller whose travelling
     * flag is set, titled by passengerNameSummary and subtitled by discountSummary, which receives
     * idToDiscount. Then comes one row per entry from extraFeatureItems. Traveller rows keep the
     * order that getDisplayTravellers returns. When defaultPassengersDisplay is null the result is
     * an empty list.
     */
    public final List<ActionData> buildPassengerItems(Map idToDiscount) {
        Intrinsics.checkNotNullParameter(idToDiscount, "idToDiscount");
        List<ActionData> travellerActions;
        PassengersDefault passengersDefault = defaultPassengersDisplay;
        List<Traveller> travellers;
        // The assignment sits inside the condition, so travellers is bound only when the block
        // exists and its display list is non-null. Otherwise travellerActions stays null and no
        // rows at all are produced.
        if (passengersDefault != null && (travellers = passengersDefault.getDisplayTravellers()) != null) {
            ArrayList<Traveller> travellingTravellers = new ArrayList<>();
            for (Traveller traveller : travellers) {
                if (traveller.getTravelling()) {
                    travellingTravellers.add(traveller);
                }
            }
            // First pass pairs each travelling traveller's name summary with its discount summary.
            // For example, three travellers of whom two are travelling give two pairs, and the
            // third gets no row.
            ArrayList<Pair> travellerSummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(travellingTravellers, 10));
            for (Traveller traveller : travellingTravellers) {
                travellerSummaries.add(new Pair(SummaryMappersKt.passengerNameSummary(traveller), SummaryMappersKt.discountSummary(traveller, idToDiscount)));
            }
            Collection<ActionData> travellerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(travellerSummaries, 10));
            for (Pair summary : travellerSummaries) {
                // Each traveller row takes the name as its first Text and the discount as its
                // second, passes false, and uses the tertiary_user drawable as its tinted icon.
                travellerItems.add(new ActionData((Text) summary.getFirst(), (Text) summary.getSecond(), false, ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_user, 0, null, 3, null), 4, null));
            }
            travellerActions = CollectionsKt.toMutableList(travellerItems);
        } else {
            travellerActions = null;
        }
        // The feature list is fetched separately from the traveller list. It is computed whenever
        // the block exists, but it is used only if travellerActions was built above.
        PassengersDefault passengersDefault2 = defaultPassengersDisplay;
        List features = null;
        if (passengersDefault2 != null) {
            features = SummaryMappersKt.extraFeatureItems(passengersDefault2, true);
        }
        // A null feature list is treated as empty, so the loop below needs no null check.
        List<Pair> featureSummaries = features == null ? CollectionsKt.emptyList() : features;
        Collection<ActionData> featureItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featureSummaries, 10));
        for (Pair feature : featureSummaries) {
            // Feature pairs hold the icon first and the text second, the reverse of the traveller
            // pairs. So getSecond supplies the title and getFirst the image, and these rows pass
            // null as their second Text.
            featureItems.add(new ActionData((Text) feature.getSecond(), null, false, (UIImage) feature.getFirst(), 6, null));
        }
        // Features are appended after the traveller rows, never on their own. With no traveller
        // list the features are dropped and the empty list is returned.
        if (travellerActions != null) {
            travellerActions.addAll(featureItems);
        }
        if (travellerActions != null) {
            // toList produces a new list separate from the mutable working list built above.
            List<ActionData> result = CollectionsKt.toList(travellerActions);
            if (result != null) {
                return result;
            }
        }
        // Reached only when there was no traveller list to start from.
        return CollectionsKt.emptyList();
    }

    /**
     * Singleton serializer for a one-element structure whose element is a nullable
     * PassengersDefault stored under the key "default".
     */
    public static final class PassengersInfoSerializer implements GeneratedSerializer<PassengersInfo> {
        public static final PassengersInfoSerializer INSTANCE = new PassengersInfoSerializer();
        public static final int stabilityVersion = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.PassengersInfo", INSTANCE, 1);
            // The true argument marks the key as optional, so input without it decodes to a null
            // field instead of failing.
            serialDesc.addElement("default", true);
            descriptor = (SerialDescriptor) serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The nullable wrapper lets the element carry an explicit null as well as a
            // PassengersDefault object.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(PassengersDefault.PassengersDefaultSerializer.INSTANCE)};
        }

        @Override
        public final PassengersInfo deserialize(Decoder decoder) {
            PassengersDefault passengersDefault;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder it = decoder.beginStructure(desc);
            // In sequential mode the decoder supplies elements in declaration order, so the single
            // element is read directly and marked present.
            if (it.decodeSequentially()) {
                passengersDefault = (PassengersDefault) it.decodeNullableSerializableElement(desc, 0, PassengersDefault.PassengersDefaultSerializer.INSTANCE, null);
                seen1 = 1;
            } else {
                boolean loop = true;
                seen1 = 0;
                passengersDefault = null;
                while (loop) {
                    // An index of -1 is the library's end-of-structure signal. An index outside
                    // the descriptor throws UnknownFieldException instead of being skipped.
                    int decodeElementIndex = it.decodeElementIndex(desc);
                    switch (decodeElementIndex) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            // The value read so far is passed back as the previous value, so a
                            // repeated key is handed the earlier result.
                            passengersDefault = (PassengersDefault) it.decodeNullableSerializableElement(desc, 0, PassengersDefault.PassengersDefaultSerializer.INSTANCE, passengersDefault);
                            seen1 = 1;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            it.endStructure(desc);
            // endStructure runs before the object is built. The seen1 mask then decides whether a
            // missing key becomes null.
            return new PassengersInfo(seen1, passengersDefault, null);
        }

        @Override
        public final void serialize(Encoder encoder, PassengersInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder it = encoder.beginStructure(desc);
            // Field writing is delegated to the static
            // write$Self$service_productProductionRelease, which can leave the element out.
            PassengersInfo.write$Self$service_productProductionRelease(value, it, desc);
            it.endStructure(desc);
        }
    }

    public final PassengersInfo copy(PassengersDefault defaultPassengersDisplay) {
        return new PassengersInfo(defaultPassengersDisplay);
    }

    @Override
    public String toString() {
        return "PassengersInfo(defaultPassengersDisplay=" + this.defaultPassengersDisplay + ')';
    }

    @Override
    public int hashCode() {
        // Hashes the single field, using 0 for a null block. This stays consistent with equals,
        // which compares the same field through the null-aware areEqual.
        PassengersDefault passengersDefault = this.defaultPassengersDisplay;
        return passengersDefault == null ? 0 : passengersDefault.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassengersInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.defaultPassengersDisplay, (Object) ((PassengersInfo) other).defaultPassengersDisplay)) {
            return false;
        }
        return true;
    }

    public static final class PassengersInfoCreator implements Parcelable.Creator<PassengersInfo> {
        @Override
        public final PassengersInfo createFromParcel(Parcel parcel) {
            PassengersDefault passengersDefault;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The leading int is the presence flag written by writeToParcel. A value of 0 means
            // the nested block was null and nothing else follows for it.
            if (parcel.readInt() == 0) {
                passengersDefault = null;
            } else {
                passengersDefault = PassengersDefault.CREATOR.createFromParcel(parcel);
            }
            return new PassengersInfo(passengersDefault);
        }

        @Override
        public final PassengersInfo[] newArray(int size) {
            return new PassengersInfo[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        PassengersDefault passengersDefault = this.defaultPassengersDisplay;
        // Writes 0 alone for a missing block, or 1 followed by the block's own parcel data.
        // createFromParcel reads this same flag first.
        if (passengersDefault == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        passengersDefault.writeToParcel(dest, flags);
    }

    /**
     * Passenger block that can be serialized and parcelled. The public constructor rejects null
     * travellers or allowedOptions, while the three Text fields may be null.
     */
    @Serializable
    public static final class PassengersDefault implements Parcelable {
        public static final PassengersDefaultCompanion Companion = new PassengersDefaultCompanion(null);
        public static final int stabilityVersion = 8;
        public static final Parcelable.Creator<PassengersDefault> CREATOR = new PassengersDefaultCreator();
        /**
         * Element serializers by index: a list serializer of Traveller for travellers and a
         * LinkedHashSet serializer of PassengerExtrasOption for allowedOptions. The null slots 2
         * to 6 are covered directly by IntSerializer and PlainTextSerializer in childSerializers
         * and write$Self.
         */
        public static final KSerializer[] $childSerializers = new KSerializer[]{new ArrayListSerializer(Traveller.TravellerSerializer.INSTANCE), new LinkedHashSetSerializer(PassengerExtrasOption.PassengerExtrasOptionSerializer.INSTANCE), null, null, null, null, null};

        /**
         * Serialized under the required key "people". getDisplayTravellers passes it through
         * sortWithMeFirst for display.
         */
        public final List<Traveller> travellers;
        /**
         * When the key is missing on decode, the seen1 constructor fills it with
         * PassengerExtrasOption.Companion.getBaseOptions(). write$Self omits it again when it
         * equals those base options.
         */
        public final Set<PassengerExtrasOption> allowedOptions;
        /**
         * pets and bikes are required keys. hasPetsOrBikes counts only values above zero, so zero
         * and negative counts both mean none.
         */
        public final int pets;
        public final int bikes;
        /**
         * The three Text fields go through PlainTextSerializer and are null when their keys are
         * absent.
         */
        public final Text info;
        public final Text disallowedMessage;
        public final Text wheelchairWarning;

        // Used by the generated serializer; people, pets and bikes (mask 13) are required.
        public PassengersDefault(int seen1, List travellers, Set allowedOptions, int pets, int bikes, Text info, Text disallowedMessage, Text wheelchairWarning, SerializationConstructorMarker serializationConstructorMarker) {
            // Example: input with only people, pets and bikes gives seen1 = 1|4|8 = 13. It passes
            // this check, and allowedOptions becomes the base options while the texts stay null.
            // Input missing bikes gives 5, and 5 & 13 = 5 ≠ 13, so throwMissingFieldException
            // reports the gap against this descriptor.
            if (13 != (seen1 & 13)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 13, PassengersDefaultSerializer.INSTANCE.getDescriptor());
            }
            this.travellers = travellers;
            // Bit 2 is allowed_options. Unlike the text fields, its fallback is the base option
            // set rather than null.
            if ((seen1 & 2) == 0) {
                this.allowedOptions = PassengerExtrasOption.Companion.getBaseOptions();
            } else {
                this.allowedOptions = allowedOptions;
            }
            this.pets = pets;
            this.bikes = bikes;
            // Bits 16, 32 and 64 are info, disallowed_message and wheelchair_warning, and each
            // absent key yields null.
            if ((seen1 & 16) == 0) {
                this.info = null;
            } else {
                this.info = info;
            }
            if ((seen1 & 32) == 0) {
                this.disallowedMessage = null;
            } else {
                this.disallowedMessage = disallowedMessage;
            }
            if ((seen1 & 64) == 0) {
                this.wheelchairWarning = null;
            } else {
                this.wheelchairWarning = wheelchairWarning;
            }
        }

        public PassengersDefault(List<Traveller> travellers, Set<PassengerExtrasOption> allowedOptions, int pets, int bikes, Text info, Text disallowedMessage, Text wheelchairWarning) {
            Intrinsics.checkNotNullParameter(travellers, "travellers");
            Intrinsics.checkNotNullParameter(allowedOptions, "allowedOptions");
            this.travellers = travellers;
            this.allowedOptions = allowedOptions;
            this.pets = pets;
            this.bikes = bikes;
            this.info = info;
            this.disallowedMessage = disallowedMessage;
            this.wheelchairWarning = wheelchairWarning;
        }

        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        public final List<Traveller> getTravellers() {
            return this.travellers;
        }

        public final Set<PassengerExtrasOption> getAllowedOptions() {
            return this.allowedOptions;
        }

        public final int getPets() {
            return this.pets;
        }

        public final int getBikes() {
            return this.bikes;
        }

        public final Text getInfo() {
            return this.info;
        }

        public final Text getDisallowedMessage() {
            return this.disallowedMessage;
        }

        public final Text getWheelchairWarning() {
            return this.wheelchairWarning;
        }

        /**
         * True if either count is positive; for example, pets = 0 and bikes = 1 gives true.
         */
        public final boolean hasPetsOrBikes() {
            return this.bikes > 0 || this.pets > 0;
        }

        /**
         * Returns whatever sortWithMeFirst makes of the stored list, and buildPassengerItems takes
         * its row order from this.
         */
        public final List<Traveller> getDisplayTravellers() {
            return TravellerListKt.sortWithMeFirst(this.travellers);
        }

        /**
         * Linear scan that returns the first traveller, in stored order, whose isMe is true. It
         * returns null when none matches or the list is empty.
         */
        public final Traveller findFirstEligibleTraveller() {
            Object found;
            Iterator iterator = this.travellers.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object element = iterator.next();
                if (((Traveller) element).isMe()) {
                    found = element;
                    break;
                }
            }
            return (Traveller) found;
        }

        /**
         * Counts travellers who are both travelling and flagged for a wheelchair. The first loop
         * keeps the travelling ones and the second counts those with getWheelchair true. Example:
         * three travellers, two travelling, of whom one uses a wheelchair, give 1; an empty list
         * gives 0.
         */
        public final int countEligibleTravellers() {
            ArrayList<Traveller> travellingTravellers = new ArrayList<>();
            for (Traveller traveller : this.travellers) {
                if (traveller.getTravelling()) {
                    travellingTravellers.add(traveller);
                }
            }
            int count = 0;
            if (!travellingTravellers.isEmpty()) {
                Iterator<Traveller> iterator = travellingTravellers.iterator();
                while (iterator.hasNext()) {
                    // The increment sits inside the condition, so it runs only for wheelchair
                    // travellers. A count that wraps past Integer.MAX_VALUE to a negative value
                    // makes throwCountOverflow throw.
                    if (iterator.next().getWheelchair() && (count = count + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            return count;
        }

        /**
         * Helper for copy with defaults. Each set bit in i3 replaces the matching argument with
         * this instance's current value, from bit 1 for travellers to bit 64 for
         * wheelchairWarning. Example: i3 = 126 keeps every field except travellers, which takes
         * the passed list. The final obj argument is not read.
         */
        public static PassengersDefault copy$default(PassengersDefault passengersDefault, List list, Set set, int i, int i2, Text text, Text text2, Text text3, int i3, Object obj) {
            if ((i3 & 1) != 0) {
                list = passengersDefault.travellers;
            }
            if ((i3 & 2) != 0) {
                set = passengersDefault.allowedOptions;
            }
            Set set2 = set;
            if ((i3 & 4) != 0) {
                i = passengersDefault.pets;
            }
            int i4 = i;
            if ((i3 & 8) != 0) {
                i2 = passengersDefault.bikes;
            }
            int i5 = i2;
            if ((i3 & 16) != 0) {
                text = passengersDefault.info;
            }
            Text text4 = text;
            if ((i3 & 32) != 0) {
                text2 = passengersDefault.disallowedMessage;
            }
            Text text5 = text2;
            if ((i3 & 64) != 0) {
                text3 = passengersDefault.wheelchairWarning;
            }
            // copy re-checks that the resulting travellers and allowedOptions are non-null.
            return passengersDefault.copy(list, set2, i4, i5, text4, text5, text3);
        }

        /**
         * Writes elements in descriptor order. people, pets and bikes are always written.
         * allowed_options and the three texts are written only when they differ from their
         * defaults or the encoder asks for defaults.
         */
        public static final void write$Self(PassengersDefault self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] childSerializers = $childSerializers;
            output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.travellers);
            // Skipping allowed_options when it equals the base options round-trips, because the
            // seen1 constructor restores exactly that set when the key is missing.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual((Object) self.allowedOptions, (Object) PassengerExtrasOption.Companion.getBaseOptions())) {
                output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.allowedOptions);
            }
            output.encodeIntElement(serialDesc, 2, self.pets);
            output.encodeIntElement(serialDesc, 3, self.bikes);
            // Null texts are left out unless defaults are requested. On decode a missing key
            // becomes null again, so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.info != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, PlainTextSerializer.INSTANCE, self.info);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.disallowedMessage != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, PlainTextSerializer.INSTANCE, self.disallowedMessage);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.wheelchairWarning != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, PlainTextSerializer.INSTANCE, self.wheelchairWarning);
            }
        }

        public final PassengersDefault copy(List<Traveller> travellers, Set<PassengerExtrasOption> allowedOptions, int pets, int bikes, Text info, Text disallowedMessage, Text wheelchairWarning) {
            Intrinsics.checkNotNullParameter(travellers, "travellers");
            Intrinsics.checkNotNullParameter(allowedOptions, "allowedOptions");
            return new PassengersDefault(travellers, allowedOptions, pets, bikes, info, disallowedMessage, wheelchairWarning);
        }

        @Override
        public String toString() {
            // The labels use the serialized snake_case names for the two message fields.
            return "Default(travellers=" + this.travellers + ", allowedOptions=" + this.allowedOptions + ", pets=" + this.pets + ", bikes=" + this.bikes + ", info=" + this.info + ", disallowed_message=" + this.disallowedMessage + ", wheelchair_warning=" + this.wheelchairWarning + ')';
        }

        @Override
        public int hashCode() {
            int result = this.travellers.hashCode();
            // Folds the seven fields in declaration order with the multiplier 31, using 0 for each
            // null Text, so objects that are equal by equals also hash equally.
            result = ((((result * 31) + this.allowedOptions.hashCode()) * 31 + Integer.hashCode(this.pets)) * 31 + Integer.hashCode(this.bikes)) * 31;
            result = (result + (this.info == null ? 0 : this.info.hashCode())) * 31;
            result = (result + (this.disallowedMessage == null ? 0 : this.disallowedMessage.hashCode())) * 31;
            return result + (this.wheelchairWarning == null ? 0 : this.wheelchairWarning.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PassengersDefault)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.travellers, (Object) ((PassengersDefault) other).travellers)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.allowedOptions, (Object) ((PassengersDefault) other).allowedOptions)) {
                return false;
            }
            if (this.pets != ((PassengersDefault) other).pets) {
                return false;
            }
            if (this.bikes != ((PassengersDefault) other).bikes) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.info, (Object) ((PassengersDefault) other).info)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.disallowedMessage, (Object) ((PassengersDefault) other).disallowedMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.wheelchairWarning, (Object) ((PassengersDefault) other).wheelchairWarning)) {
                return false;
            }
            return true;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            List<Traveller> list = this.travellers;
            // Parcel layout: the traveller count, then each traveller; the option count, then each
            // option value; pets; bikes; then the three Texts as parcelables. createFromParcel
            // must read in exactly this order.
            dest.writeInt(list.size());
            for (Traveller traveller : list) {
                traveller.writeToParcel(dest, flags);
            }
            Set<PassengerExtrasOption> set = this.allowedOptions;
            dest.writeInt(set.size());
            for (PassengerExtrasOption option : set) {
                // Each option is written through writeValueToParcel with its getValue result
                // rather than through the option's own writeToParcel.
                PassengerExtrasOption.writeValueToParcel(option.getValue(), dest, flags);
            }
            dest.writeInt(this.pets);
            dest.writeInt(this.bikes);
            // writeParcelable also accepts null, so absent texts need no separate flag here,
            // unlike the nested block in PassengersInfo.
            dest.writeParcelable(this.info, flags);
            dest.writeParcelable(this.disallowedMessage, flags);
            dest.writeParcelable(this.wheelchairWarning, flags);
        }

        public static final class PassengersDefaultCreator implements Parcelable.Creator<PassengersDefault> {
            @Override
            public final PassengersDefault createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                // Reads exactly readInt travellers, so a count of 0 yields an empty list.
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(Traveller.CREATOR.createFromParcel(parcel));
                }
                int readInt2 = parcel.readInt();
                // LinkedHashSet keeps the options in parcel order, and duplicate options collapse
                // into one entry.
                LinkedHashSet linkedHashSet = new LinkedHashSet(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    linkedHashSet.add(PassengerExtrasOption.CREATOR.createFromParcel(parcel));
                }
                // Java evaluates arguments left to right. The two readInt calls therefore take
                // pets then bikes, and the three readParcelable calls take info, disallowedMessage
                // and wheelchairWarning in the order they were written. Reordering these arguments
                // would mix the fields up.
                return new PassengersDefault(arrayList, linkedHashSet, parcel.readInt(), parcel.readInt(), (Text) parcel.readParcelable(PassengersDefault.class.getClassLoader()), (Text) parcel.readParcelable(PassengersDefault.class.getClassLoader()), (Text) parcel.readParcelable(PassengersDefault.class.getClassLoader()));
            }

            @Override
            public final PassengersDefault[] newArray(int size) {
                return new PassengersDefault[size];
            }
        }

        public static final class PassengersDefaultSerializer implements GeneratedSerializer<PassengersDefault> {
            public static final PassengersDefaultSerializer INSTANCE = new PassengersDefaultSerializer();
            public static final int stabilityVersion = 8;
            private static final SerialDescriptor descriptor;

            static {
                // Declares seven elements in the same index order used by write$Self, deserialize
                // and the seen1 bits, where index n maps to bit 1 << n.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.PassengersInfo.Default", INSTANCE, 7);
                // false marks a required key. people, pets and bikes are the three keys that the
                // mask 13 check enforces.
                serialDesc.addElement("people", false);
                serialDesc.addElement("allowed_options", true);
                serialDesc.addElement("pets", false);
                serialDesc.addElement("bikes", false);
                serialDesc.addElement("info", true);
                serialDesc.addElement("disallowed_message", true);
                serialDesc.addElement("wheelchair_warning", true);
                descriptor = (SerialDescriptor) serialDesc;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Combines the two collection serializers from $childSerializers with
                // IntSerializer for the counts and nullable PlainTextSerializer for the texts,
                // matching the descriptor index for index.
                KSerializer[] kSerializerArr = PassengersDefault.getChildSerializers();
                KSerializer kSerializer = kSerializerArr[0];
                KSerializer kSerializer2 = kSerializerArr[1];
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                return new KSerializer[]{kSerializer, kSerializer2, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(plainTextSerializer)};
            }

            @Override
            public final PassengersDefault deserialize(Decoder decoder) {
                Set set;
                List list;
                Text info;
                Text disallowedMessage;
                Text wheelchairWarning;
                int pets;
                int bikes;
                int seen1;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder it = decoder.beginStructure(desc);
                KSerializer[] kSerializerArr = PassengersDefault.getChildSerializers();
                // Sequential mode reads all seven elements in order and sets seen1 to 127, every
                // bit from 1 to 64. No default is then applied and the required check passes.
                if (it.decodeSequentially()) {
                    list = (List) it.decodeSerializableElement(desc, 0, kSerializerArr[0], null);
                    set = (Set) it.decodeSerializableElement(desc, 1, kSerializerArr[1], null);
                    pets = it.decodeIntElement(desc, 2);
                    bikes = it.decodeIntElement(desc, 3);
                    PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                    info = (Text) it.decodeNullableSerializableElement(desc, 4, plainTextSerializer, null);
                    disallowedMessage = (Text) it.decodeNullableSerializableElement(desc, 5, plainTextSerializer, null);
                    wheelchairWarning = (Text) it.decodeNullableSerializableElement(desc, 6, plainTextSerializer, null);
                    seen1 = 127;
                } else {
                    boolean loop = true;
                    seen1 = 0;
                    list = null;
                    set = null;
                    pets = 0;
                    bikes = 0;
                    info = null;
                    disallowedMessage = null;
                    wheelchairWarning = null;
                    while (loop) {
                        // Keyed mode: each element index read sets its bit in seen1, -1 ends the
                        // loop, and any other index throws UnknownFieldException. Fields never
                        // seen keep the placeholder values above until the seen1 constructor
                        // replaces or rejects them.
                        int decodeElementIndex = it.decodeElementIndex(desc);
                        switch (decodeElementIndex) {
                            case -1:
                                loop = false;
                                break;
                            case 0:
                                list = (List) it.decodeSerializableElement(desc, 0, kSerializerArr[0], list);
                                seen1 |= 1;
                                break;
                            case 1:
                                set = (Set) it.decodeSerializableElement(desc, 1, kSerializerArr[1], set);
                                seen1 |= 2;
                                break;
                            case 2:
                                pets = it.decodeIntElement(desc, 2);
                                seen1 |= 4;
                                break;
                            case 3:
                                bikes = it.decodeIntElement(desc, 3);
                                seen1 |= 8;
                                break;
                            case 4:
                                info = (Text) it.decodeNullableSerializableElement(desc, 4, PlainTextSerializer.INSTANCE, info);
                                seen1 |= 16;
                                break;
                            case 5:
                                disallowedMessage = (Text) it.decodeNullableSerializableElement(desc, 5, PlainTextSerializer.INSTANCE, disallowedMessage);
                                seen1 |= 32;
                                break;
                            case 6:
                                wheelchairWarning = (Text) it.decodeNullableSerializableElement(desc, 6, PlainTextSerializer.INSTANCE, wheelchairWarning);
                                seen1 |= 64;
                                break;
                            default:
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                it.endStructure(desc);
                // Missing required keys are detected only here, inside the seen1 constructor,
                // after the whole structure has been read.
                return new PassengersDefault(seen1, list, set, pets, bikes, info, disallowedMessage, wheelchairWarning, null);
            }

            @Override
            public final void serialize(Encoder encoder, PassengersDefault value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder it = encoder.beginStructure(desc);
                // Uses the same pattern as the outer serializer: beginStructure, then write$Self,
                // then endStructure.
                PassengersDefault.write$Self(value, it, desc);
                it.endStructure(desc);
            }
        }

        public static final class PassengersDefaultCompanion {
            public PassengersDefaultCompanion() {
            }

            public PassengersDefaultCompanion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the shared PassengersDefaultSerializer singleton.
             */
            public final KSerializer<PassengersDefault> serializer() {
                return PassengersDefaultSerializer.INSTANCE;
            }
        }
    }

    /**
     * Writes the single "default" element only when it is non-null or the encoder wants defaults
     * written. A null block therefore yields an empty structure by default.
     */
    public static final void write$Self$service_productProductionRelease(PassengersInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.defaultPassengersDisplay != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, (KSerializer) PassengersDefault.PassengersDefaultSerializer.INSTANCE, self.defaultPassengersDisplay);
        }
    }

    public static final class PassengersInfoCompanion {
        public PassengersInfoCompanion() {
        }

        public PassengersInfoCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared PassengersInfoSerializer singleton, whose deserialize maps a missing
         * "default" key to a null block.
         */
        public final KSerializer<PassengersInfo> serializer() {
            return PassengersInfoSerializer.INSTANCE;
        }
    }
}
