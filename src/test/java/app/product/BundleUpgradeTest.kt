package app.product

import app.ticketing.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The flow's offers: one offer is selected at a time, and upgrade options switch with what they include and require. */
@RunWith(RobolectricTestRunner::class)
class BundleUpgradeTest {
    private val item = JsonUtil.instance.json.decodeFromString(
        Item.ItemSerializer.INSTANCE,
        """{"offers":[
            {"id":"day","name":"Day","price":"5","selected":true,"upgrades":[{"options":[
                {"id":"A","name":"First class","price":"3","includes":["B"]},
                {"id":"B","name":"Seat","price":"1"},
                {"id":"C","name":"Table","price":"1","requires":["B"]},
                {"id":"D","name":"Bike","price":"2"}]}]},
            {"id":"week","name":"Week","price":"20"}]}"""
    ) as Item

    @Suppress("UNCHECKED_CAST")
    private fun Item.selected(offer: Int) = ((offers[offer] as BundleOffer).upgrades[0] as BundleOffer.Upgrade)
        .options.map { it as BundleOffer.UpgradeOption }.filter { it.isSelected }.map { it.id }

    @Test
    fun selectingAnOfferUnselectsTheOthers() {
        val week = item.selectOffer("week")
        assertEquals(listOf(false, true), week.offers.map { (it as BundleOffer).isSelected })
        assertEquals("week", week.selectedOffer!!.id)
    }

    @Test
    fun upgradeOptionsSwitchWithWhatTheyIncludeAndRequire() {
        // Selecting A selects what it includes; the other offer is left as it was.
        val withA = item.selectUpgradeOption("day", "A")
        assertEquals(listOf("A", "B"), withA.selected(0))
        assertSame(item.offers[1], withA.offers[1])

        // Deselecting B also deselects C, which requires it, but not A, which only includes it.
        val withC = withA.selectUpgradeOption("day", "C")
        assertEquals(listOf("A", "B", "C"), withC.selected(0))
        assertEquals(listOf("A"), withC.selectUpgradeOption("day", "B").selected(0))

        // An unknown offer or option changes nothing.
        assertEquals(listOf("A", "B"), withA.selectUpgradeOption("day", "X").selected(0))
        assertEquals(listOf("A", "B"), withA.selectUpgradeOption("other", "D").selected(0))
    }
}
