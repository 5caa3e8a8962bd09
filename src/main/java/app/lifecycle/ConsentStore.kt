/*
 * ConsentStore is a view model that connects consent prompts, the startup sequence and ticket
 * loading to a screen. Two binding paths exist, and each returns one Disposable that the caller
 * must dispose. processIntents wires the consent manager's streams to snackbars and settings, and
 * dispatchIntents starts the startup sequence and ticket loading. The init block runs for the view
 * model's whole life and forwards ticket-manager events, stashes the active flow, and turns
 * consent-repository emissions into URL events. The startup coordinator reports back through the
 * LoadCallback overrides.
 */
package app.lifecycle

import androidx.lifecycle.viewModelScope
import app.consent.remote.Consent
import app.consent2.ConsentManager
import app.device.BaseIntentViewModel
import app.device.EventFlowSource
import app.device.util.addDisposables
import app.device.util.collect
import app.device.util.mainThreadSingleWithFallback
import app.device.util.onErrorEmptyObservable
import app.flow5.FlowHelpers
import app.flow5.ViewEvent
import app.fragment.FragmentParcelable
import logging.Logger
import app.network.model.LoadCallback
import app.network.model.StartupCoordinator
import app.tracking.Screens
import app.snackbar.BaseSnackBarController
import stash.StashedFlow
import app.tickets.actions.TicketActionHandler
import app.tickets.repo.TicketsRepository
import app.flow2.FlowStep
import at.mobility.tickets.model.Ticket
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch

