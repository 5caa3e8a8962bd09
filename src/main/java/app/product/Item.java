/*
 * Holds one summary step of an offer selection: optional title, submit-button title, messages and
 * actions, plus a required list of BundleOffer values. The class supports both
 * kotlinx.serialization (through ItemSerializer) and Android Parcel transport (through Creator),
 * and each path writes and reads the fields in one fixed order. The selectOffer,
 * selectUpgradeOption and updateOptions methods never change the item in place. Each one rebuilds
 * the offer list and returns a new Item through copyWithDefaults. Only the offer list is replaced;
 * the other four fields are carried over.
 */
package app.product;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.CollectionsKt;

import app.model.Messages;
import app.pushnotifications.SubFlowActionSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Item implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public static final Parcelable.Creator<Item> CREATOR = new Creator();
    /**
     * Slots 3 and 4 hold the list serializers for offers and actions. The null slots belong to
     * fields whose serializer is named directly in writeSelf and deserialize. Positions must match
     * the descriptor's element order, because both sides index this array by element number.
     */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(BundleOffer.BundleOfferSerializer.INSTANCE), new ArrayListSerializer(SubFlowActionSerializer.INSTANCE)};
    /**
     * A null actions list means the field is absent, which is not the same as an empty list. The
     * parcel keeps that difference with a 0/1 marker, and writeSelf skips a null list unless
     * defaults must be encoded.
     */
    public final List actions;
    public final Messages messages;
    /**
     * The only field that is never null: the public constructor, copy and the serializer's
     * missing-field check all require it.
     */
    public final List offers;
    public final Text submitButtonTitle;
    public final Text title;

    /**
     * Only bundleOffers is null-checked. title, submitButtonTitle, messages and actions may be
     * null and are stored as given.
     */
    public Item(Text title, Text submitButtonTitle, Messages messages, List bundleOffers, List actions) {
        Intrinsics.checkNotNullParameter(bundleOffers, "bundleOffers");
        this.title = title;
        this.submitButtonTitle = submitButtonTitle;
        this.messages = messages;
        this.offers = bundleOffers;
        this.actions = actions;
    }

    // Every bit set in mask keeps the matching field of the given item instead of the passed value.
    public static Item copyWithDefaults(Item item, Text title, Text submitButtonTitle, Messages messages, List bundleOffers, List actions, int mask, Object marker) {
        // Each selection method below passes mask 23 (1+2+4+16). That keeps title,
        // submitButtonTitle, messages and actions from item, and because bit 8 is clear, only
        // bundleOffers takes the passed list.
        if ((mask & 1) != 0) {
            title = item.title;
        }
        if ((mask & 2) != 0) {
            submitButtonTitle = item.submitButtonTitle;
        }
        if ((mask & 4) != 0) {
            messages = item.messages;
        }
        if ((mask & 8) != 0) {
            bundleOffers = item.offers;
        }
        if ((mask & 16) != 0) {
            actions = item.actions;
        }
        return item.copy(title, submitButtonTitle, messages, bundleOffers, actions);
    }

    public final Item copy(Text title, Text submitButtonTitle, Messages messages, List bundleOffers, List actions) {
        // The same non-null rule as the constructor, checked before the new instance is built.
        Intrinsics.checkNotNullParameter(bundleOffers, "bundleOffers");
        return new Item(title, submitButtonTitle, messages, bundleOffers, actions);
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field is written as a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        // offers and actions are compared with List equality, so two items with the same offers in
        // a different order are not equal.
        return Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.submitButtonTitle, item.submitButtonTitle) && Intrinsics.areEqual(this.messages, item.messages) && Intrinsics.areEqual(this.offers, item.offers) && Intrinsics.areEqual(this.actions, item.actions);
    }

    @Override
    public int hashCode() {
        Text title = this.title;
        // The standard 31-multiplier hash over all five fields, in declaration order. Null
        // optional fields count as 0. offers is hashed without a null check because it is never
        // null.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        Text submitButtonTitle = this.submitButtonTitle;
        int result2 = (result + (submitButtonTitle == null ? 0 : submitButtonTitle.hashCode())) * 31;
        Messages messages = this.messages;
        int result3 = (((result2 + (messages == null ? 0 : messages.hashCode())) * 31) + this.offers.hashCode()) * 31;
        List actions = this.actions;
        return result3 + (actions != null ? actions.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SummaryItem(title=" + this.title + ", submitButtonText=" + this.submitButtonTitle + ", messages=" + this.messages + ", bundleOffers=" + this.offers + ", actions=" + this.actions + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order is title, submitButtonTitle, messages, offers, actions.
        // Creator.createFromParcel reads in exactly this order, so any change here must be made
        // there too.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.submitButtonTitle, flags);
        dest.writeParcelable(this.messages, flags);
        List list = this.offers;
        // Offers are written as a count followed by each offer's own fields, with no class header.
        // This is why the reader must rebuild them through BundleOffer.CREATOR rather than
        // readParcelable.
        dest.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((BundleOffer) it.next()).writeToParcel(dest, flags);
        }
        List actions = this.actions;
        // A 0 marks null actions and ends the parcel data for this item. A 1 is followed by the
        // count and then each action as a self-describing Parcelable.
        if (actions == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeInt(actions.size());
        Iterator it2 = actions.iterator();
        while (it2.hasNext()) {
            dest.writeParcelable((Parcelable) it2.next(), flags);
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public Item(int seen, Text title, Text submitButtonTitle, Messages messages, List bundleOffers, List actions, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 8 is the offers field. If it is missing, the decoder throws a missing-field
        // exception, so an Item is never built from input without offers.
        if (8 != (seen & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, Item.ItemSerializer.INSTANCE.getDescriptor());
        }
        // Bits 1, 2, 4 and 16 mark title, submitButtonTitle, messages and actions. An unset bit
        // leaves that field null, which matches the public constructor's defaults.
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.submitButtonTitle = null;
        } else {
            this.submitButtonTitle = submitButtonTitle;
        }
        if ((seen & 4) == 0) {
            this.messages = null;
        } else {
            this.messages = messages;
        }
        // Assigned without a bit test because the check above already guarantees that offers was
        // decoded.
        this.offers = bundleOffers;
        if ((seen & 16) == 0) {
            this.actions = null;
        } else {
            this.actions = actions;
        }
    }

    // Optional fields are written only when they are set or defaults have to be encoded.
    public static final void writeSelf(final Item item, CompositeEncoder compositeEncoder, final SerialDescriptor serialDescriptor) {
        // Each optional field is written when it is non-null or when the encoder asks for
        // defaults. A null field is then left out of the output, and decoding restores it as null.
        final KSerializer[] serializers = childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || item.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, item.title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || item.submitButtonTitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, PlainTextSerializer.INSTANCE, item.submitButtonTitle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || item.messages != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, Messages.MessagesSerializer.INSTANCE, item.messages);
        }
        // Offers is the required element, so it is always encoded, even when the list is empty.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, serializers[3], item.offers);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || item.actions != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], item.actions);
        }
    }

    public final Text getTitle() {
        return this.title;
    }

    public final Text getSubmitButtonTitle() {
        return this.submitButtonTitle;
    }

    /** The submit button's title under the name the offer picker (dravoTix/DravoTixScreenKt) reads it by. */
    public final Text getButtonLabel() {
        return this.submitButtonTitle;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public final List getOffers() {
        return this.offers;
    }

    public final List getActions() {
        return this.actions;
    }

    public final BundleOffer getSelectedOffer() {
        // Returns the first offer whose isSelected is true. It returns null when the list is empty
        // or no offer is selected.
        for (BundleOffer offer : (Iterable<BundleOffer>) this.offers) {
            if (offer.isSelected()) {
                return offer;
            }
        }
        return null;
    }

    /**
     * Returns a new item in which every offer is copied and only the matching one is marked. The
     * original item and its list are left unchanged.
     */
    public final Item selectOffer(String offerId) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        List list = this.offers;
        ArrayList updatedOffers = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BundleOffer bundleOffer = (BundleOffer) it.next();
            // The flag passed here is true only for an offer whose id equals offerId. If several
            // offers share that id, all of them get true; if none match, every offer gets false.
            updatedOffers.add(BundleOffer.copyWithDefaults$default(bundleOffer, null, null, null, null, null, null, null, null, null, Intrinsics.areEqual(bundleOffer.getId(), offerId), null, null, null, 7679, null));
        }
        // Mask 23 leaves bit 8 clear, so the rebuilt list replaces offers and the other four
        // fields are kept.
        return copyWithDefaults(this, null, null, null, updatedOffers, null, 23, null);
    }

    /**
     * Only offers whose id equals bundleOfferId are passed through BundleOffer.selectUpgrade, and
     * the rest are kept as they are. If no id matches, the new item holds the same offers in a new
     * list.
     */
    public final Item selectUpgradeOption(String bundleOfferId, String upgradeOptionId) {
        Intrinsics.checkNotNullParameter(bundleOfferId, "bundleOfferId");
        Intrinsics.checkNotNullParameter(upgradeOptionId, "upgradeOptionId");
        List list = this.offers;
        ArrayList updatedOffers = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BundleOffer bundleOffer = (BundleOffer) it.next();
            if (Intrinsics.areEqual(bundleOffer.getId(), bundleOfferId)) {
                bundleOffer = bundleOffer.selectUpgrade(upgradeOptionId);
            }
            updatedOffers.add(bundleOffer);
        }
        return copyWithDefaults(this, null, null, null, updatedOffers, null, 23, null);
    }

    /**
     * Replaces one option of one upgrade inside the currently selected offer. It rebuilds three
     * levels (options, upgrades, offers) from the inside out and returns a new item. With no
     * selected offer it logs an error and returns this same instance.
     */
    public final Item updateOptions(BundleOffer.UpgradeMoreOption options, int upgradeIndex, int optionIndex) {
        Intrinsics.checkNotNullParameter(options, "options");

        BundleOffer bundleOffer = null;
        // Same rule as getSelectedOffer: the first selected offer wins.
        for (BundleOffer offer : (Iterable<BundleOffer>) this.offers) {
            if (offer.isSelected()) {
                bundleOffer = offer;
                break;
            }
        }
        if (bundleOffer == null) {
            timber.log.Timber.Forest.e("No selected offers");
            return this;
        }

        // upgradeIndex picks the upgrade by position in the selected offer's upgrade list. Only
        // optionIndex is range-tolerant below; this lookup is not.
        Iterable currentOptions = (Iterable) ((BundleOffer.Upgrade) bundleOffer.getUpgrades().get(upgradeIndex)).getOptions();
        int optionCount = 0;
        List upgradeOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentOptions, 10));
        for (BundleOffer.UpgradeOption upgradeOption : (Iterable<BundleOffer.UpgradeOption>) currentOptions) {
            // The counter only goes negative after int overflow, which this guard reports instead
            // of silently wrapping.
            if (optionCount < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The comparison uses the value before the increment, so optionIndex is zero-based.
            // For example, optionIndex 1 replaces the second option. An optionIndex past the end
            // matches nothing, and the option list comes back unchanged.
            if (optionCount++ == optionIndex) {
                upgradeOption = BundleOffer.UpgradeOption.copyWithDefaults$default(
                    upgradeOption,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    options,
                    255,
                    null
                );
            }
            // Every option is added, changed or not, so the rebuilt list keeps the original size
            // and order.
            upgradeOptions.add(upgradeOption);
        }

        Iterable currentUpgrades = (Iterable) bundleOffer.getUpgrades();
        int upgradeCount = 0;
        // This is a second pass over the same upgrades that only swaps in the new option list at
        // upgradeIndex. All other upgrades are reused as they are.
        List upgrades = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentUpgrades, 10));
        for (BundleOffer.Upgrade upgrade : (Iterable<BundleOffer.Upgrade>) currentUpgrades) {
            if (upgradeCount < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (upgradeCount++ == upgradeIndex) {
                upgrade = BundleOffer.Upgrade.copyWithDefaults$default(
                    upgrade,
                    null,
                    null,
                    upgradeOptions,
                    3,
                    null
                );
            }
            upgrades.add(upgrade);
        }

        // Copies the selected offer with the rebuilt upgrade list. This copy is what gets put in
        // place of the selected offer in the offer list.
        BundleOffer updatedBundleOffer =
            BundleOffer.copyWithDefaults$default(
                bundleOffer,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                upgrades,
                null,
                6143,
                null
            );

        List updatedOffers = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.offers, 10));
        for (BundleOffer offer : (Iterable<BundleOffer>) this.offers) {
            // Matching uses equals rather than identity, so every offer equal to the selected one
            // is replaced with the updated copy.
            updatedOffers.add(
                Intrinsics.areEqual(offer, bundleOffer)
                    ? updatedBundleOffer
                    : offer
            );
        }

        // Mask 23 again: only offers changes, while title, submit title, messages and actions are
        // kept.
        return copyWithDefaults(
            this,
            null,
            null,
            null,
            updatedOffers,
            null,
            23,
            null
        );
    }

    /**
     * The kotlinx.serialization serializer used for Item through Companion.serializer(). The
     * descriptor elements are indexed 0–4 in the same order as the fields in childSerializers,
     * writeSelf and deserialize.
     */
    public static final class ItemSerializer implements GeneratedSerializer {
        public static final ItemSerializer INSTANCE = new ItemSerializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The second argument of each addElement call marks the element as optional. Of the
            // five elements, only "offers" is required, matching the bit 8 check in the
            // serialization constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.SummaryItem", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("submit_button_title", true);
            pluginGeneratedSerialDescriptor.addElement("messages", true);
            pluginGeneratedSerialDescriptor.addElement("offers", false);
            pluginGeneratedSerialDescriptor.addElement("actions", true);
            descriptor = pluginGeneratedSerialDescriptor;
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
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (Item) value);
        }

        public final void serializeValue(Encoder encoder, Item value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // The beginStructure and endStructure calls bracket writeSelf. The encoder needs both,
            // for example to open and close an object in JSON.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Item.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Item.getChildSerializers();
            KSerializer kSerializer = PlainTextSerializer.INSTANCE;
            // The three nullable fields get their serializers wrapped with getNullable. The offers
            // list serializer is used as is, and the actions list serializer is wrapped so that a
            // null list is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(kSerializer), BuiltinSerializersKt.getNullable(kSerializer), BuiltinSerializersKt.getNullable(Messages.MessagesSerializer.INSTANCE), serializers[3], BuiltinSerializersKt.getNullable(serializers[4])};
        }

        @Override
        public final Item deserialize(Decoder decoder) {
            Text title;
            Text submitButtonTitle;
            Messages messages;
            List offers;
            List actions;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Item.getChildSerializers();

            // In sequential mode, the format promises all elements in index order. All five are
            // then read directly, with no index loop.
            if (compositeDecoder.decodeSequentially()) {
                KSerializer kSerializer = PlainTextSerializer.INSTANCE;
                title = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kSerializer, null);
                submitButtonTitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kSerializer, null);
                messages = (Messages) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, Messages.MessagesSerializer.INSTANCE, null);
                offers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], null);
                actions = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], null);
                // 31 sets all five field bits, because sequential decoding has read every element.
                seen = 31;
            } else {
                seen = 0;
                title = null;
                submitButtonTitle = null;
                messages = null;
                offers = null;
                actions = null;
                boolean hasMore = true;
                while (hasMore) {
                    // -1 is the decoder's end-of-structure signal. Any other index selects the
                    // element to read, and its bit is OR-ed into seen.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            title = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, title);
                            seen |= 1;
                        } else if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // An index outside 0–4 can only come from a descriptor
                                        // mismatch, and it stops decoding with
                                        // UnknownFieldException.
                                        throw new UnknownFieldException(index);
                                    }
                                    actions = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], actions);
                                    seen |= 16;
                                } else {
                                    offers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], offers);
                                    seen |= 8;
                                }
                            } else {
                                messages = (Messages) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, Messages.MessagesSerializer.INSTANCE, messages);
                                seen |= 4;
                            }
                        } else {
                            submitButtonTitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, PlainTextSerializer.INSTANCE, submitButtonTitle);
                            seen |= 2;
                        }
                    } else {
                        hasMore = false;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);

            // For example, input with only title and offers gives seen = 1 | 8 = 9. The
            // constructor accepts it and leaves the other three fields null. Input without offers
            // lacks bit 8 and throws there.
            return new Item(seen, title, submitButtonTitle, messages, offers, actions, null);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Item createFromParcel(Parcel parcel) {
            List actions;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Text title = (Text) parcel.readParcelable(Item.class.getClassLoader());
            Text submitButtonTitle = (Text) parcel.readParcelable(Item.class.getClassLoader());
            Messages messages = (Messages) parcel.readParcelable(Item.class.getClassLoader());
            int offerCount = parcel.readInt();
            // A negative count from a corrupt parcel makes the ArrayList constructor throw
            // IllegalArgumentException before any offer is read.
            ArrayList offers = new ArrayList(offerCount);
            for (int i = 0; i != offerCount; i++) {
                offers.add(BundleOffer.CREATOR.createFromParcel(parcel));
            }
            // A 0 marker means actions was null, and nothing more follows for this item. Otherwise
            // the count and then each action come next.
            if (parcel.readInt() == 0) {
                actions = null;
            } else {
                int actionCount = parcel.readInt();
                ArrayList actionList = new ArrayList(actionCount);
                for (int i = 0; i != actionCount; i++) {
                    actionList.add(parcel.readParcelable(Item.class.getClassLoader()));
                }
                actions = actionList;
            }
            return new Item(title, submitButtonTitle, messages, offers, actions);
        }

        @Override
        public final Item[] newArray(int size) {
            return new Item[size];
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The entry point kotlinx.serialization uses to find Item's serializer. It always returns
         * the same ItemSerializer instance.
         */
        public final KSerializer serializer() {
            return ItemSerializer.INSTANCE;
        }
    }

}
