package at.mobility.imobility.ui.screens

import android.content.Context
import androidx.activity.viewModels
import app.chips.ActionViewModel
import app.deeplink.DeeplinkHandler
import app.device.ActiveRideSource
import app.device.BaseIntentViewModel
import app.device.EventFlowSource
import app.device.ViewModelContract
import app.lifecycle.MainActivityInjector
import app.lifecycle.ScreenFactory
import dagger.hilt.internal.UnsafeCasts
import kotlinx.coroutines.CoroutineScope

/**
 * The base of [MainActivity]: injects it through the activity component, and runs its main view
 * model as the host's view model, with the consent handler as the intents it binds.
 */
abstract class BaseActivity : app.flow5.BaseActivity() {

    abstract val mainViewModel: BaseIntentViewModel

    abstract var deeplinkHandler: DeeplinkHandler

    /** The consent snackbars' factory, which the main view model takes as its intents. */
    abstract fun createConsentHandler(): ScreenFactory

    private val consentHandler: ScreenFactory by lazy { createConsentHandler() }

    /** The activity's action view model (the one [app.flow5.BaseActivity] runs the partner actions on). */
    val actionViewModel: ActionViewModel by viewModels()

    override val viewModel: ViewModelContract
        get() = mainViewModel

    override val currentRoute: EventFlowSource
        get() = consentHandler

    override val linkInterceptor: DeeplinkHandler
        get() = deeplinkHandler

    /** The context dialogs are built on. */
    val dialogContext: Context
        get() = this

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivityInjector).inject(UnsafeCasts.unsafeCast(this))
        }
    }

    override fun launchCollectors(scope: CoroutineScope) {
        super.launchCollectors(scope)
        observeAccount(scope)
    }

    /** Collects the events of further view models while the activity is started. */
    open fun observeAccount(scope: CoroutineScope) {
    }

    fun sendEvent(event: ActiveRideSource) {
        handleEvent(event)
    }
}
