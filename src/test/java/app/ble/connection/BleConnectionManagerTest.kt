package app.ble.connection

import android.content.Context
import android.os.Looper
import app.device.util.StatusFlags
import app.fragment.ResponseRelay
import app.logging2.SchemaBuilder
import app.prefs.AppPreferences
import app.prefs.PreferenceFile
import app.prefs.SharedPreferencesManager
import app.ticketing.JsonUtil
import bluetooth.lock.LockDialog
import bluetooth.lock.LockException
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A lock that is never found: the caller's overlay shows at once, and the call fails with
 * DiscoveryFailed once the lock timeout (20 s) has passed, not before; its handler never runs.
 */
@RunWith(RobolectricTestRunner::class)
class BleConnectionManagerTest {
    private val clock = TestScheduler()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun discoveryThatFindsNoLockFailsEveryWaitingCallerAfterTheLockTimeout() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val context = RuntimeEnvironment.getApplication()
        val files = object : SharedPreferencesManager {
            override fun getPreferences(file: PreferenceFile) = context.getSharedPreferences(file.fileName, Context.MODE_PRIVATE)
        }
        val prefs = AppPreferences(files, JsonUtil.instance, { null })
        val flags = object : StatusFlags {
            override fun isAvailable() = true
            override fun isEmpty() = true
            override fun isLoading() = true
        }
        val logger = object : SchemaBuilder {
            override fun getSchemaName() = "test"
            override fun reset() {}
            override fun log(name: String, namespace: String, message: String, fields: Map<String, String>) {}
        }
        val scans = AtomicInteger()
        val overlay = LockDialog.HiddenDialog.INSTANCE
        val manager = object : BleConnectionManager(NoClient, prefs, ResponseRelay(), ResponseRelay(), flags, "lock-1", "flow-1", { "open" }, logger) {
            override fun scanForDevices(): Single<String> = Single.never<String>().doOnSubscribe { scans.incrementAndGet() }
            override fun openConnection(device: RxBleConnection): Single<Any> = Single.never()
            override fun performEnable(p0: (Any?) -> Any?): Single<Any> = Single.never()
            override fun performPermission(p0: (Any?) -> Any?): Single<Any> = Single.never()
            fun connectAndRun() = executeWithOverlay(overlay, null) { Single.just("ran") }
        }

        val caller = manager.connectAndRun().test()
        waitFor { scans.get() == 1 }

        clock.advanceTimeBy(19, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        caller.assertNotComplete().assertNoErrors()

        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        caller.await(5, TimeUnit.SECONDS)
        caller.assertError(LockException.DiscoveryFailed.INSTANCE).assertNoValues()
        assertSame(overlay, manager.getState().value)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /** No lock is ever found, so the client is never asked for a device. */
    private object NoClient : RxBleClient() {
        override fun getBleDevice(macAddress: String) = throw UnsupportedOperationException()
        override fun getBondedDevices() = throw UnsupportedOperationException()
        override fun getConnectedPeripherals() = throw UnsupportedOperationException()
        override fun scanBleDevices(vararg filterServiceUUIDs: java.util.UUID?) = throw UnsupportedOperationException()
        override fun scanBleDevices(scanSettings: com.polidea.rxandroidble2.scan.ScanSettings?, vararg scanFilters: com.polidea.rxandroidble2.scan.ScanFilter?) = throw UnsupportedOperationException()
        override fun getBackgroundScanner() = throw UnsupportedOperationException()
        override fun observeStateChanges() = throw UnsupportedOperationException()
        override fun getState() = throw UnsupportedOperationException()
        override fun isScanRuntimePermissionGranted() = false
        override fun isConnectRuntimePermissionGranted() = false
        override fun getRecommendedScanRuntimePermissions() = emptyArray<String>()
        override fun getRecommendedConnectRuntimePermissions() = emptyArray<String>()
    }
}
