/*
 * Keeps one shared Bluetooth link to a lock and hands it to overlapping operations started through
 * executeWithOverlay. The first caller that finds the state Disconnected starts discovery:
 * scanForDevices yields a MAC address, client resolves it to a device, the device is connected
 * with retries, and openConnection prepares the result. Callers that arrive while this runs wait
 * on a PublishSubject in pendingSubscribers, and succeedPendingRequests or failPendingRequests
 * settles all of them at once. A counter of active users decides when release tears the link down,
 * and the disposable added in init tears it down too.
 */
package app.ble.connection

import analytics.LockAnalyticsEvents as AnalyticsEvents
import app.bike.lock.BikeLockProtocol
import app.device.util.StatusFlags
import app.device.util.mainThreadSingleWithFallback
import app.device.util.mainThreadWithFallback
import app.device.util.timeoutWithFallback
import app.fragment.ResponseRelay
import app.logging2.SchemaBuilder
import app.prefs.AppPreferences
import bluetooth.lock.BluetoothGate
import bluetooth.lock.LockDialog
import bluetooth.lock.LockException
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

// Manages the full Bluetooth GATT lifecycle (discover → connect → operate).
abstract class BleConnectionManager(
    protected val client: RxBleClient,
    val keyValueDao: AppPreferences,
    bluetoothPermissionContract: ResponseRelay,
    enableBluetoothContract: ResponseRelay,
    bluetoothChecker: StatusFlags,
    protected val lockId: String,
    protected val flowId: String,
    protected val getOperation: () -> String,
    protected val loggerManager: SchemaBuilder
) : BluetoothGate(bluetoothPermissionContract, enableBluetoothContract, bluetoothChecker) {

    /**
     * Handles for the three stages of one attempt (discovery, connection, preparation); disconnect
     * disposes and nulls all three, so a stage still running when the last user releases is
     * cancelled.
     */
    private var discoverSubscription: Disposable? = null
    private var retrySubscription: Disposable? = null
    private var prepareSubscription: Disposable? = null

    // Callers waiting for the connection that is currently being established
    private val pendingSubscribers = ArrayList<PublishSubject<Any>>()

    /**
     * This and pendingSubscribers are read and written under this manager's lock: the callbacks
     * here run on the main thread, executeWithOverlay's coroutine on a background one.
     */
    private var state: ConnectionState = ConnectionState.Disconnected

    // executeWithOverlay calls that have asked for the connection and not yet finished
    private var users = 0

    /**
     * Configures the library's logging and registers disconnect as an action in the inherited
     * disposables, so disposing them also resets any open or pending connection.
     */
    init {
        RxBleClient.updateLogOptions(
            LogOptions.Builder()
                .setLogLevel(4)
                .setMacAddressLogSetting(2)
                .setUuidsLogSetting(2)
                .setShouldLogAttributeValues(true)
                .build()
        )
        disposables.add(Disposables.fromAction {
            disconnect()
        })
    }

    /**
     * scanForDevices must emit the MAC address that findDevice looks up through client;
     * openConnection's success value is what every handler receives, and its error fails all
     * waiting callers.
     */
    abstract fun scanForDevices(): Single<String>
    abstract fun openConnection(device: RxBleConnection): Single<Any>

    /**
     * Counts the caller as a user before anything can fail, so each call needs exactly one
     * matching release, which executeWithOverlay makes on both its success and error paths.
     * Connected returns the cached value at once, Disconnected starts a discovery for the first
     * caller, and Scanning or Connecting only adds a later caller to the waiting list.
     */
    @Synchronized
    private fun getOrCreateConnection(): Single<Any> {
        users++
        return when (val l1 = state) {
            is ConnectionState.Connected -> {
                Timber.d("Reusing existing Connection")
                Single.just(l1.connection)
            }

            ConnectionState.Disconnected -> {
                Timber.d("Establishing new Connection...")
                val subscriber = PublishSubject.create<Any>()
                pendingSubscribers.add(subscriber)
                establishConnection()
                // The Single completes with the first value pushed by succeedPendingRequests or
                // fails with the error from failPendingRequests.
                subscriber.firstOrError()
            }

            ConnectionState.Scanning, ConnectionState.Connecting -> {
                Timber.d("Waiting for Connection to be established...")
                val subscriber = PublishSubject.create<Any>()
                pendingSubscribers.add(subscriber)
                subscriber.firstOrError()
            }
        }
    }

    /**
     * Runs while getOrCreateConnection holds the lock, so the state leaves Disconnected before a
     * second caller can read it and start another scan.
     */
    private fun establishConnection() {
        setConnectionState(ConnectionState.Connecting)
        Timber.d("Establishing Connection...")
        Timber.d("Discover Device...")
        // Discovery must finish within lockTimeout; the result is handled on the main thread by
        // onDeviceFound or onDiscoverFailed.
        discoverSubscription = scanForDevices()
            .map(::findDevice)
            .timeoutWithFallback(
                timeout = BikeLockProtocol.Timeouts.lockTimeout.rawDuration(),
                functionName = LockException.DiscoveryFailed.INSTANCE
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = ::onDeviceFound,
                onError = ::onDiscoverFailed
            )
    }

    private fun findDevice(macAddress: String): RxBleDevice {
        return client.getBleDevice(macAddress)
    }

    private fun onDiscoverFailed(throwable: Throwable) {
        Timber.w(throwable, "Discover Device failed")
        failPendingRequests(throwable)
    }

    private fun onDeviceFound(device: RxBleDevice) {
        Timber.d("Found Device $device")
        connectToDevice(device)
    }

    private fun connectToDevice(device: RxBleDevice) {
        setConnectionState(ConnectionState.Scanning)
        with(AnalyticsEvents) {
            loggerManager.reportLockRequested(
                lockCode = lockId,
                flowId = flowId,
                operation = getOperation()
            )
        }
        // Each attempt must emit its first connection within 500 ms; after that the timeout
        // selector returns never, so an established link is not timed out later. retry(5) allows
        // six attempts in all before the error reaches failPendingRequests, and doFinally resets
        // everything whenever the stream ends or is disposed.
        retrySubscription = device
            .establishConnection(false)
            .timeout(Observable.timer(500L, TimeUnit.MILLISECONDS)) { Observable.never<Long>() }
            .retry(5L)
            .mainThreadWithFallback()
            .doFinally(::onConnectionTerminated)
            .subscribeBy(
                onNext = { connection ->
                    prepareConnection(connection)
                },
                onError = { error -> failPendingRequests(error) })
    }

    /**
     * Because this runs whenever the connection stream ends, a dropped link sets the state back to
     * Disconnected and the next caller scans again.
     */
    private fun onConnectionTerminated() {
        Timber.i("Connection terminated")
        disconnect()
    }

    /**
     * Runs for each connection emitted; the prepared value is stored and delivered to every
     * waiting caller.
     */
    private fun prepareConnection(connection: RxBleConnection) {
        Timber.d("Preparing Connection...")
        prepareSubscription = openConnection(connection)
            .mainThreadSingleWithFallback()
            .subscribeBy(
                onSuccess = ::succeedPendingRequests,
                onError = { error -> failPendingRequests(error) }
            )
    }

    /**
     * Resets only the subscriptions and the state; pendingSubscribers and users are left as they
     * are.
     */
    private fun disconnect() {
        discoverSubscription?.dispose()
        retrySubscription?.dispose()
        prepareSubscription?.dispose()
        discoverSubscription = null
        retrySubscription = null
        prepareSubscription = null

        setConnectionState(ConnectionState.Disconnected)
    }

    // The last call still using the connection disconnects it.
    @Synchronized
    private fun release() {
        // Example: two overlapping calls raise users to 2; the first release leaves 1, and only
        // the second, reaching 0, disconnects.
        if (--users == 0) disconnect()
    }

    @Synchronized
    private fun setConnectionState(newState: ConnectionState) {
        Timber.d("Connection State $newState")
        state = newState
    }

    /**
     * Copies and clears the list before notifying, so callers that arrive during notification
     * start a fresh wait, and the Disconnected state makes their request scan again.
     */
    @Synchronized
    private fun failPendingRequests(error: Throwable) {
        Timber.e(error, "Connection failed")
        setConnectionState(ConnectionState.Disconnected)
        val subscribers = pendingSubscribers.toList()
        pendingSubscribers.clear()
        subscribers.forEach { subscriber ->
            subscriber.onError(error)
        }
    }

    /**
     * The state becomes Connected before anyone is notified, so callers arriving afterwards take
     * the reuse branch; onNext is enough because each waiter takes only its first item.
     */
    @Synchronized
    private fun succeedPendingRequests(connection: Any) {
        Timber.i("Connection established")
        setConnectionState(ConnectionState.Connected(connection))
        val subscribers = pendingSubscribers.toList()
        pendingSubscribers.clear()
        subscribers.forEach { subscriber ->
            subscriber.onNext(connection)
        }
    }

    // Shows the overlay, switches to the second one if the connection takes longer
    // than the retry timeout, and disconnects once the last running handler has finished.
    protected fun <T : Any> executeWithOverlay(
        overlay: LockDialog,
        errorLockDialog: LockDialog?,
        handler: (Any) -> SingleSource<T>
    ): Single<T> {
        // The first dialog is published before the connection is requested, so it is visible
        // during scanning and connecting.
        getState().onNext(overlay)
        val task: TimerTask?
        if (errorLockDialog != null) {
            // A new Timer is created for each call; it is cancelled together with its task or
            // once the task has run.
            val timer = Timer()
            // Runs once, after retryTimeout, if the task is still pending; the cancel override
            // also stops the timer's thread, and calling it more than once has no further effect.
            task = object : TimerTask() {
                override fun run() {
                    getState().onNext(errorLockDialog)
                    timer.cancel()
                }

                override fun cancel(): Boolean {
                    timer.cancel()
                    return super.cancel()
                }
            }
            timer.schedule(
                task,
                BikeLockProtocol.Timeouts.retryTimeout.rawDuration().inWholeMilliseconds
            )
        } else {
            task = null
        }
        // The last running call disconnects when it ends, on success or failure, so a Connected
        // state is only reused by calls that arrive while another call still holds it; the next
        // call after that scans again.
        return rxSingle {
            try {
                val connection = getOrCreateConnection().await()
                // Cancelling here means errorLockDialog can only appear while the caller is still
                // waiting for the connection, never while the handler runs.
                task?.cancel()
                val result = handler.invoke(connection).await()
                task?.cancel()
                release()
                result
            } catch (exception: Throwable) {
                task?.cancel()
                release()
                throw exception
            }
        }
    }

    /**
     * Only Connected carries a value: the result of openConnection, which is what handlers
     * receive.
     */
    private sealed class ConnectionState {
        object Disconnected : ConnectionState()
        object Scanning : ConnectionState()
        object Connecting : ConnectionState()
        class Connected(val connection: Any) : ConnectionState()
    }
}
