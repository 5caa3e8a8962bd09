/*
 * Models a bookable bundle offer and its add-on upgrades. kotlinx.serialization builds it from
 * JSON, with field names set by @SerialName, and Android components pass it as a Parcelable.
 * Selection changes are immutable: BundleOffer.selectUpgrade hands the option id to every Upgrade,
 * and its selectOption returns a copy with options switched along their "includes" and "requires"
 * links and with conflicting seat choices cleared through UpgradeOption. Each nested type writes
 * its fields in a fixed order in writeToParcel, and its Creator reads them back in exactly that
 * order, so the two must always change together. Nullable values are preceded by a 0/1 int flag,
 * and lists by their size.
 */
package at.mobility.ticketing_flow.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Messages
import at.mobility.core.model.Feature
import at.mobility.resources.util.UITextFactory
import timber.log.Timber as a_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import resources.R
import text.TextProvider

/**
 * An offer as shown to the user. Only id, name and price are required in the JSON; every other
 * field takes its default when absent.
 */
@Serializable
data class BundleOffer(
    val id: String,
    val name: String,
    @SerialName("price")
    val formattedPrice: String,
    val tag: String? = null,
    val features: Features? = null,
    val images: List<String>? = null,
    @SerialName("price_detail")
    val priceDetail: PriceDetail? = null,
    @SerialName("side_image")
    val sideImage: String? = null,
    val products: List<Product>? = null,
    val selected: Boolean = false,
    val warning: Boolean? = null,
    val upgrades: List<Upgrade> = emptyList(),
) : Parcelable {

    /**
     * Returns a copy in which each upgrade handles the id. Upgrades that hold no option with this
     * id come back unchanged, so the id can be passed without knowing which upgrade owns it.
     */
    fun selectUpgrade(upgradeOptionId: String): BundleOffer =
        copy(
            upgrades = upgrades.map {
                it.selectOption(upgradeOptionId)
            }
        )

    /**
     * True only when products is non-null and has at least one element.
     */
    fun hasProducts(): Boolean =
        !products.isNullOrEmpty()

    override fun describeContents(): Int =
        0

    /**
     * The field order here must match BundleOffer.Creator.createFromParcel. Nullable objects are
     * written as a flag int (0 = null, 1 = present) followed by the object. writeStringList stores
     * a null list in a form that createStringArrayList reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(formattedPrice)
            writeString(tag)
            if (features == null) {
                writeInt(0)
            } else {
                writeInt(1)
                features.writeToParcel(parcel, flags)
            }
            writeStringList(images)
            if (priceDetail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                priceDetail.writeToParcel(parcel, flags)
            }
            writeString(sideImage)
            // products needs both the presence flag and the size, so an empty list reads back as
            // empty rather than null.
            if (products == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(products.size)
                products.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeInt(if (selected) 1 else 0)
            // The nullable Boolean takes two ints: the presence flag, then 1 or 0 for the value.
            if (warning == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (warning) 1 else 0)
            }
            // upgrades is non-null, so it is written as size and elements with no presence flag.
            writeInt(upgrades.size)
            upgrades.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    /**
     * One group of add-on options that refer to each other by id. includedOptions are switched on
     * and off together with their owner. An option whose requiredOptions lose their selection is
     * itself turned off when its owner is deselected through selectOption.
     */
    @Serializable
    data class Upgrade(
        val sections: List<UpgradeSection> = emptyList(),
        val duration: Int? = null,
        val options: List<UpgradeOption> = emptyList()
    ) : Parcelable {

        /**
         * Gathers, transitively, the ids of options whose requiredOptions name the given id.
         * Example: B requires A and C requires B, so collectDependents("A") returns {B, C}. B is
         * found directly, and C through the recursive call on B.
         */
        private fun collectDependents(upgradeOptionId: String): Set<String> {
            val result = linkedSetOf<String>()
            val directDependents = options.filter { option ->
                option.requiredOptions.contains(upgradeOptionId)
            }

            result += directDependents.map { it.id }
            directDependents.forEach { result += collectDependents(it.id) }
            return result
        }

        /**
         * Gathers, transitively, the ids reachable through includedOptions, not counting the
         * starting id. Example: A includes B and B includes C, so the result for A is {B, C}. An
         * id not found among options yields an empty set, which also ends that branch of the
         * recursion.
         */
        private fun collectDependencies(upgradeOptionId: String): Set<String> {
            val result = linkedSetOf<String>()
            val option = options.find { it.id == upgradeOptionId }
            return if (option == null) {
                // Reports the missing id through a_2.a.c before returning an empty set.
                a_2.a.c("Upgrade option $upgradeOptionId not found")
                emptySet()
            } else {
                result += option.includedOptions
                option.includedOptions.forEach { result += collectDependencies(it) }
                return result
            }
        }

        /**
         * Returns the first selected option that lists the given id in its incompatibleOptions, or
         * null if none does.
         */
        fun findSelectedIncluding(upgradeOptionId: String): UpgradeOption? =
            options.find { upgradeOption ->
                upgradeOption.selected && upgradeOption.incompatibleOptions.contains(upgradeOptionId)
            }

        /**
         * Returns the first option whose id is in requiredOptions and which is not selected yet.
         * Returns null when every listed option is already selected or is absent.
         */
        fun findRequiredUnselected(requiredOptions: List<String>): UpgradeOption? =
            options.find { upgradeOption ->
                !upgradeOption.selected && requiredOptions.contains(upgradeOption.id)
            }

        /**
         * Returns the first selected option whose transitive includes contain the given id, which
         * is the option that pulls that id in.
         */
        fun findSelectedDependingOn(upgradeOptionId: String): UpgradeOption? =
            options.find { upgradeOption ->
                upgradeOption.selected && collectDependencies(upgradeOption.id).contains(upgradeOptionId)
            }

        /**
         * Toggles the option: a selected one is turned off and an unselected one turned on, each
         * time together with everything it transitively includes. An id not found among options
         * returns this same instance.
         */
        fun selectOption(upgradeOptionId: String): Upgrade {
            val upgradeOption = options.find { it.id == upgradeOptionId } ?: return this
            val dependencies = collectDependencies(upgradeOption.id)
            // The deselect path runs in two passes. The first map turns off the option and its
            // includes and records their ids in deselected; because map is eager, the list is
            // complete before the second map starts. The second pass turns off every
            // still-selected option that transitively requires any recorded id. Example: A
            // includes B, D requires B, and all three are selected; toggling A turns off A and B,
            // then D.
            return if (upgradeOption.selected) {
                val deselected = mutableListOf<String>()
                copy(
                    options = options.map {
                        if (dependencies.contains(it.id) || it.id == upgradeOptionId) {
                            deselected += it.id
                            it.deselect()
                        } else {
                            it
                        }
                    }.map {
                        // dependents is rebuilt from the full deselected list for each option, so
                        // it holds the same set for every element of the second pass.
                        val dependents = linkedSetOf<String>()
                        deselected.forEach { id ->
                            dependents += collectDependents(id)
                        }
                        if (it.selected && dependents.contains(it.id)) {
                            it.deselect()
                        } else {
                            it
                        }
                    }
                )
            } else {
                // On the select path, the option and its includes are turned on. In each of them,
                // any seat choice whose incompatible list names one of these ids is cleared.
                // Example: choosing A, which includes B, clears choices marked incompatible with A
                // or B.
                copy(
                    options = options.map {
                        if (dependencies.contains(it.id) || it.id == upgradeOptionId) {
                            it.selectAndClearIncompatible(dependencies + upgradeOptionId)
                        } else {
                            it
                        }
                    }
                )
            }
        }

        override fun describeContents(): Int =
            0

        /**
         * Writes sections as size and elements, duration as flag and value, then options as size
         * and elements, matching Creator.createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
            parcel.run {
                writeInt(sections.size)
                sections.forEach { it.writeToParcel(parcel, flags) }
                if (duration == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(duration)
                }
                writeInt(options.size)
                options.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

        class Creator : Parcelable.Creator<Upgrade> {

            /**
             * Named arguments are evaluated in the order written, so sections, duration and
             * options are read in the order writeToParcel stored them. duration reads its flag
             * first and reads the value only when the flag is non-zero.
             */
            override fun createFromParcel(parcel: Parcel): Upgrade =
                with(parcel) {
                    Upgrade(
                        sections = Array(readInt()) { UpgradeSection.CREATOR.createFromParcel(parcel) }.toList(),
                        duration = if (readInt() == 0) null else readInt(),
                        options = Array(readInt()) { UpgradeOption.CREATOR.createFromParcel(parcel) }.toList(),
                    )
                }

            override fun newArray(size: Int): Array<Upgrade?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Upgrade> = Creator()
        }
    }

    /**
     * One selectable add-on. includedOptions, requiredOptions and incompatibleOptions hold ids of
     * sibling options in the same Upgrade. moreOptions, when present, holds per-train seat choices
     * whose selection follows this option's selection.
     */
    @Serializable
    data class UpgradeOption(
        val id: String,
        val name: String,
        val price: String,
        @SerialName("includes")
        val includedOptions: List<String> = emptyList(),
        @SerialName("requires")
        val requiredOptions: List<String> = emptyList(),
        @SerialName("incompatible")
        val incompatibleOptions: List<String> = emptyList(),
        val features: List<Feature> = emptyList(),
        val selected: Boolean = false,
        @SerialName("more_options")
        val moreOptions: UpgradeMoreOption? = null
    ) : Parcelable {

        /**
         * Builds a comma-separated list of the labels of selected choices across all trains and
         * items, skipping choices whose incompatible list names any id in selectedUpgradeOptions.
         * Example: window is selected, and aisle is selected but incompatible with "x"; with ["x"]
         * passed, the result is "window". A missing moreOptions gives "", and a train with null
         * items adds nothing. joinToString uses ", " by default.
         */
        private fun summarizeChoices(selectedUpgradeOptions: List<String>): String {
            return moreOptions?.trains?.map { train ->
                train.items?.map { item ->
                    item.choices.filter { choice ->
                        !choice.incompatible.any { comp ->
                            selectedUpgradeOptions.contains(comp)
                        }
                    }.mapNotNull {
                        if (it.selected) {
                            it.label
                        } else {
                            null
                        }
                    }
                }?.flatten() ?: emptyList()
            }?.flatten()?.joinToString() ?: ""
        }

        /**
         * Returns a copy that is unselected and has every choice in every train item unselected
         * too, so no seat choice outlives its option. Null items stay null.
         */
        fun deselect(): UpgradeOption =
            copy(
                selected = false,
                moreOptions = moreOptions?.copy(
                    trains = moreOptions.trains.map { train ->
                        train.copy(
                            items = train.items?.map { item ->
                                item.copy(
                                    choices = item.choices.map { choice ->
                                        choice.copy(selected = false)
                                    }
                                )
                            }
                        )
                    }
                )
            )

        /**
         * Maps each feature, filling the "<options-summary>" marker in its resolved text. Features
         * without the marker pass through unchanged, and mapNotNull drops those that the when
         * below turns into null.
         */
        fun resolveFeatures(provider: TextProvider, seatsPerTrain: Int, selectedUpgrades: List<String>): List<Feature> =
            features.mapNotNull {
                val featureText = provider.resolve(it.text)
                // The marker match ignores case, and so do the replace calls below.
                if (featureText.contains("<options-summary>", true)) {
                    val summary = summarizeChoices(selectedUpgrades)
                    val moreOption = this.moreOptions
                    // Cases are checked in order. An unselected option drops the marker feature
                    // entirely. With no summary text, the no-preference string is used even when
                    // several trains exist. With more than one train, a count is shown instead of
                    // labels. Otherwise the summary labels are inserted.
                    when {
                        !this.selected ->
                            null

                        summary.isBlank() ->
                            it.copy(
                                text = UITextFactory.fromString(
                                    featureText.replace(
                                        "<options-summary>",
                                        provider.getString(R.string.seat_preference_no_preference),
                                        true
                                    )
                                )
                            )

                        // The count is trains times seatsPerTrain; for example, 3 trains with 2
                        // seats each fills the format string with "6".
                        moreOption != null && moreOption.trains.size > 1 ->
                            it.copy(
                                text = UITextFactory.fromString(
                                    featureText.replace(
                                        "<options-summary>",
                                        provider.getFormattedString(
                                            R.string.seat_preference_more_seats_chosen,
                                            "${moreOption.trains.size * seatsPerTrain}"
                                        ),
                                        true
                                    )
                                )
                            )

                        else ->
                            it.copy(
                                text = UITextFactory.fromString(
                                    featureText.replace(
                                        "<options-summary>",
                                        summary,
                                        true
                                    )
                                )
                            )
                    }
                } else {
                    it
                }
            }

        /**
         * Marks the option selected and unselects any choice whose incompatible list shares an id
         * with the given set. Other choices keep their selection, and a null moreOptions or items
         * stays null.
         */
        fun selectAndClearIncompatible(incompatibleChoicesIds: Set<String>): UpgradeOption =
            copy(
                selected = true,
                moreOptions = moreOptions?.copy(
                    trains = moreOptions.trains.map { train ->
                        train.copy(
                            items = train.items?.map { item ->
                                item.copy(
                                    choices = item.choices.map { choice ->
                                        if (choice.incompatible.any { it in incompatibleChoicesIds }) {
                                            choice.copy(selected = false)
                                        } else {
                                            choice
                                        }
                                    }
                                )
                            }
                        )
                    }
                )
            )

        override fun describeContents(): Int =
            0

        /**
         * features are Parcelable themselves, so they are written with writeParcelable, count
         * first. The three id lists use writeStringList.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
            parcel.run {
                writeString(id)
                writeString(name)
                writeString(price)
                writeStringList(includedOptions)
                writeStringList(requiredOptions)
                writeStringList(incompatibleOptions)
                writeInt(features.size)
                features.forEach {
                    writeParcelable(it, flags)
                }
                writeInt(if (selected) 1 else 0)
                if (moreOptions == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    moreOptions.writeToParcel(parcel, flags)
                }
            }

        class Creator : Parcelable.Creator<UpgradeOption> {

            /**
             * Each required String and list is read with !!, so a parcel holding null in one of
             * those places throws NullPointerException. features are read with this class's class
             * loader.
             */
            override fun createFromParcel(parcel: Parcel): UpgradeOption =
                with(parcel) {
                    UpgradeOption(
                        id = readString()!!,
                        name = readString()!!,
                        price = readString()!!,
                        includedOptions = createStringArrayList()!!,
                        requiredOptions = createStringArrayList()!!,
                        incompatibleOptions = createStringArrayList()!!,
                        features = Array(readInt()) {
                            readParcelable<Feature>(UpgradeOption::class.java.classLoader)!!
                        }.toList(),
                        selected = readInt() != 0,
                        moreOptions = if (readInt() == 0) null else UpgradeMoreOption.CREATOR.createFromParcel(parcel),
                    )
                }

            override fun newArray(size: Int): Array<UpgradeOption?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpgradeOption> = Creator()
        }
    }

    /**
     * A provider and label pair used as a section by Upgrade and Train; both fields are required.
     */
    @Serializable
    data class UpgradeSection(
        val provider: String,
        val label: String
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
            parcel.run {
                writeString(provider)
                writeString(label)
            }

        class Creator : Parcelable.Creator<UpgradeSection> {

            override fun createFromParcel(parcel: Parcel): UpgradeSection =
                with(parcel) {
                    UpgradeSection(
                        provider = readString()!!,
                        label = readString()!!,
                    )
                }

            override fun newArray(size: Int): Array<UpgradeSection?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpgradeSection> = Creator()
        }
    }

    /**
     * Extra seat choices for an option: a title, messages and a list of Train entries. trains.size
     * drives the count shown by resolveFeatures.
     */
    @Serializable
    data class UpgradeMoreOption(
        val title: String,
        val messages: Messages,
        val trains: List<Train>
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        /**
         * messages is written with writeParcelable and read with readParcelable using this class's
         * loader, so Messages must itself be Parcelable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
            parcel.run {
                writeString(title)
                writeParcelable(messages, flags)
                writeInt(trains.size)
                trains.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

        class Creator : Parcelable.Creator<UpgradeMoreOption> {

            override fun createFromParcel(parcel: Parcel): UpgradeMoreOption =
                with(parcel) {
                    UpgradeMoreOption(
                        title = readString()!!,
                        messages = readParcelable<Messages>(UpgradeMoreOption::class.java.classLoader)!!,
                        trains = Array(readInt()) { Train.CREATOR.createFromParcel(parcel) }.toList(),
                    )
                }

            override fun newArray(size: Int): Array<UpgradeMoreOption?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpgradeMoreOption> = Creator()
        }
    }

    /**
     * items is nullable with an empty default, so null (from JSON or the parcel) and empty are
     * distinct states. The helpers in UpgradeOption keep null as null.
     */
    @Serializable
    data class Train(
        val sections: List<UpgradeSection> = emptyList(),
        val duration: Int? = null,
        val items: List<TrainItem>? = emptyList()
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        /**
         * items is written like BundleOffer.products: a presence flag, then size and elements when
         * present.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
            parcel.run {
                writeInt(sections.size)
                sections.forEach {
                    it.writeToParcel(parcel, flags)
                }
                if (duration == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(duration)
                }
                if (items == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(items.size)
                    items.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

        class Creator : Parcelable.Creator<Train> {

            override fun createFromParcel(parcel: Parcel): Train =
                with(parcel) {
                    Train(
                        sections = Array(readInt()) { UpgradeSection.CREATOR.createFromParcel(parcel) }.toList(),
                        duration = if (readInt() == 0) null else readInt(),
                        items = if (readInt() == 0) null else Array(readInt()) {
                            TrainItem.CREATOR.createFromParcel(parcel)
                        }.toList(),
                    )
                }

            override fun newArray(size: Int): Array<Train?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Train> = Creator()
        }
    }

    /**
     * A titled group of choices within a train.
     */
    @Serializable
    data class TrainItem(
        val title: String,
        val choices: List<ItemChoice>
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
            parcel.run {
                writeString(title)
                writeInt(choices.size)
                choices.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

        class Creator : Parcelable.Creator<TrainItem> {

            override fun createFromParcel(parcel: Parcel): TrainItem =
                with(parcel) {
                    TrainItem(
                        title = readString()!!,
                        choices = Array(readInt()) { ItemChoice.CREATOR.createFromParcel(parcel) }.toList(),
                    )
                }

            override fun newArray(size: Int): Array<TrainItem?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TrainItem> = Creator()
        }
    }

    /**
     * A single choice. Its incompatible list holds ids; when one of them is in the set passed to
     * summarizeChoices or selectAndClearIncompatible, this choice is skipped or cleared.
     */
    @Serializable
    data class ItemChoice(
        val id: String,
        val label: String,
        val selected: Boolean = false,
        val incompatible: List<String> = emptyList()
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
            parcel.run {
                writeString(id)
                writeString(label)
                writeInt(if (selected) 1 else 0)
                writeStringList(incompatible)
            }

        class Creator : Parcelable.Creator<ItemChoice> {

            override fun createFromParcel(parcel: Parcel): ItemChoice =
                with(parcel) {
                    ItemChoice(
                        id = readString()!!,
                        label = readString()!!,
                        selected = readInt() != 0,
                        incompatible = createStringArrayList()!!,
                    )
                }

            override fun newArray(size: Int): Array<ItemChoice?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemChoice> = Creator()
        }
    }

    /**
     * A price label with an optional link. url is the only field here that may be null in the
     * parcel.
     */
    @Serializable
    data class PriceDetail(
        val label: String,
        val url: String? = null
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
            parcel.run {
                writeString(label)
                writeString(url)
            }

        class Creator : Parcelable.Creator<PriceDetail> {

            override fun createFromParcel(parcel: Parcel): PriceDetail =
                with(parcel) {
                    PriceDetail(
                        label = readString()!!,
                        url = readString(),
                    )
                }

            override fun newArray(size: Int): Array<PriceDetail?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PriceDetail> = Creator()
        }
    }

    /**
     * Parcels the same way as the other types. shortName and subtitle are written with
     * writeString, which allows null. includedOptions uses writeStringList, so a null list stays
     * null after reading.
     */
    @Serializable
    data class Option(
        val id: String,
        val name: String,
        @SerialName("short_name")
        val shortName: String? = null,
        @SerialName("includes")
        val includedOptions: List<String>? = null,
        val subtitle: String? = null,
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
            parcel.run {
                writeString(id)
                writeString(name)
                writeString(shortName)
                writeStringList(includedOptions)
                writeString(subtitle)
            }

        class Creator : Parcelable.Creator<Option> {

            override fun createFromParcel(parcel: Parcel): Option =
                with(parcel) {
                    Option(
                        id = readString()!!,
                        name = readString()!!,
                        shortName = readString(),
                        includedOptions = createStringArrayList(),
                        subtitle = readString(),
                    )
                }

            override fun newArray(size: Int): Array<Option?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Option> = Creator()
        }
    }

    /**
     * Reads BundleOffer fields in the order writeToParcel wrote them, reading each presence flag
     * before its value. id, name and formattedPrice use !!, so a null in any of them throws.
     */
    class Creator : Parcelable.Creator<BundleOffer> {

        override fun createFromParcel(parcel: Parcel): BundleOffer =
            with(parcel) {
                BundleOffer(
                    id = readString()!!,
                    name = readString()!!,
                    formattedPrice = readString()!!,
                    tag = readString(),
                    features = if (readInt() == 0) null else Features.CREATOR.createFromParcel(parcel),
                    images = createStringArrayList(),
                    priceDetail = if (readInt() == 0) null else PriceDetail.CREATOR.createFromParcel(parcel),
                    sideImage = readString(),
                    products = if (readInt() == 0) null else Array(readInt()) {
                        Product.CREATOR.createFromParcel(
                            parcel
                        )
                    }.toList(),
                    selected = readInt() != 0,
                    warning = if (readInt() == 0) null else readInt() != 0,
                    upgrades = Array(readInt()) { Upgrade.CREATOR.createFromParcel(parcel) }.toList(),
                )
            }

        override fun newArray(size: Int): Array<BundleOffer?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleOffer> = Creator()
    }
}