class ConsentStore(
    private val consentScheduler: ConsentManager,
    val appStartupSequence: StartupCoordinator,
    private val stashedFlowManager: StashedFlow,
    ticketManagerFactory: TicketActionHandler.TicketActionHandlerFactory,
    private val ticketsRepository: TicketsRepository
) : BaseIntentViewModel(), LoadCallback {

    /**
     * Built once per store; its event queue is collected in init, so events it raises reach
     * handleEvent.
     */
    private val ticketManager = ticketManagerFactory
        .create(Screens.GENERIC.name)

    // Ticket ids that are loaded and handed to the ticket manager
    val intents = PublishSubject.create<String>()

    init {
        // Each task runs in its own child coroutine so the collectors run side by side. Catching
        // the stash error keeps it from cancelling the parent and, with it, both collectors.
        viewModelScope.launch {
            launch {
                ticketManager.eventQueue
                    .collect(::handleEvent)
            }
            launch {
                try {
                    stashedFlowManager.stash()
                } catch (e: Throwable) {
                    Logger.e(e, "Could not stash active flow")
                }
            }
            launch {
                // Each emission opens the terms page
                consentScheduler.consentRepository.collect {
                    dispatchEvent {
                        ViewEvent.OpenUrl("https://routeplanner.example/app/info/agb")
                    }
                }
            }
        }
    }

    override fun onItemsLoaded(content: List<FragmentParcelable>) {
        // The loaded items are spread into the vararg steps of one startup flow, in list order. An
        // empty list starts a flow with no steps.
        handleEvent(
            ViewEvent.StartFlow(
                steps = *content.toTypedArray(),
                flowConfig = FlowStep.APP_STARTUP_SEQUENCE
            )
        )
    }

    override fun processIntents(intent: EventFlowSource): Disposable {
        // The source must be a ScreenFactory; any other type fails the cast with
        // ClassCastException.
        return bindIntents(intent as ScreenFactory)
    }

    fun bindIntents(intents: ScreenFactory): Disposable {
        return CompositeDisposable().addDisposables(
            buildIntentStreams(intents)
        )
    }

    /**
     * All four subscriptions go into one composite, so disposing the result stops every consent
     * reaction together.
     */
    private fun buildIntentStreams(intents: ScreenFactory): Disposable {
        val disposables = CompositeDisposable()

        // For each consent, a snackbar is built through the main-thread helper and bound. Its
        // three button streams are then merged and kept subscribed for as long as this composite
        // lives.
        val consentEffects = consentScheduler
            .consentSubject
            .flatMapSingle { consent ->
                consentEffect(intents, this, consent)
            }
            .flatMap { snack ->
                buildConsentEffects(snack)
            }
            .subscribe()

        // The three relays only act on the optional settings screen; while settings is null they
        // do nothing.
        val acceptClicks = consentScheduler
            .acceptedRelay
            .subscribe {
                onStashRestore(intents)
            }

        val errors = consentScheduler
            .errorRelay
            .subscribe {
                onStashStart(intents)
            }

        val navigations = consentScheduler
            .navigationRelay
            .subscribe {
                onStashSuccess(intents)
            }

        return disposables.addDisposables(
            consentEffects,
            acceptClicks,
            errors,
            navigations
        )
    }

    private fun buildConsentEffects(
        snack: BaseSnackBarController
    ): Observable<Any> {
        // Emissions on this stream are cast to Boolean. The order is: the switch handler, then
        // dismissing the bar, then reporting acceptance.
        val primary = snack.getPrimarySubject()
            .doOnNext {
                onConsentSwitched(it as Boolean)
                // The bar's close takes it away and moves on to the next consent
                snack.dismiss()
                consentScheduler.onAcceptClicked()
            }

        val secondary = snack.secondarySubject
            .doOnNext {
                consentScheduler.onDeclineClicked()
            }

        // The tertiary button also reports acceptance, but it skips the switch handler and the
        // dismiss step.
        val tertiary = snack.tertiarySubject
            .doOnNext {
                consentScheduler.onAcceptClicked()
            }

        return Observable.merge(primary, secondary, tertiary)
    }

    private fun consentEffect(
        intents: ScreenFactory,
        store: ConsentStore,
        consent: Consent
    ): Single<BaseSnackBarController> {
        // The store argument is always this instance at the one call site, so doOnSuccess binds
        // the new snackbar on this store.
        return mainThreadSingleWithFallback(
            intents
                .createScreen(consent)
        ).doOnSuccess { snack ->
            store.onConsentCompleted(snack)
        }
    }

    private fun onConsentSwitched(enabled: Boolean) {
        consentScheduler.acceptIfTerms()
    }

    private fun onStashStart(intents: ScreenFactory) {
        intents.settings?.dismiss()
    }

    private fun onStashSuccess(intents: ScreenFactory) {
        intents.settings?.onShown()
    }

    private fun onStashRestore(intents: ScreenFactory) {
        intents.settings?.refresh()
    }

    private fun onConsentCompleted(snack: BaseSnackBarController) {
        // The snackbar is bound before the manager's onRetry runs.
        snack.bind()
        consentScheduler.onRetry()
    }

    private fun loadTicket(ticketId: String): Observable<Ticket> {
        // isFromCache = false asks the repository to fetch the ticket again instead of reading a
        // cached copy. A failure here, or in the cast, is reported and then turned into an empty
        // stream, so it never reaches the ticketEffects subscription.
        return ticketsRepository
            .getTicketById(
                isFromCache = false,
                id = ticketId
            ).toObservable()
            .cast(Ticket::class.java)
            .doOnNext(this::saveTicket)
            .doOnError(this::reportTicketError)
            .onErrorEmptyObservable()
    }

    private fun saveTicket(ticket: Ticket) {
        ticketManager.handleTicket(
            ticket,
            false
        )
    }

    private fun reportTicketError(e: Throwable) {
        FlowHelpers.showError(this, e)
    }

    override fun onItemsUpdated(consents: List<Consent>) {
        consentScheduler.startImplicitConsent(consents)
    }

    override fun dispatchIntents(intent: EventFlowSource): Disposable {
        return bindStartupIntents(intent as ScreenFactory)
    }

    fun bindStartupIntents(intents: ScreenFactory): Disposable {
        return CompositeDisposable().addDisposables(
            startupEffects(),
            ticketEffects()
        )
    }

    private fun startupEffects(): Disposable {
        return appStartupSequence.start(this)
    }

    private fun ticketEffects(): Disposable {
        // Ids are loaded concurrently through flatMap. Because loadTicket swallows its errors, one
        // bad id does not end the subscription for later ids.
        return intents.flatMap {
            loadTicket(it)
        }.subscribe()
    }

    override fun onLoadingChanged(loading: Boolean) {
        // Each change in loading state is forwarded to the view as a flag toggle.
        handleEvent(ViewEvent.ToggleFlag(loading))
    }
}
