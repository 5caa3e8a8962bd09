/*
 * Answers device-state and resource questions for the rest of the app from the application
 * Context, mostly by delegating to static helpers such as PermissionHelper, LocationUtils and
 * ConnectivityChecker. Each check is computed on every call and nothing is cached, so results
 * follow the current device state. Icon lookups go through one TransportIconProvider built at
 * construction. The boolean members cover location services, Bluetooth state, several permissions,
 * network connectivity, notification settings and Play services.
 */
package app.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import app.device.util.ConnectivityChecker
import app.device.util.DeviceIdProvider
import app.device.util.LocationUtils
import app.device.util.PermissionHelper
import app.device.util.StatusFlags
import app.device.util.TimeFormats
import app.permission.ColorUtils
import app.prefs.AppPreferences
import assets.RouteInformation
import com.google.android.gms.common.GoogleApiAvailability

class DeviceInfo(
    private val appContext: Context,
    val keyValueDao: AppPreferences
) : StatusFlags, IconProvider {
    /**
     * Package name plus ".provider"; fileProviderAuthority hands out this same string.
     */
    val providerAuthority = "${appContext.packageName}.provider"
    /**
     * Shared by iconFor and countItems, so both use the same provider instance.
     */
    private val logManager = TransportIconProvider(appContext)
    private val packageName = appContext.packageName

    override fun iconFor(i: Int): Int {
        return logManager.iconFor(i)
    }

    override fun isEmpty(): Boolean {
        // Reports whether location services are on; isGpsEnabled returns this same value.
        return LocationUtils.isLocationEnabled(appContext)
    }

    override fun isAvailable(): Boolean {
        val bluetoothManager = appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        // True only when an adapter exists and is fully on; a missing adapter or a transitional
        // state such as turning on gives false.
        return (bluetoothAdapter != null && bluetoothAdapter.state == BluetoothAdapter.STATE_ON)
    }

    override fun isLoading(): Boolean {
        return PermissionHelper.hasBluetoothPermission(appContext)
    }

    fun isChannelEnabled(channelID: String): Boolean {
        return PermissionHelper.isChannelEnabled(appContext, channelID)
    }

    fun formatDuration(l: Long, z: Boolean): String {
        return TimeFormats.formatDuration(appContext.resources, l, z)
    }

    /**
     * Null when no drawable loads for the id; otherwise toBitmap renders it at its intrinsic size.
     */
    fun loadBitmap(i: Int): Bitmap? {
       return ColorUtils.loadDrawable(appContext, i)?.toBitmap()
    }

    fun countItems(type: List<*>, destination: RouteInformation): Int {
        // Returns the resource id the icon provider resolves for this list and route.
        return logManager.resolveIconRes(type, destination)
    }

    fun getDimension2(i: Int): Float {
        return appContext.resources.getDimension(i)
    }

    val androidId: String?
        get() = DeviceIdProvider.getDeviceId(appContext.contentResolver)

   fun isAirplaneModeOn(): Boolean {
      // Reports the camera permission through PermissionHelper.
      return PermissionHelper.hasCameraPermission(appContext)
    }

    fun isPlayServicesAvailable(): Boolean {
       // True only when the Play services check returns 0; any other result code gives false.
       return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == 0
    }

    fun isBatteryOptimized(): Boolean {
        // Same check as hasLocationPermission.
        return PermissionHelper.hasLocationPermission(appContext)
    }

    fun isNetworkAvailable(): Boolean {
        return ConnectivityChecker.isNetworkConnected(appContext)
    }

    fun isAutoSyncEnabled(): Boolean {
        return PermissionHelper.areNotificationsEnabled(appContext)
    }

    fun isBackgroundRestricted(): Boolean {
        // Reports the fine-location permission through PermissionHelper.
        return PermissionHelper.hasFineLocationPermission(appContext)
    }

    /** [providerAuthority] under the name the PDF screen shares its file by. */
    val fileProviderAuthority: String
        get() = providerAuthority

    /** Whether the app holds the location permission (the GPS prerequisite step reads it). */
    fun hasLocationPermission(): Boolean = PermissionHelper.hasLocationPermission(appContext)

    /** Whether the device's location services are on (the GPS prerequisite step reads it). */
    fun isGpsEnabled(): Boolean = isEmpty()

    /** The colour of a section of the transport [types] (its lowest-ranked mode's, else public transport's) where [usage] shows it. */
    @Suppress("UNUSED_PARAMETER")
    fun colorForType(types: List<String>, usage: app.style.ColorUsage): Int =
        app.ticketing.TravelModeKt.findLowestRankMode(types.toSet())?.resolveColor(RouteInformation.ROUTING)
            ?: androidx.core.content.ContextCompat.getColor(appContext, app.resources.ColorRes.public_transport)
}
