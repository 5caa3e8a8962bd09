package app.consent.sync

import app.consent.remote.Consent

/**
 * SetConsents gets the current consents and updates the provided ones (if they differ from the current values)
 */
class SetConsents(
    private val getConsents: GetConsents,
    private val updateConsentList: UpdateConsentList
) {
    suspend fun setConsentsByIds(ids: Array<String>) {
        // Every given id is set to granted; duplicate ids collapse into one entry.
        val set = ids.associateWith { Consent.Value.GRANTED }
        applyConsents(set)
    }

    /**
     * Only consents whose value differs from the current one are updated.
     */
    suspend fun applyConsents(consentValues: Map<String, Consent.Value>) {
        val consentMap = getConsents.fetchConsents()
        val consents = consentValues.map {
            // One unknown id fails the whole call before anything is saved.
            val consent = consentMap[it.key] ?: throw IllegalArgumentException("Consent with id \"${it.key}\" not found")
            consent to it.value
        }
        // Example: current granted, requested granted is dropped; current denied, requested
        // granted is kept.
        val newValues = consents.filter { it.first.value != it.second }
        // Skips the save and the event when nothing changes, including empty input.
        if (newValues.isEmpty()) return
        updateConsentList.updateConsents(newValues)
    }
}
