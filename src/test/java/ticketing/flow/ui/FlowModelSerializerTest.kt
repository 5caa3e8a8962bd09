package ticketing.flow.ui

import app.ticketing.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowModelSerializerTest {

    @Test
    fun flowWithoutScreensDecodesWithItsIdAndNoCurrentScreen() {
        val json = """{"id":"flow-1","resumable":true,"unknown_key":1}"""

        val flow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, json)

        assertEquals("flow-1", flow.flowId)
        assertTrue(flow.isResumable())
        // No screen slot is set, so there is no current screen, analytics name or active ride.
        assertNull(flow.currentScreen())
        assertNull(flow.analyticsScreenName())
        assertFalse(flow.isActiveRide())
    }
}
