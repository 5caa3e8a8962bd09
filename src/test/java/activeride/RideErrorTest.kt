package activeride

import app.resources2.R
import app.ticketing.Text
import bluetooth.lock.BluetoothGateError
import bluetooth.lock.LockException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.device.util.LocationError as DeviceLocationError

/** An active ride's failures: how each is wrapped and which text the rider sees. */
@RunWith(RobolectricTestRunner::class)
class RideErrorTest {
    private val factory = RideError.Factory()

    @Test
    fun wrapSortsEachFailureIntoItsKindOnce() {
        val location = factory.wrap(DeviceLocationError.Timeout.INSTANCE)
        assertTrue(location is RideError.LocationError)
        assertTrue(factory.wrap(BluetoothGateError.BluetoothDisabled.INSTANCE) is RideError.BluetoothError)
        val service = factory.wrap(LockException.CommandTimeout.INSTANCE)
        assertTrue(service is RideError.ServiceError)
        // Only a lock failure carries a key for the server.
        assertEquals("lockCommandTimeout", service.errorMessage)
        assertNull(location.errorMessage)
        assertTrue(factory.wrap(IllegalStateException("x")) is RideError.UnknownError)
        // An error that already is a RideError is not wrapped again.
        assertSame(location, factory.wrap(location))
    }

    @Test
    fun displayTextFollowsTheKindAndFallsBackToTheErrorMapper() {
        assertEquals(
            Text.ResourceTitle(R.string.active_ride_notification_bluetooth_turned_off, null),
            RideError.BluetoothError(BluetoothGateError.BluetoothUnsupported.INSTANCE).displayText
        )
        assertEquals(
            Text.ResourceTitle(R.string.error_location_unknown, null),
            RideError.LocationError(DeviceLocationError.Timeout.INSTANCE).displayText
        )
        assertEquals(
            Text.ResourceTitle(R.string.status_location_permission_denied, null),
            RideError.LocationError(DeviceLocationError.MissingPermission.INSTANCE).displayText
        )
        val custom = Text.Plain("Lock is jammed")
        assertSame(custom, RideError.CustomError(custom).displayText)
        // Unknown and dismissed errors have no text of their own: the shared error mapper gives one.
        assertNotNull(RideError.UnknownError(IllegalStateException("boom")).displayText)
        assertNotNull(RideError.DismissedError.INSTANCE.displayText)
    }
}
