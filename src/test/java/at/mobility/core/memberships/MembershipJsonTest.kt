package at.mobility.core.memberships

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A membership from the API decodes with its intro screen and its details under the "membership"
 * key, through the built Java serializers of GenericUiData and Markup.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipJsonTest {

    @Test
    fun membershipDecodesIntroAndMarkupUnderItsWireKey() {
        val membership = Json.decodeFromString(Membership.serializer(),
            """{"id":"m-1","name":"Club","intro":{"title":"Welcome"},"membership":{"title":null,"sections":[]}}""")

        assertEquals("m-1", membership.id)
        assertNotNull(membership.intro?.title)
        assertTrue(membership.markup!!.sections.isEmpty())
        assertNull(Json.decodeFromString(Membership.serializer(), """{"id":"m-2","name":"Plain"}""").markup)
    }
}
