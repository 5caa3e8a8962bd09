package app.ble.connection

import app.bike.lock.BikeLockProtocol
import app.bike.lock.BikeLockProtocol.LockCommand
import app.bike.lock.BikeLockProtocol.LockServiceUuids
import app.bike.lock.LockFlow
import app.device.util.StatusFlags
import app.device.util.timeoutWithFallback
import app.fragment.ResponseRelay
import app.logging2.SchemaBuilder
import app.prefs.AppPreferences
import at.mobility.lock_manager.api.IlockItLockParameters
import bluetooth.lock.LockException
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import android.os.ParcelUuid
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

/**
 * The gate of one lock ([request]) over Bluetooth: finds the lock by its identifier among the devices that offer the
 * lock service, opens a session with it (its seed, encrypted with its key, answered by the lock's sequence number and
 * state) and sends it the ride's command (open or close), encrypted the same way; the lock answers with its new state.
 * Opening ([performPermission]) and closing ([performEnable]) show the lock's dialog steps as the mock gate does, and
 * run the ride's [action] once the lock is in its new state.
 */
class LockItConnection(
    client: RxBleClient,
    keyValueDao: AppPreferences,
    bluetoothPermissionContract: ResponseRelay,
    enableBluetoothContract: ResponseRelay,
    bluetoothChecker: StatusFlags,
    private val request: IlockItLockParameters,
    flowId: String,
    getOperation: () -> String,
    loggerManager: SchemaBuilder,
) : BleConnectionManager(
    client, keyValueDao, bluetoothPermissionContract, enableBluetoothContract, bluetoothChecker,
    request.id, flowId, getOperation, loggerManager,
), LockFlow {

    /** An open session: the connection, the lock's answers, and the sequence number of the last packet. */
    private class Session(val connection: RxBleConnection, val answers: Observable<ByteArray>, var sequence: Int)

    private val messages get() = BikeLockProtocol.LockMessages.INSTANCE

    override fun scanForDevices(): Single<String> = client.scanBleDevices(
        ScanSettings.Builder().build(),
        ScanFilter.Builder().setServiceUuid(ParcelUuid(LockServiceUuids.lockServiceUuid)).build(),
    ).filter { it.bleDevice.name == lockId }.map { it.bleDevice.macAddress }.firstOrError()

    /** The lock's answers are read for the whole connection (they end with it), its seed answered first. */
    override fun openConnection(device: RxBleConnection): Single<Any> =
        device.setupNotification(LockServiceUuids.lockNotifyUuid).replay(1).autoConnect().firstOrError().flatMap { answers ->
            exchange(device, answers, request.seed.copyOf(16), BikeLockProtocol.Timeouts.readTimeout)
                .map { answer -> Session(device, answers, sequenceOf(answer)) }
        }

    /**
     * Writes [packet] encrypted and reads the lock's next answer, decrypted ([CommandTimeout] after [timeout]). The
     * answer is listened for before the packet goes out, since the lock may answer before the write returns.
     */
    private fun exchange(connection: RxBleConnection, answers: Observable<ByteArray>, packet: ByteArray, timeout: Long): Single<ByteArray> {
        val key = request.key
        return Single.defer {
            val answer = answers.firstOrError().cache().also { it.subscribe({}, {}) }
            writePacket(connection, AesEcbCipher.INSTANCE.encrypt(packet, key))
            answer
        }
            .map { AesEcbCipher.INSTANCE.decrypt(it, key) }
            .timeoutWithFallback(timeout.rawDuration(), LockException.CommandTimeout.INSTANCE)
    }

    private fun writePacket(connection: RxBleConnection, bytes: ByteArray) {
        connection.writeCharacteristic(LockServiceUuids.lockWriteUuid, bytes)
            .timeoutWithFallback(BikeLockProtocol.Timeouts.writeTimeout.rawDuration(), LockException.CommandTimeout.INSTANCE)
            .subscribe({}, { timber.log.Timber.w(it, "Lock write failed") })
    }

    private fun sequenceOf(answer: ByteArray): Int = (answer[0].toInt() and 0xFF) or ((answer[1].toInt() and 0xFF) shl 8)

    /** Sends [command] in the session; fails with the lock's error unless it reports the state the command asks for. */
    private fun send(session: Session, command: LockCommand): Completable {
        session.sequence += 1
        val timeout = if (command == LockCommand.OPEN) BikeLockProtocol.Timeouts.unlockTimeout else BikeLockProtocol.Timeouts.lockTimeout
        return exchange(session.connection, session.answers, BikeLockProtocol.INSTANCE.encodeCommand(command, session.sequence), timeout)
            .flatMapCompletable { answer ->
                val state = LockFlow.LockState.values().getOrNull(answer[2].toInt()) ?: LockFlow.LockState.UNDEFINED
                val wanted = if (command == LockCommand.OPEN) LockFlow.LockState.OPEN else LockFlow.LockState.CLOSED
                if (state == wanted) Completable.complete() else Completable.error(errorOf(state))
            }
    }

    private fun errorOf(state: LockFlow.LockState): LockException = when (state) {
        LockFlow.LockState.ERROR_NOT_CLOSED_MOVEMENT -> LockException.CloseMovementFailed.INSTANCE
        LockFlow.LockState.ERROR_NOT_OPENED_BOLT_BLOCKED -> LockException.OpenMotorBlocked.INSTANCE
        LockFlow.LockState.ERROR_NOT_CLOSED_BOLT_BLOCKED -> LockException.CloseMotorBlocked.INSTANCE
        LockFlow.LockState.UNDEFINED -> LockException.UndefinedState.INSTANCE
        else -> LockException.IllegalState.INSTANCE
    }

    /** Runs [command] on the lock with its dialog steps, then the ride's [action] (a [Completable]). */
    private fun operate(command: LockCommand, action: (Any?) -> Any?): Single<Unit> {
        val features = request.features
        return executeWithOverlay(messages.connectingMessage(features, command), messages.stillConnectingMessage(features, command)) { session ->
            rxSingle {
                val working = if (command == LockCommand.OPEN) messages.openingMessage(features) else messages.closingMessage(features)
                getState().onNext(working)
                send(session as Session, command).await()
                (action(working) as Completable).await()
                getState().onNext(if (command == LockCommand.OPEN) messages.openedMessage(features) else messages.lockedMessage(features))
            }
        }
    }

    override fun performEnable(function1: (Any?) -> Any?): Single<Unit> = operate(LockCommand.CLOSE, function1)

    override fun performPermission(function1: (Any?) -> Any?): Single<Unit> = operate(LockCommand.OPEN, function1)
}
