/*
 * Driving licence states, each paired with its lowercase serialized string.
 */
package at.mobility.core.data.remote.user

enum class DrivingLicenceStatus(val serializedName: String) {
    MISSING("missing"),
    PENDING("pending"),
    VERIFIED("verified"),
    REJECTED("rejected")
}
