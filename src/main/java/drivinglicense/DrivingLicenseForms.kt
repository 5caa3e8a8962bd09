package drivinglicense

import app.ticketing.Text
import app.ticketing.screens.SummaryScreen.DrivingLicense

// The licence and its view model under the names the licence screen reads them by.

/** The server's headline for the licence's state (its title). */
val DrivingLicense.headline: Text?
    get() = title

/** The server's text for the licence's state (its message). */
val DrivingLicense.description: Text?
    get() = message

/** Whether a rejected licence may be checked again. */
val DrivingLicense.retryable: Boolean
    get() = isRetryable

/** [DrivingLicenseViewModel.isVerificationPending] as the screen reads it. */
val DrivingLicenseViewModel.isVerificationPending: Boolean
    get() = isVerificationPending()
