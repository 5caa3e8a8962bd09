package app.discounts

import app.user.model.DiscountCard
import discounts.model.DiscountGroup
import discounts.model.DiscountOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The discounts overview's content: of the discounts on offer, the ones the user holds a card for
 * are listed (in the order they are offered); the content is empty while the user holds none.
 */
class DiscountLoadableContentTest {
    private val groups = listOf(
        DiscountGroup("railcard", "Railcards", listOf(DiscountOption("r1", "Railcard 25"), DiscountOption("r2", "Railcard 50"))),
        DiscountGroup("student", "Students", listOf(DiscountOption("s1", "Student card"))),
    )

    @Test
    fun listsTheOfferedDiscountsTheUserHoldsACardFor() {
        val cards = mapOf("s1" to DiscountCard("s1", null), "r2" to DiscountCard("r2", null), "x9" to DiscountCard("x9", null))
        val content = DiscountLoadableContent(groups, cards)

        assertEquals(listOf("r2", "s1"), content.selectedDiscounts.map { it.id })
        assertFalse(content.isEmpty)
        assertTrue(DiscountLoadableContent(groups, emptyMap<String, DiscountCard>()).isEmpty)
    }
}
