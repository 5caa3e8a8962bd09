package discounts.model

/**
 * A discount on offer (an option of a [DiscountGroup]) as the discounts screens list it: its id, its
 * name and the validation it asks for ([validationInfo]).
 */
interface Discount {
    val id: String
    val name: String?
    val validation: Validation?

    val validationInfo: Validation?
        get() = validation

    // The tree's discount options carry no hidden flag, so nothing is hidden.
    fun isHidden(): Boolean = false
}
