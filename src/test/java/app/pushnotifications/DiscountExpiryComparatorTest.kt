/*
 * Sorts three discount cards, one valid, one without validation and one expired, with
 * DiscountExpiryComparator and checks the resulting order by id.
 */
package app.pushnotifications

import app.device.util.JsonPayload
import app.user.model.DiscountCard
import app.user.model.DiscountValidation
import app.user.model.DiscountValidationState
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.OffsetDateTime

/** Which of a traveller's discount cards the summary asks to validate first. */
class DiscountExpiryComparatorTest {

    /**
     * A null state gives a card with no DiscountValidation; any other state gets a validation with
     * a fixed expiry and an empty JSON payload.
     */
    private fun card(id: String, state: DiscountValidationState?) =
        DiscountCard(id, state?.let { DiscountValidation(it, OffsetDateTime.parse("2026-12-31T00:00:00Z"), JsonPayload("{}")) })

    @Test
    fun expiredCardsComeFirstAndCardsWithoutValidationLast() {
        val cards = listOf(card("valid", DiscountValidationState.VALID), card("none", null), card("expired", DiscountValidationState.EXPIRED))

        val sorted = cards.sortedWith(DiscountExpiryComparator())

        assertEquals(listOf("expired", "valid", "none"), sorted.map { it.id })
    }
}
