@file:JvmName("PaymentSelectionOptions")

package app.datepicker

import app.ticketing.resourceImage
import payment.CCPaymentOption
import payment.PaymentOption

/**
 * The cards among these options as rows of a selection sheet: each shows the card's label and brand
 * logo, a card that can't pay is greyed out, and a tap hands the card to [onSelected].
 */
fun List<PaymentOption>.toSelectionOptions(onSelected: (CCPaymentOption) -> Unit): List<SelectionOption.Item> =
    filterIsInstance<CCPaymentOption>().map { card ->
        SelectionOption.Item(
            card.label,
            card.card.smallLogo?.let { resourceImage(it) },
            { onSelected(card) },
            card.isUsable,
            card.error != null,
        )
    }
