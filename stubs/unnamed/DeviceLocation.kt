// Stands in for the fused location provider (Play services location, a device that can't be had):
// the device's last known position, read from Android's LocationManager, which the device (the
// start, a test) sets under Robolectric.
package unnamed

import android.content.Context
import android.location.LocationManager

/**
 * Answers synchronously from the GPS provider alone, where the fused provider answers through a
 * Task.
 */
class DeviceLocation(private val context: Context) {
    class Fix(@JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField val accuracyMeters: Double)

    /** The last known GPS position, or null when the device has none. */
    @Suppress("MissingPermission")
    fun current(): Fix? = context.getSystemService(LocationManager::class.java)
        ?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        ?.let { Fix(it.latitude, it.longitude, it.accuracy.toDouble()) }
}
