package app.installreferrer

import android.content.Context
import app.filter.Loader
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The install referrer that BrandingZoneRepository stores with the branding location, asked once
 * from the store's referrer service through the install-referrer library; null where there is none
 * (no store service on the device, an error, or no referrer).
 */
class InstallReferrerLoader(private val context: Context) : Loader {
    override suspend fun load(): Any? = suspendCancellableCoroutine { continuation ->
        val client = InstallReferrerClient.newBuilder(context).build()
        continuation.invokeOnCancellation { client.endConnection() }
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                val referrer = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    runCatching { client.installReferrer.installReferrer }.getOrNull()
                } else {
                    null
                }
                client.endConnection()
                if (continuation.isActive) continuation.resume(referrer)
            }

            override fun onInstallReferrerServiceDisconnected() {
                client.endConnection()
                if (continuation.isActive) continuation.resume(null)
            }
        })
    }
}
