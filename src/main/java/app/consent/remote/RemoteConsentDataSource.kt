package app.consent.remote

import android.content.Context
import app.device.util.DeviceIdProvider
import app.processing.ProcessingContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The consents source that GetConsents, UpdateConsent, UpdateConsentList and the push settings
 * read and write through ProcessingContract: the consents of the REST backend's ConsentApi, each
 * change sent with this device's id.
 */
class RemoteConsentDataSource(
    private val api: ConsentApi,
    private val context: Context,
) : ProcessingContract {
    private val loading = MutableStateFlow(false)

    private fun deviceId() = DeviceIdProvider.getDeviceId(context.contentResolver)

    override fun getRefreshFlow(): StateFlow<Boolean> = loading

    override fun setRefreshing(refreshing: Boolean) {
        loading.value = refreshing
    }

    override fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    // The consents by id.
    override suspend fun loadNext(): Map<String, Consent> = api.getConsents().associateBy { it.id }

    // True once the privacy policy and the terms both hold an answer (the welcome step is then done).
    override suspend fun refreshItems(): Boolean = ConsentPolicies.getPolicies(loadNext()).all { (it as Consent).value != null }

    // One consent set to the value, at the revision the user saw.
    override suspend fun fetchPage(consentArg: Consent, valueArg: Consent.Value): Any =
        api.updateConsent(consentArg.id, consentArg.revision.toString(), UpdateConsentJson(valueArg, SOURCE), deviceId())

    // Several consents in one request: the list holds (consent, value) pairs.
    override suspend fun updateItems(list: List<*>): Any = api.postConsents(
        list.map { it as Pair<*, *> }
            .map { BatchUpdateConsentJson((it.first as Consent).id, (it.first as Consent).revision, it.second as Consent.Value, SOURCE) },
        deviceId()
    )

    private companion object {
        const val SOURCE = "android"
    }
}
