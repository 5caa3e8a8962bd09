/*
 * Builds a LockItFlowFactory over real Robolectric SharedPreferences with the developer mock flag
 * set, and expects createGate to hand out the mock lock. The real LockFlow factory given here
 * throws if it is called. Before each test, Bluetooth scan and connect permissions are granted and
 * the default adapter is switched on, so the gate's checks can pass. Each test stores a mock
 * scenario, creates a gate, records its dialog states and runs a check method with an action. It
 * then compares what the action received and which dialogs were shown against the icons of the
 * lock messages.
 */
package app.ble.connection

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import app.bike.lock.BikeLockProtocol
import app.bike.lock.LockFlow
import app.device.DeviceInfo
import app.errors.BluetoothFeatureViewModel
import app.prefs.AppPreferences
import app.prefs.PreferenceFile
import app.prefs.SharedPreferencesManager
import app.ticketing.JsonUtil
import at.mobility.core.data.keyValue.BluetoothLockMockScenario
import at.mobility.lock_manager.api.IlockItLockParameters
import bluetooth.lock.LockDialog
import bluetooth.lock.LockException
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With the developer switch on, the lock gate factory hands out the mock lock, which plays the
 * stored outcome: a connect failure ends the close before its action runs, while a close failure
 * does not stop an open.
 */
@RunWith(RobolectricTestRunner::class)
class MockLockGateTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val files = object : SharedPreferencesManager {
        override fun getPreferences(file: PreferenceFile) = context.getSharedPreferences(file.fileName, Context.MODE_PRIVATE)
    }
    private val prefs = AppPreferences(files, JsonUtil.instance, { null })
    private val lock = IlockItLockParameters("lock-1", ByteArray(16), ByteArray(24), emptyList())
    /**
     * The LockFlow factory fails through error() when invoked, so any path that reaches a real
     * lock fails the test.
     */
    private val factory = LockItFlowFactory(prefs, LockFlow.Factory { _, _, _, _, _ -> error("no real lock here") }, DeviceInfo(context, prefs))

    @Before
    fun bluetoothOnAndAllowed() {
        // Grants both runtime permissions and enables the adapter, so neither check blocks the
        // gate before the mock runs.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Developer switch that makes the factory use the mock lock.
        prefs.mockBluetoothLockFlow.set(true)
    }

    @Test
    fun aConnectFailureEndsTheCloseBeforeItsAction() {
        // Must be stored before createGate, which is expected to read the scenario when building
        // the mock.
        prefs.setBluetoothLockMockMode(BluetoothLockMockScenario.CONNECT_TIMEOUT)
        // The lambda yields "close", and the dialogs checked below are the CLOSE ones.
        val gate = factory.createGate(lock, "flow-1") { "close" }
        assertTrue(gate is BluetoothFeatureViewModel)
        // Subscribes before the call, so every dialog state the gate emits is recorded.
        val dialogs = gate.getState().test()
        var acted = false

        val close = gate.checkThenEnable { acted = true; Completable.complete() }.test()

        // Waits in real time for the mock scenario to play out.
        close.await(10, TimeUnit.SECONDS)
        close.assertError(LockException.ConnectionTimeout.INSTANCE)
        // The failed connect must end the call before its action runs.
        assertEquals(false, acted)
        // Keeps only the content dialogs and compares them by icon.
        val shown = dialogs.values().filterIsInstance<LockDialog.DialogContent>().map { it.iconRes }
        val messages = BikeLockProtocol.LockMessages.INSTANCE
        // Exactly two dialogs, connecting and then still connecting, with nothing shown after the
        // failure.
        assertEquals(listOf(
            messages.connectingMessage(emptyList<Any>(), BikeLockProtocol.LockCommand.CLOSE).iconRes,
            messages.stillConnectingMessage(emptyList<Any>(), BikeLockProtocol.LockCommand.CLOSE).iconRes), shown)
    }

    @Test
    fun aCloseFailureDoesNotStopAnOpen() {
        // The scenario fails a close, while this gate's command yields "open".
        prefs.setBluetoothLockMockMode(BluetoothLockMockScenario.CLOSE_FAILED_MOVEMENT)
        val gate = factory.createGate(lock, "flow-1") { "open" }
        val dialogs = gate.getState().test()
        val actedOn = mutableListOf<Any?>()

        // The action records the value it is given, which is expected to be the opening dialog.
        val open = gate.checkThenRequestPermission { actedOn.add(it); Completable.complete() }.test()

        // Waits in real time for the mock scenario to play out.
        open.await(15, TimeUnit.SECONDS)
        open.assertNoErrors().assertComplete()
        val messages = BikeLockProtocol.LockMessages.INSTANCE
        assertEquals(messages.openingMessage(emptyList<Any>()).iconRes, (actedOn.single() as LockDialog.DialogContent).iconRes)
        // After the action completes, the last state shown is the opened message.
        assertEquals(messages.openedMessage(emptyList<Any>()).iconRes, (dialogs.values().last() as LockDialog.DialogContent).iconRes)
    }
}
