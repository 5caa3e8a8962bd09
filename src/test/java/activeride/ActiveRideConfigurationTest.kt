package activeride

import app.ticketing.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

/** Merging the active ride's configurations as the ride screen folds them over the default. */
class ActiveRideConfigurationTest {
    @Test
    fun mergeKeepsTheStricterStashingTheLatestTitleAndTheShorterInterval() {
        val title = Text.Plain("Scooter ride")
        val step = ActiveRideConfiguration(false, title, ActiveRideConfiguration.MIN_REFRESH_INTERVAL)

        val merged = ActiveRideConfiguration.DEFAULT.merge(step)
        assertFalse(merged.stashingAllowed)
        assertSame(title, merged.customTitle)
        assertEquals(ActiveRideConfiguration.MIN_REFRESH_INTERVAL, merged.refreshInterval)

        // A later configuration without a title keeps the earlier one, and a longer interval does not win.
        val again = merged.merge(ActiveRideConfiguration.DEFAULT)
        assertEquals(merged, again)
        assertSame(title, again.customTitle)
    }
}
