package app.errors

import app.ticketing.Text
import app.ticketing.UIImage
import at.mobility.core.data.keyValue.BluetoothLockMockScenario
import app.bike.lock.BikeLockProtocol
import app.bike.lock.BikeLockProtocol.LockCommand
import bluetooth.lock.LockException

/*
 * Kotlin forms for the mock lock gate (BluetoothFeatureViewModel): ErrorMapping's statics as
 * extensions, a lock feature row made under the parameter names it uses, and the lock dialog
 * messages as an object.
 */

fun BluetoothLockMockScenario.toConnectError(): LockException? = ErrorMapping.toConnectError(this)

fun BluetoothLockMockScenario.toCloseError(): LockException? = ErrorMapping.toCloseError(this)

/** A feature row of the lock dialog: its title and icon, in the default colour. */
fun Feature(title: Text, featureIcon: UIImage): app.model2.Feature = app.model2.Feature(title, featureIcon, null)

/** BikeLockProtocol.LockMessages (a Java singleton) as the object the mock lock gate calls. */
object LockDialogMessages {
    private val messages get() = BikeLockProtocol.LockMessages.INSTANCE

    fun connectingMessage(details: List<*>, command: LockCommand) = messages.connectingMessage(details, command)

    fun stillConnectingMessage(details: List<*>, command: LockCommand) = messages.stillConnectingMessage(details, command)

    fun closingMessage(details: List<*>) = messages.closingMessage(details)

    fun lockedMessage(details: List<*>) = messages.lockedMessage(details)

    fun openingMessage(details: List<*>) = messages.openingMessage(details)

    fun openedMessage(details: List<*>) = messages.openedMessage(details)
}
