/*
 * Reports whether device location is switched on and measures the distance between two coordinate
 * pairs through the platform Location API.
 */
package app.device.util

import android.content.Context
import android.location.Location
import android.location.LocationManager

object LocationUtils {
    @JvmStatic
    fun isLocationEnabled(context: Context?): Boolean {
        // A null context counts as location being off.
        context ?: return false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Int {
        val results = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, results)
        // The float result is truncated toward zero, so 12.9 m yields 12.
        return results[0].toInt()
    }
}
