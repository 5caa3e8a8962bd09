package app.ticketing.passenger

import app.passenger.PassengerUpdate
import app.product.Traveller
import app.product.TravellerListKt
import org.junit.Assert.assertEquals
import org.junit.Test

/** The flow's passenger list: a change replaces by local id or appends, a delete drops, and "me" leads the sorted list. */
class TravellerListTest {
    private fun traveller(localId: String, first: String?, last: String?, id: String? = localId) =
        Traveller(id, first, last, null, emptyList(), true, false, localId)

    private fun List<Traveller>.ids() = map { it.localId }

    @Test
    fun changesReplaceInPlaceAppendOrDelete() {
        val list = listOf(traveller("a", "Anna", "Berg"), traveller("b", "Bo", "Alm"))
        val renamed = traveller("b", "Bodil", "Alm")

        val updated = TravellerListKt.applyChange(list, PassengerUpdate(renamed, PassengerUpdate.UpdateType.UPDATED))
        assertEquals(listOf("a", "b"), updated.ids())
        assertEquals("Bodil", updated[1].firstName)
        // An update for a traveller not in the list adds it at the end.
        assertEquals(listOf("a", "b", "c"), TravellerListKt.applyChange(list, PassengerUpdate(traveller("c", "C", "C"), PassengerUpdate.UpdateType.UPDATED)).ids())
        assertEquals(listOf("b"), TravellerListKt.applyChange(list, PassengerUpdate(list[0], PassengerUpdate.UpdateType.DELETED)).ids())
        // Deleting one that is not there leaves an equal copy.
        assertEquals(list, TravellerListKt.applyChange(list, PassengerUpdate(traveller("x", null, null), PassengerUpdate.UpdateType.DELETED)))
        assertEquals(listOf("a", "b", "d"), TravellerListKt.upsertTravellers(list, renamed, traveller("d", "D", "D")).ids())
        assertEquals(listOf("a", "b"), list.ids())
    }

    @Test
    fun sortedByLastThenFirstNameWithMeFirst() {
        val list = listOf(
            traveller("1", "Carl", "Berg"), traveller("2", "Anna", "Berg"),
            traveller("3", "Zoe", "Alm"), traveller("me", null, null, id = "me")
        )
        assertEquals(listOf("me", "3", "2", "1"), TravellerListKt.sortWithMeFirst(list).ids())
    }
}
