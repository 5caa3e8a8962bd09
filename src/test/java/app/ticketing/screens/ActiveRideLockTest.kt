/*
 * Decodes ActiveRideScreen from hand-built JSON that differs only in its lock object. It checks
 * the lock type chosen when several lock kinds are present, and the copy made when a QR code is
 * scanned.
 */
package app.ticketing.screens

import app.ticketing.JsonUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The active ride screen as the flow sends it: which lock the ride has, and the scanned code. */
@RunWith(RobolectricTestRunner::class)
class ActiveRideLockTest {
    /**
     * A null lock leaves the lock key out entirely, while a string is spliced in as the lock's raw
     * JSON value.
     */
    private fun screen(lock: String?): ActiveRideScreen = JsonUtil.instance.json.decodeFromString(
        ActiveRideScreen.Serializer.INSTANCE,
        """{"title":"Ride","provider":"bikes","actions":[]${lock?.let { ",\"lock\":$it" } ?: ""}}"""
    ) as ActiveRideScreen

    @Test
    fun lockTypeFollowsAutomaticThenCombinationThenBluetooth() {
        val codes = """"combination":[{"bike":"7","code":"1234"}]"""
        // A Bluetooth lock description whose seed and key arrive as text.
        val moqo = """"moqo":{"identifier":"lock-1","seed":"AAE=","key":"AgM=","features":[]}"""

        // An absent lock and an empty lock object both give NONE.
        assertEquals(ActiveRideScreen.LockType.NONE, screen(null).lockType)
        assertEquals(ActiveRideScreen.LockType.NONE, screen("{}").lockType)
        assertTrue(screen("{$codes}").isCombinationLock)
        // An automatic lock wins over combination codes, and codes over a Bluetooth lock.
        assertEquals(ActiveRideScreen.LockType.AUTOMATIC, screen("""{"automatic":{"id":"a"},$codes,$moqo}""").lockType)
        assertEquals(ActiveRideScreen.LockType.COMBINATION, screen("{$codes,$moqo}").lockType)

        val bluetooth = screen("{$moqo}")
        assertEquals(ActiveRideScreen.LockType.BLUETOOTH, bluetooth.lockType)
        // The seed text is decoded into a byte array, compared here by content.
        assertArrayEquals(byteArrayOf(0, 1), bluetooth.lock!!.moqo.seed)
        // moqoOrNull exposes the lock's parameters as IlockItLockParameters, whose id is the
        // identifier given in the JSON.
        assertEquals("lock-1", bluetooth.lock!!.moqoOrNull.let { (it as at.mobility.lock_manager.api.IlockItLockParameters).id })
        // The lock JSON carries no stash details, and hasStashInfo reports false.
        assertFalse(bluetooth.hasStashInfo)
    }

    @Test
    fun scannedCodeChangesOnlyTheQrData() {
        val ride = screen("""{"combination":[{"bike":"7","code":"1234"}]}""")
        // withQrData returns a new screen, and the original keeps a null code.
        val scanned = ride.withQrData("QR-42")
        assertEquals("QR-42", scanned.qrData)
        assertNull(ride.qrData)
        // Lock and provider are carried over unchanged into the copy.
        assertEquals(ride.lock, scanned.lock)
        assertEquals(ride.provider, scanned.provider)
    }
}
