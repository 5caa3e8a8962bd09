package ticketing.summary

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.device.DeviceInfo
import app.fragment.FragmentParcelable
import app.ticketing.screens.Birthday
import app.ticketing.screens.SummaryScreen
import app.ticketing.screens.TravelReason
import app.model.Email

/**
 * A summary prerequisite that the device itself meets or not (location, Bluetooth): the summary opens its step only
 * while [isSatisfied] says no, whatever the server lists.
 */
interface SummaryCheckStep : FragmentParcelable, SummaryPrerequisite {
    fun isSatisfied(summaryViewModel: SummaryScreenViewModel): Boolean

    override fun shouldShow(summaryViewModel: SummaryScreenViewModel): Boolean = !isSatisfied(summaryViewModel)
}

/** The device's location and Bluetooth, as the summary's device checks (GPS, Bluetooth) read them. */
class SummaryDeviceState(private val device: DeviceInfo?, private val context: Context?) {
    val isLocationEnabled: Boolean get() = device?.isGpsEnabled() == true
    val hasLocationPermission: Boolean get() = device?.hasLocationPermission() == true
    val isBluetoothEnabled: Boolean
        get() = (context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true
    val hasBluetoothPermission: Boolean
        get() = context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
}

/** The device's state that the summary's device checks read (through the summary's settings' device). */
val SummaryScreenViewModel.deviceState: SummaryDeviceState
    get() = SummaryDeviceState(settingsRepository?.device, settingsRepository?.context)

/** The e-mail the summary asks the user to verify (its `verify_email`). */
val SummaryScreen.emailForVerify: Email?
    get() = verifyEmail

/** The birthday the summary asks for (the birthday step's bounds). */
val SummaryScreen.dateOfBirth: Birthday?
    get() = birthday

/** The travel reason chosen so far, by its id. */
val TravelReason.id: String?
    get() = reason
