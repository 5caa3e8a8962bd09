package tutorial.welcome

import app.consent.remote.Consent
import app.consent.sync.UpdateConsentList
import app.loading.ActionViewModel
import app.loading.AsyncActionHandler
import app.loading.Optional
import app.loading.createAction
import app.prefs.AppPreferences
import app.region.BrandingZonesManager
import branding.Branding
import io.reactivex.Observable

/**
 * The welcome screen's view model (WelcomeScreen, which the start-up's welcome step shows): the developer settings'
 * dummy-step switch ([appSettings]), the branding of the zone the user is in, and [finishAction], which answers the
 * step's [consents] (the policies) as granted and then hands over to [onFinished], which closes the step.
 */
class BaseScreen(
    val appSettings: AppPreferences,
    val brandingProvider: WelcomeBrandingProvider,
    private val consents: List<Consent>,
    private val updateConsentList: UpdateConsentList,
    private val onFinished: () -> Unit,
) : ActionViewModel() {

    val finishAction: AsyncActionHandler<Unit> = createAction<Unit, Unit> {
        if (consents.isNotEmpty()) {
            updateConsentList.updateConsents(consents.map { it to Consent.Value.GRANTED })
        }
    }.onFinished { onFinished() }

    /** The location permission was answered (either way); the screen moves on to its next step itself. */
    fun onContinueClicked() {}
}

/** The branding of the zone the user is in, as the welcome screen observes it. */
class WelcomeBrandingProvider(private val zones: BrandingZonesManager) {
    val branding: Observable<Optional<Branding>> = Observable.create { emitter ->
        val subscription = zones.observeZones().subscribe { emitter.onNext(it) }
        emitter.setCancellable { subscription.dispose() }
    }
}
