package partner

import action.Action
import action.ActionButtonConfiguration
import action.ActionName
import action.createButton
import app.tracking.TrackingData
import handlers.ActionProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nearby.executedActions
import app.partner.PartnerActions
import app.partner.model.PartnerAction
import app.partner.model.PartnerActionConfig
import app.partnerinfo.Partner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs partner actions (links, requests, reservations, intents) for a screen and builds their buttons;
 * screens register their own buttons for intent actions by name. app.chips.ActionViewModel implements it,
 * hosts hand it to step content through StepCompositionLocals.
 */
interface PartnerActionExecutor {
    fun dispatchAction(action: Action)

    /** The button for [action], or null when no provider is registered for an intent action. */
    fun resolveAction(action: Action): ActionButtonConfiguration?

    fun putProvider(id: ActionName, provider: ActionProvider)

    fun removeProvider(id: ActionName)

    fun registerDialogAction(id: ActionName, handler: () -> Unit)

    fun setAnalyticsContext(data: TrackingData?)

    fun dispatchPendingAction()

    /**
     * The place request actions are checked against, the store reservation actions go to, and what runs when
     * an action's dialog is dismissed.
     */
    fun applyTargetCoordinate(targetCoordinate: () -> Unit, target: app.store.StoreMiddleware.Store?, callback: (() -> Unit)?)

    /** Runs [handler] when the intent action [id] is pressed. */
    fun on(id: ActionName, handler: () -> Unit) = registerDialogAction(id, handler)

    /** Builds the button of the intent action [id] with [provider]. */
    fun configure(id: ActionName, provider: (action.IntentAction) -> ActionButtonConfiguration) =
        putProvider(id) { provider(it as action.IntentAction) }

    /** Runs [action] (the name the Java lists use for [dispatchAction]). */
    fun execute(action: Action) = dispatchAction(action)

    /** A click that runs [action]. */
    fun createClickAction(action: Action): () -> Unit = { dispatchAction(action) }

    /** The button of [action] (the name the Java lists use for [resolveAction]). */
    fun toButtonConfiguration(action: Action): ActionButtonConfiguration? = resolveAction(action)

    /**
     * Ties the executor to a screen that shows the partner [partner] gives: after each action the executor
     * ran, [host] takes that partner's state again (so the screen rebuilds its actions); collected in [scope],
     * by default the executor's own view model scope.
     */
    fun connect(partner: () -> Partner?, host: PartnerActions.Host, scope: CoroutineScope?) {
        val on = scope ?: (this as? ViewModel)?.viewModelScope ?: return
        on.launch { executedActions().collect { partner()?.state?.let { host.updateState(it) } } }
    }

    /**
     * [connect] as the Java blip map presenter calls it (its DefaultImpls form; a Kotlin default argument's
     * form is not callable from Java): bit 4 of [mask] leaves [scope] at the executor's own.
     */
    fun `connect$default`(partner: () -> Partner?, host: PartnerActions.Host, scope: CoroutineScope?, mask: Int, marker: Any?) =
        connect(partner, host, if (mask and 4 != 0) null else scope)

    /** The partner action [config] names, as its button; null when the executor builds none. */
    fun resolve(config: PartnerActionConfig): PartnerAction? = resolveAction(config.action)?.let { PartnerAction(it) }

    /** The button of [action] (the name the feedback screen's banners use for [resolveAction]). */
    fun createAction(action: Action): ActionButtonConfiguration? = resolveAction(action)

    /**
     * Runs [action] of the partner [partnerId] (a partner-action deep link) as [execute] runs any action: the
     * executor keeps no state per partner, so the id names the action's partner only.
     */
    fun execute(partnerId: String, action: Action) = dispatchAction(action)

    /** The button of [action] (the name the offers screen's other providers use for [resolveAction]). */
    fun configure(action: Action): ActionButtonConfiguration? = resolveAction(action)

    /** The button of [action] (the name PartnerActions uses for [resolveAction]). */
    fun toButtonConfig(action: Action): ActionButtonConfiguration? = resolveAction(action)

    /** Builds the button of the intent action [id] with [mapper] (the name PartnerActions uses for [configure]). */
    fun registerHandler(id: ActionName, mapper: ActionButtonMapper) = configure(id) { mapper.invoke(it) }

    /** Runs [handler] when the intent action [id] is pressed (the name the rental ticket detail uses for [on]). */
    fun registerAction(id: ActionName, handler: () -> Unit) = on(id, handler)

    /**
     * Runs [refresh] after each action the executor ran (so the screen loads what the action changed), for as
     * long as the executor's view model lives.
     */
    fun registerRefresh(refresh: () -> Unit) {
        val scope = (this as? ViewModel)?.viewModelScope ?: return
        scope.launch { executedActions().collect { refresh() } }
    }
    /**
     * Builds the button of the intent action [id] with [mapper], which gets the action as an
     * [app.actions.ActionButton] that runs the action when pressed; where [mapper] gives null the action's own
     * button stands.
     */
    fun registerConfiguration(id: ActionName, mapper: (app.actions.ActionButton) -> ActionButtonConfiguration?) =
        configure(id) { action ->
            val button = app.actions.ActionButton(
                action.id, action.title, action.style.toButtonStyle(), action.trackingName, action.subtitle,
            ) { dispatchAction(action) }
            mapper(button) ?: action.createButton { dispatchAction(it) }
        }

    /** The button of [action] (the name the ticket card's actions use for [resolveAction]). */
    fun createButtonConfiguration(action: Action): ActionButtonConfiguration? = resolveAction(action)

    /** Runs [handler] when the intent action [id] is pressed (the name the scanner step uses for [on]). */
    fun register(id: ActionName, handler: () -> Unit) = on(id, handler)

    /** The button of [action] (the name the seat reservation step's banners use for [resolveAction]). */
    fun createHandler(action: Action): action.ActionButtonConfiguration? = resolveAction(action)

    /** Builds the button of the intent action [id] with [provider] (the name the help step uses for [configure]). */
    fun setActionHandler(id: ActionName, provider: (action.IntentAction) -> ActionButtonConfiguration) = configure(id, provider)

    /** Runs [action] (the name the success screen's buttons use for [dispatchAction]). */
    fun executeAction(action: Action) = dispatchAction(action)
}
