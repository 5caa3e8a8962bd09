package app.shopproducts

import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start against the backend stand-in: the shop's link (at a place) opens the shop, which shows the tickets sold there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class ShopLinkJobTest {
    @Test
    fun theShopLinkShowsTheProductsSoldAtItsPlace() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            val before = LinkStart.steps(main).size
            LinkStart.open(main, "https://app.example/shop?coordinate=16.3924,48.2187")
            LinkStart.await { LinkStart.steps(main).size > before && "Day pass" in LinkStart.texts(main) }
            assertTrue(LinkStart.texts(main).toString(), "Single" in LinkStart.texts(main) && "Day pass" in LinkStart.texts(main))
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /v2/shop") })
        }
    }
}
