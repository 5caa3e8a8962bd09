@file:JvmName("SummaryScreenForms")

package app.ticketing.screens

/** The summary with [drivingLicense] (Kotlin's named-argument form of the Java copy, which Kotlin cannot call by name). */
fun SummaryScreen.copy(drivingLicense: SummaryScreen.DrivingLicense?): SummaryScreen =
    SummaryScreen.`copy$default`(
        this, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
        null, null, null, null, null, null, false, null, drivingLicense, (1 shl 26) - 1, null,
    )

/** The driving licence flagged (or not) as a retry of its capture. */
fun SummaryScreen.DrivingLicense.copy(isRetry: Boolean): SummaryScreen.DrivingLicense =
    SummaryScreen.DrivingLicense.`copy$default`(this, null, null, null, null, isRetry, null, false, 0x7F and (16).inv(), null)

/** The summary with [passengersInfo] (Kotlin's named-argument form of the Java copy). */
fun SummaryScreen.copy(passengersInfo: app.product.PassengersInfo): SummaryScreen =
    SummaryScreen.`copy$default`(
        this, null, null, null, null, null, null, null, false, null, passengersInfo, null, null, null, null, null, null, null, false,
        null, null, null, null, null, null, false, null, null, ((1 shl 27) - 1) and (1 shl 9).inv(), null,
    )
