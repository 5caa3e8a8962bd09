package app.deeplink

import action.Action

/** The deep links a step's screen takes over itself instead of handing them to the app's router. */
sealed class Deeplink : DeeplinkResult() {
    /** A link that runs [action] of the partner [partnerId]. */
    data class PartnerAction(val partnerId: String, val action: Action) : Deeplink()
}
