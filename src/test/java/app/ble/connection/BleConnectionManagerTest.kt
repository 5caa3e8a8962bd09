/*
 * Drives BleConnectionManager through anonymous subclasses that replace its scan, connect, enable
 * and permission steps, so only the manager's own sequencing of those steps runs. The first test
 * puts RxJava's computation scheduler on a TestScheduler, moves virtual time by hand and idles
 * Robolectric's main looper so work posted there runs. The second test stands in proxies for the
 * lock device and its link, and records when the link's connection stream is disposed. Both tests
 * poll with waitFor before asserting, which gives the manager's asynchronous start time to reach
 * the overridden steps.
 */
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
import com.polidea.rxandroidble2.RxBleDevice
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.SingleSubject
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A lock that is never found: the caller's overlay shows at once, and the call fails with
 * DiscoveryFailed once the lock timeout (20 s) has passed, not before; its handler never runs.
 * Two calls that share one link: the link stays up until the second of them has finished.
 */
@RunWith(RobolectricTestRunner::class)
class BleConnectionManagerTest {
    /**
     * Virtual clock, installed as the computation scheduler only in the first test, so timers on
     * that scheduler fire only through advanceTimeBy.
     */
    private val clock = TestScheduler()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Maps each PreferenceFile to the Robolectric application's private SharedPreferences of the
     * same file name, so AppPreferences works on real storage.
     */
    private val files = object : SharedPreferencesManager {
        override fun getPreferences(file: PreferenceFile) = context.getSharedPreferences(file.fileName, Context.MODE_PRIVATE)
    }
    private val prefs = AppPreferences(files, JsonUtil.instance, { null })
    private val flags = object : StatusFlags {
        override fun isAvailable() = true
        override fun isEmpty() = true
        override fun isLoading() = true
    }
    /**
     * Logger that drops every log call, so the manager's logging has no effect on the outcome.
     */
    private val logger = object : SchemaBuilder {
        override fun getSchemaName() = "test"
        override fun reset() {}
        override fun log(name: String, namespace: String, message: String, fields: Map<String, String>) {}
    }

    /**
     * Clears the computation scheduler hook set in the first test, along with any other RxJava
     * plugin hook, so the virtual clock does not carry over into later tests.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun discoveryThatFindsNoLockFailsEveryWaitingCallerAfterTheLockTimeout() {
        // From here, computation-scheduler timers wait on clock instead of wall time.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Counts subscriptions to the scan, which tells the test that discovery has started.
        val scans = AtomicInteger()
        // The same instance must still be the manager's state after the failure (assertSame
        // below).
        val overlay = LockDialog.HiddenDialog.INSTANCE
        val manager = object : BleConnectionManager(NoClient, prefs, ResponseRelay(), ResponseRelay(), flags, "lock-1", "flow-1", { "open" }, logger) {
            // The scan is subscribed to but yields no address, so discovery can end only by timing
            // out. NoClient is therefore not asked for a device.
            override fun scanForDevices(): Single<String> = Single.never<String>().doOnSubscribe { scans.incrementAndGet() }
            // The remaining steps do not complete, so none of them can produce the caller's
            // result.
            override fun openConnection(device: RxBleConnection): Single<Any> = Single.never()
            override fun performEnable(p0: (Any?) -> Any?): Single<Any> = Single.never()
            override fun performPermission(p0: (Any?) -> Any?): Single<Any> = Single.never()
            // The handler's "ran" must not reach the caller, which the test checks with
            // assertNoValues.
            fun connectAndRun() = executeWithOverlay(overlay, null) { Single.just("ran") }
        }

        val caller = manager.connectAndRun().test()
        // The clock is advanced only after discovery has started, because TestScheduler counts a
        // timer scheduled later from the clock's new time.
        waitFor { scans.get() == 1 }

        // At 19 s, one second short of the timeout, the caller must still be pending with no
        // error.
        clock.advanceTimeBy(19, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        caller.assertNotComplete().assertNoErrors()

        // This step reaches the 20th second. The idle that follows delivers whatever the timeout
        // posted to the main looper.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        // Waits in real time, in case the error is delivered on another thread.
        caller.await(5, TimeUnit.SECONDS)
        caller.assertError(LockException.DiscoveryFailed.INSTANCE).assertNoValues()
        assertSame(overlay, manager.getState().value)
    }

    @Test
    fun aCallStillRunningKeepsTheSharedLinkWhenTheOtherCallFinishes() {
        // Set once the establishConnection stream is disposed, which is how the test sees the link
        // being torn down.
        val dropped = AtomicBoolean()
        val handlers = AtomicInteger()
        // A link that answers null to every call; it only needs to be passed through
        // openConnection.
        val link = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RxBleConnection::class.java)) { _, _, _ -> null } as RxBleConnection
        // establishConnection emits the link and then stays open, so the link lasts until its
        // subscriber disposes it. Every other method returns null.
        val lock = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RxBleDevice::class.java)) { _, method, _ ->
            if (method.name == "establishConnection") Observable.just(link).concatWith(Observable.never()).doOnDispose { dropped.set(true) } else null
        } as RxBleDevice
        val manager = object : BleConnectionManager(LockClient(lock), prefs, ResponseRelay(), ResponseRelay(), flags, "lock-1", "flow-1", { "open" }, logger) {
            // The scan gives an address at once, and openConnection hands the link back as the
            // connection result.
            override fun scanForDevices(): Single<String> = Single.just("AA:BB:CC:DD:EE:FF")
            override fun openConnection(device: RxBleConnection): Single<Any> = Single.just(device)
            override fun performEnable(p0: (Any?) -> Any?): Single<Any> = Single.never()
            override fun performPermission(p0: (Any?) -> Any?): Single<Any> = Single.never()
            // Counts each handler call and returns work, a subject the test completes by hand, so
            // each call runs for as long as the test wants.
            fun run(work: Single<String>) = executeWithOverlay(LockDialog.HiddenDialog.INSTANCE, null) { handlers.incrementAndGet(); work }
        }
        val firstWork = SingleSubject.create<String>()
        val secondWork = SingleSubject.create<String>()

        val first = manager.run(firstWork).test()
        val second = manager.run(secondWork).test()
        // The looper is idled on each poll so main-thread work can run, until both calls have
        // reached their handler.
        waitFor { shadowOf(Looper.getMainLooper()).idle(); handlers.get() == 2 }
        firstWork.onSuccess("first")
        first.await(5, TimeUnit.SECONDS)
        first.assertValue("first")
        // The second call is still running, so the shared link must still be up.
        assertFalse(dropped.get())

        secondWork.onSuccess("second")
        second.await(5, TimeUnit.SECONDS)
        second.assertValue("second")
        // Only after the last call has finished is the connection stream disposed.
        assertTrue(dropped.get())
    }

    /**
     * Polls every 10 ms for up to 5 s of wall time. It returns quietly on timeout, so a condition
     * that never holds shows up as the next assertion failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /** No lock is ever found, so the client is never asked for a device. */
    private object NoClient : LockClient(null)

    /** A client that knows one [lock], under any address. */
    private open class LockClient(private val lock: RxBleDevice?) : RxBleClient() {
        /**
         * Returns the lock for any address. For NoClient, with no lock, the call throws instead.
         */
        override fun getBleDevice(macAddress: String) = lock ?: throw UnsupportedOperationException()
        /**
         * Every client method from here to scanning state throws, so the test fails if the manager
         * uses any of them. The permission checks answer false and the recommended permission
         * lists are empty.
         */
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
