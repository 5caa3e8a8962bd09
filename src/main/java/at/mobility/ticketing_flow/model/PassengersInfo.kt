package at.mobility.ticketing_flow.model

import android.os.Parcelable
import at.mobility.core.discounts.model.Discount
import at.mobility.resources.util.TextDeserializer
import at.mobility.resources.util.UIText
import at.mobility.ticketing_flow.discountText
import at.mobility.ticketing_flow.extrasItems
import at.mobility.ticketing_flow.quantityText
import chips.ChipGroup
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import listutil.toCopiedList

/**
 * Top-level model describing the passenger/extras step for a ticket product.
 */
@Serializable
@Parcelize
data class PassengersInfo(
    @SerialName("default") val defaultPassengersDisplay: Default? = null

) : Parcelable {
    /**
     * Maps defaultPassengersDisplay to a list of ChipContent items for UI display.
     *
     * @param idToDiscount Map of discount IDs to Discount objects for display
     * @return List of ChipContent items representing passengers and extras information
     */
    fun buildDisplayItems(idToDiscount: Map<String, Discount>): List<ChipGroup.ChipContent> {
        // Chip order follows the traveller order in the people list. Travellers for which
        // isMatching is false get no chip. A null defaultPassengersDisplay gives an empty list.
        val chips = mutableListOf<ChipGroup.ChipContent>()

        // Passengers
        defaultPassengersDisplay?.travellersCopy
            ?.filter { it.isMatching() }
            ?.map { traveller -> quantityText(traveller) to discountText(traveller, idToDiscount) }
            ?.map { (quantity, discountLabel) -> ChipGroup.ChipContent.Passenger(quantity, discountLabel) }
            ?.let { chips.addAll(it) }

        // Extras
        val extraItems = defaultPassengersDisplay
            ?.let { extrasItems(it, true) }
            .orEmpty()

        // The Extras chip is added only when at least one extras item exists, and it always comes
        // after every passenger chip. When defaultPassengersDisplay is null, no chip is built at
        // all.
        if (extraItems.isNotEmpty()) {
            chips.add(ChipGroup.ChipContent.Extras(extraItems))
        }

        // Returns a read-only copy, so callers cannot add to or reorder the builder list after
        // this returns.
        return chips.toList()
    }

    /**
     * allowed_options falls back to PassengerExtrasOption.defaultOptions when absent. people, pets
     * and bikes have no defaults, so input that lacks them cannot be deserialized.
     */
    @Serializable
    @Parcelize
    data class Default(
        @SerialName("people") val travellers: List<Traveller>,
        @SerialName("allowed_options") val allowedOptions: Set<PassengerExtrasOption> = PassengerExtrasOption.defaultOptions,
        val pets: Int,
        val bikes: Int,
        @Serializable(TextDeserializer::class) val info: UIText? = null,
        @Serializable(TextDeserializer::class) val disallowed_message: UIText? = null,
        @Serializable(TextDeserializer::class) val wheelchair_warning: UIText? = null
    ) : Parcelable {
        /**
         * A copy of [travellers].
         */
        val travellersCopy: List<Traveller>
            get() = travellers.toCopiedList()

        /** Returns the first traveller for which [Traveller.isEligible] holds. */
        fun findFirstEligibleTraveller(): Traveller? = travellers.firstOrNull { it.isEligible() }

        /** Counts the travellers matching [Traveller.isMatching] for which [Traveller.isMarked] holds. */
        fun countMatchingTravellers(): Int = travellers
            .filter { it.isMatching() }
            .count { it.isMarked() }

        /** Returns true if any pets or bikes are set. */
        fun hasPetsOrBikes(): Boolean = bikes > 0 || pets > 0

    }
}
