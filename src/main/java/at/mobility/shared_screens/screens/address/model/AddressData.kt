package at.mobility.shared_screens.screens.address.model

import app.user.model.UserAddress

/**
 * The values of the address form's fields, each empty until filled.
 */
data class AddressData(
    val street: String = "",
    val streetNumber: String = "",
    val postcode: String = "",
    val city: String = "",
    val addressSuffix: String = "",
)

/** The form's fields for a stored address; a part the address lacks stays empty. */
fun map(address: UserAddress): AddressData = AddressData(
    street = address.street.orEmpty(),
    streetNumber = address.streetNumber.orEmpty(),
    postcode = address.postcode.orEmpty(),
    city = address.city.orEmpty(),
    addressSuffix = address.addressSuffix.orEmpty(),
)
