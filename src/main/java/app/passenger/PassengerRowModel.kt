package app.passenger

import app.product.Traveller
import app.ticketing.Text

/**
 * A row of the passengers summary (a traveller, or the items taken along): the generated traveller row with the
 * builder calls the summary sets it by (its click listener set, not the listener field invoked).
 */
class PassengerRowModel : GeneratedPassengerModel() {
    fun traveller(traveller: Traveller) = withTraveller(traveller)

    fun discountNames(names: Text?) = withDiscountNames(names)

    fun titles(titles: List<Text>) = withTitles(titles)

    fun showCheckbox(show: Boolean) = withCheckableModeEnabled(show)

    fun showSeparator(show: Boolean) = withShowSeparator(show)

    /** [onClick] gets the row's traveller (none on the items row, whose listener takes no argument). */
    @Suppress("UNCHECKED_CAST")
    fun onClickListener(onClick: (Traveller) -> Unit) = withOnClickListener { (onClick as (Traveller?) -> Unit)(it as Traveller?) }
}
