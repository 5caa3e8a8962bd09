package extraspicker

import app.product.PassengerExtrasOption

/** The extras picker's item for a passenger: the bikes and pets taken along and the extras the passenger may take. */
data class PassengerPickerItem(
    val bikes: Int,
    val pets: Int,
    val allowedOptions: Set<PassengerExtrasOption>,
)
