package at.mobility.routing.data.model

import app.ticketing.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Offer decodes through the app's Json with only route_id and actions required; title comes from "name". */
class OfferTest {
    @Test
    fun decodesOfferWithPriceAndDefaults() {
        val json = """{"route_id":"r1","name":"Bus","price":{"amount":2.4,"estimated":true},"actions":[]}"""
        val offer = JsonUtil.instance.json.decodeFromString(Offer.serializer(), json)
        assertEquals("r1", offer.routeId)
        assertEquals("Bus", offer.title)
        assertEquals(2.4, offer.price!!.amount, 0.0)
        assertEquals(true, offer.price!!.estimated)
        assertNull(offer.messages)
        assertEquals(0, offer.actions.size)
    }
}
