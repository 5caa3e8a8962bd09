/*
 * Simulates closing and opening a Bluetooth lock for a fixed feature list, with the outcome set by
 * a stored mode in keyValueDao. performEnable runs the close flow and performPermission runs the
 * open flow. Each one posts connecting, still-connecting and progress messages to viewState with
 * fixed delays and checks readStatus at the connect and command stages. It then awaits the
 * caller's action and posts a final message.
 */
package app.errors

import app.ticketing.plainText
import app.ticketing.resourceImage
import app.device.DeviceInfo
import app.fragment.ResponseRelay
import app.resources2.R
import app.prefs.AppPreferences
import at.mobility.core.data.keyValue.BluetoothLockMockScenario as BluetoothLockMode
import app.model2.Feature
import app.bike.lock.BikeLockProtocol
import app.bike.lock.BikeLockProtocol.LockCommand
import app.errors.LockDialogMessages as LockMessages
import bluetooth.lock.BluetoothGate
import io.reactivex.Completable
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

class BluetoothFeatureViewModel(
    bluetoothPermissionContract: ResponseRelay,
    enableBluetoothContract: ResponseRelay,
    private val keyValueDao: AppPreferences,
    systemProvider: DeviceInfo
) : BluetoothGate(
    bluetoothPermissionContract,
    enableBluetoothContract,
    systemProvider
) {
    // --- Features (lock outcome is driven by keyValueDao.bluetoothLockMockMode) ---
    private val features = listOf(
        Feature(
            title = "Feature1".plainText(),
            featureIcon = R.drawable.feature_active_ride_lock.resourceImage()
        ),
        Feature(
            title = "Feature2".plainText(),
            featureIcon = R.drawable.feature_active_ride_lock.resourceImage()
        ),
        Feature(
            title = "Feature3".plainText(),
            featureIcon = R.drawable.feature_active_ride_lock.resourceImage()
        ),
        Feature(
            title = "Feature4".plainText(),
            featureIcon = R.drawable.feature_active_ride_lock.resourceImage()
        ),
        Feature(
            title = "Feature5".plainText(),
            featureIcon = R.drawable.feature_active_ride_lock.resourceImage()
        )
    )

    /**
     * The mode is read again on every call, so a change made during the delays takes effect at the
     * next check.
     */
    private fun readStatus(): BluetoothLockMode {
        return keyValueDao.bluetoothLockMockMode
    }

    /**
     * rxSingle turns the block into a Single that succeeds with Unit, or fails with any exception
     * thrown inside it.
     */
    override fun performEnable(action: (Any?) -> Any?): io.reactivex.Single<Unit> = rxSingle {
        withContext(Dispatchers.IO) {
            viewState.onNext(LockMessages.connectingMessage(features, LockCommand.CLOSE))
            delay(2.seconds)
            viewState.onNext(LockMessages.stillConnectingMessage(features, LockCommand.CLOSE))
            delay(2.seconds)

            // A non-null connect error is thrown after one more second, so a failed connect shows
            // up about 5 seconds in, before the closing message.
            readStatus().toConnectError()?.let {
                delay(1.seconds)
                throw it
            }

            viewState.onNext(LockMessages.closingMessage(features))
            // These modes are not treated as failures while closing
            val ignoredModes = setOf(BluetoothLockMode.OPEN_FAILED_BLOCKED)
            // takeUnless turns OPEN_FAILED_BLOCKED into null, so that mode never fails a close
            // here.
            readStatus().takeUnless { it in ignoredModes }?.toCloseError()?.let { throw it }

            (action(LockMessages.closingMessage(features)) as Completable).await()
            // This line is reached only after the action's result, which must be a Completable or
            // the cast throws, has completed.
            delay(2.seconds)
            viewState.onNext(LockMessages.lockedMessage(features))
            // The trailing second keeps the locked message showing before the Single succeeds.
            delay(1.seconds)
        }
    }

    override fun performPermission(action: (Any?) -> Any?): io.reactivex.Single<Unit> = rxSingle {
        withContext(Dispatchers.IO) {
            viewState.onNext(LockMessages.connectingMessage(features, LockCommand.OPEN))
            delay(2.seconds)
            viewState.onNext(LockMessages.stillConnectingMessage(features, LockCommand.OPEN))
            delay(2.seconds)

            readStatus().toConnectError()?.let {
                delay(1.seconds)
                throw it
            }

            viewState.onNext(LockMessages.openingMessage(features))
            // These modes are not treated as failures while opening
            val ignoredModes = setOf(
                BluetoothLockMode.CLOSE_FAILED_BLOCKED,
                BluetoothLockMode.CLOSE_FAILED_MOVEMENT
            )
            // Both CLOSE_FAILED modes become null here. For any other mode, a non-null result from
            // toCloseError is thrown before action is invoked.
            readStatus().takeUnless { it in ignoredModes }?.toCloseError()?.let { throw it }

            (action(LockMessages.openingMessage(features)) as Completable).await()
            delay(2.seconds)
            viewState.onNext(LockMessages.openedMessage(features))
            delay(1.seconds)
        }
    }


}
