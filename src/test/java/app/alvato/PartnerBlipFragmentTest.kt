package app.alvato

import app.deeplink.DeeplinkResult
import app.model.Coordinate
import app.ticketing.Text
import blips.BlipModel
import blips.Destination
import blips.PartnerBlip
import error.ui.GenericUiData
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The partner blip sheet the map opens: a group blip opens the group sheet, generic UI data without a blip the
 * blip details, each with what it was opened for; a deeplink the sheet doesn't take stays with the map.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerBlipFragmentTest {
    @Test
    fun aGroupBlipOpensTheGroupSheetAndDataWithoutABlipTheDetails() {
        val group = PartnerBlip("p1", Coordinate(48.2, 16.37), "citybike", null, "Citybike Karlsplatz", null, null, null,
            null, null, null, null, null, emptyList(), "Karlsplatz 1", null, null, null, "https://api.example.org/groups/p1", null,
            null, null, null, null, emptyList(), null, null, null, null, null, null, null, null, null, null)

        val sheet = PartnerBlipFragment.newInstance(group, null)

        assertEquals(Destination.GROUP_BLIP_DETAILS, sheet.contentType)
        assertSame(group, sheet.requireArguments().getParcelable<BlipModel>("partner_blip"))

        val error = GenericUiData(null, Text.Plain("Not found"), null, null, null, null)
        val details = PartnerBlipFragment.newInstance(null, error)
        assertEquals(Destination.BLIP_DETAILS, details.contentType)
        assertSame(error, details.requireArguments().getParcelable<GenericUiData>("partner_blip_error_data"))

        assertFalse(sheet.accepts(DeeplinkResult.UrlResult(URL("https://example.org/offers"))))
    }
}
