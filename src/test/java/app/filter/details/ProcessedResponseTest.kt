package app.filter.details

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProcessedResponseTest {

    /** A response without other items gives an empty list state; one with items does not. */
    @Test
    fun theListStateIsEmptyOnlyWithoutStationsAndItems() {
        val none = ProcessedResponse(null, null, emptyList<Any>(), emptyList<Any>(), null, null, null).listState
        assertEquals(emptyList<Any>(), none.individualList)
        assertTrue(none.isEmpty)

        val some = ProcessedResponse(null, listOf("item"), emptyList<Any>(), emptyList<Any>(), null, null, null).listState
        assertEquals(listOf("item"), some.individualList)
        assertFalse(some.isEmpty)
    }
}
