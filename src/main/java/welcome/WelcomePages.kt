package welcome

import app.consent.remote.Consent

/** The pages of the welcome flow (TutorialFlows.WelcomeStep): one for each consent to ask for. */
object WelcomePages {
    @JvmStatic
    fun of(consents: Map<String, Consent>): List<Consent> = consents.values.toList()
}
