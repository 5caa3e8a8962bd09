/*
 * Hosts a ticketing flow in one activity that swaps step fragments inside a single container. On
 * start it rebuilds its flow arguments from a saved FlowModel or from the intent extras, and then
 * builds the TicketingFlowPresenter through an injected factory. The presenter drives the screen
 * through two streams: flowState models choose which fragment class fills the container, and
 * endFlowEvents end the flow by finishing, by navigating to an empty deeplink destination, or by
 * running a back press. Both fragment transactions here use the tag "root", so back handling and
 * screen switching find the current step by that tag. The activity also exposes the presenter as
 * step navigator and save interceptor, and passes deeplink checks on to its fragments.
 */
package at.mobility.ticketing_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import activeride.ActiveRideFragment
import ticketing.flow.ui.AnimationIds
import ui.callback.TextCallback
import app.account.ui.BackPressCallback
import core.bindTo
import core.collectChildFragments
import app.ticketing.damages.UnlockRequirementsFragment
import app.ui.binding.TicketingFlowContainerBinding
import app.deeplink.DeeplinkDestination
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkResult
import app.device.EmptyIntent
import app.device.ToggleableHost
import app.discounts.SaveInterceptor
import app.discounts.EditingEnvironment
import app.flow5.ViewEvent
import failure.ErrorFragment
import at.mobility.ticketing_flow.manager.TicketingFlowArgs as FlowArgs
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ticketing.flow.steps.LoadingStep
import app.product.FlowModel
import app.onboarding.StepHost
import app.onboarding.StepNavigator
import app.pending.PendingFlowFragment
import io.reactivex.disposables.Disposable
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import ticketing.flow.screen.FlowScreenFragment
import app.ticketing.screens.ActiveRideScreen
import app.ticketing.screens.DamagesScreen
import app.ticketing.screens.ErrorScreen
import screens.FlowScreen
import app.ticketing.screens.PendingScreen
import app.ticketing.screens.ScannerScreen
import app.ticketing.screens.SuccessScreen
import app.ticketing.screens.SummaryScreen
import app.ticketing.screens.GallaRexScreen
import ticketing.summary.SummaryFragment
import app.ticketing.Text
import app.resources.ColorRes
import ticketing.flow.ui.IdRes
import app.ticketsuccess.DeeplinkTicketFragment
import gallarex.FlowHostFragment

/**
 * Activity that hosts ticketing flow.
 *
 */
class TicketingFlowContainerActivity :
    TicketingFlowInjectingActivity(),
    TextCallback,
    StepHost,
    EditingEnvironment,
    DeeplinkFilter {

    /**
     * The custom factory ignores the class it is asked for and always builds the presenter from
     * args, so args must be assigned before the view model is first read.
     */
    override val viewModel: TicketingFlowPresenter by viewModels {
        object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // The cast holds because this factory is only used for the TicketingFlowPresenter
                // declared here.
                return createViewModel(extras) as T
            }
        }
    }

    /**
     * Assigned at the start of onCreate, either from a saved FlowModel or from the intent extras.
     */
    lateinit var args: FlowArgs

    /**
     * Used only by createViewModel, which passes it the current args.
     */
    @Inject
    lateinit var ticketingFlowViewModelFactory: TicketingFlowPresenter.TicketingFlowPresenterFactory

    /**
     * Set in inflateContentView; showFlowScreen reads it, so no screen can be shown before
     * setContentView has run.
     */
    private lateinit var binding: TicketingFlowContainerBinding

    @Inject
    lateinit var userDiscountsEditorFactory: EditingEnvironment.InterceptorFactory

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler
    /**
     * The same handler serves the empty-destination navigation in handleFlowAction and the home
     * navigation in finishActivity.
     */
    override val linkInterceptor: DeeplinkHandler get() = deeplinkHandler

    /**
     * Callback for back presses. Closes the activity; an inactive root fragment gets to run the closing itself.
     */
    private val backPressCallback: BackPressCallback = object : BackPressCallback(true) {
        override fun onBackPressed() {
            val rootFragment = supportFragmentManager.findFragmentByTag(ROOT_FRAGMENT_TAG)

            // An inactive root fragment is handed the closing of the activity.
            if (rootFragment is ToggleableHost && !rootFragment.isActive) {
                rootFragment.sendEvent {
                    finishAfterFragment(rootFragment)
                }
                return
            }

            finishActivity(rootFragment)
        }
    }

    /**
     * Holds the flowState subscription so that onDestroy can dispose it.
     */
    private var subscription: Disposable? = null

    /**
     * Reading this property is what first creates the lazy presenter.
     */
    val preferences: TicketingFlowPresenter
        get() = viewModel

    override fun interceptor(): SaveInterceptor.Interceptor
        = preferences

    override val currentRoute: EmptyIntent
        get() = EmptyIntent

    override fun onText(name: String) {
        lifecycleScope.launch {
            // The 500 ms delay runs in lifecycleScope, so the snackbar is dropped if the activity
            // is destroyed before the delay ends.
            delay(500.milliseconds)
            handleEvent(
                ViewEvent.ShowSnackbar(
                    title = Text.Resource(StringResourceIds.settings_header_without_name),
                    text = Text.Formatted(StringResourceIds.logged_in_description, name),
                    icon = DrawableIds.logged_in
                )
            )
        }
    }

    /**
     * The presenter also acts as the navigator between steps.
     */
    override fun getNavigator(): StepNavigator = preferences

    override fun getInterceptorFactory(): EditingEnvironment.InterceptorFactory {
        return userDiscountsEditorFactory
    }

    /**
     * Returns the same injected factory as getInterceptorFactory.
     */
    override fun interceptorFactory(): EditingEnvironment.InterceptorFactory = userDiscountsEditorFactory

    /**
     * Single access point to create the view model.
     *
     * @return The created view model.
     */
    private fun createViewModel(extras: CreationExtras): TicketingFlowPresenter {
        // The creation extras are unused; the presenter depends only on args.
        return ticketingFlowViewModelFactory.create(args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Present only after recreation, because onSaveInstanceState stores the presenter's model
        // under this key.
        val flowModel: FlowModel? = savedInstanceState?.getParcelable(FLOW_MODEL_KEY)
        args = if (flowModel != null) {
            // Wrapping the saved model lets the presenter resume the flow it was on instead of
            // starting from the launch arguments.
            FlowArgs.Preloaded(flowModel)
        } else {
            // The activity must be started with a FlowArgs parcelable under FLOW_ARGS; without it
            // the non-null assertion throws.
            intent?.extras?.getParcelable<FlowArgs>(FLOW_ARGS)!!
        }

        // args is assigned before this call, so the view model can be built as soon as anything
        // reads it.
        super.onCreate(savedInstanceState)
        setContentView(inflateContentView(layoutInflater))
        onBackPressedDispatcher.bindTo(this, backPressCallback)

        // Only a fresh start adds the loading step; after recreation the fragment manager restores
        // the last root fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(IdRes.step_container, LoadingStep().fragment, ROOT_FRAGMENT_TAG)
                .commit()
        }

        // This observer is tied to the activity lifecycle, but the Rx subscription below is not
        // and has to be disposed by hand.
        preferences.endFlowEvents.observe(this@TicketingFlowContainerActivity) { flowAction ->
            handleFlowAction(flowAction)
        }
        subscription = preferences.flowState.subscribe { model ->
            handleShowScreen(model)
        }
    }

    override fun onDestroy() {
        // Disposing stops the presenter from pushing models into this destroyed activity.
        subscription?.dispose()
        subscription = null
        super.onDestroy()
    }

    /**
     * Observer function which is used to observe [TicketingFlowPresenter.endFlowEvents]. It closes the activity,
     * navigates to the empty destination or passes the action on to the back press dispatcher.
     *
     * @param flowAction One of the supported values from [TicketingFlowEntryPoint] to handle correctly.
     */
    private fun handleFlowAction(flowAction: TicketingFlowEntryPoint) {
        when (flowAction) {
            is TicketingFlowEntryPoint.ForceFinishEntryPoint -> {
                finish()
            }
            is TicketingFlowEntryPoint.PopToRootEntryPoint -> {
                // Unlike ForceFinishEntryPoint, this branch does not finish the activity here.
                linkInterceptor.navigate(DeeplinkDestination.EmptyDestination.INSTANCE)
            }

            is TicketingFlowEntryPoint.EntryPoint -> {
                // Routing through the dispatcher lets backPressCallback decide how the activity
                // closes.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Observer to handle a new [FlowModel]. It shows the screen from [FlowModel.currentScreen].
     *
     * @param flowModel The new model to show on the screen.
     */
    private fun handleShowScreen(flowModel: FlowModel) {
        showFlowScreen(flowModel)
    }

    /**
     * Finish activity. If deeplink fragment, return to home.
     *
     * @param fragment Fragment currently hosted.
     */
    private fun finishActivity(fragment: Fragment?) {
        finish()
        // Called after finish so that this exit animation replaces the default one.
        overridePendingTransition(AnimationIds.fake_fade, AnimationIds.slide_out_right)
        // Leaving the success ticket screen also sends the user to the home result.
        if (fragment is DeeplinkTicketFragment) linkInterceptor.navigate(DeeplinkResult.HomeResult.INSTANCE)
    }

    /**
     * Finish activity after given fragment.
     *
     * @param fragment Fragment.
     */
    private fun finishAfterFragment(fragment: Fragment?) {
        finishActivity(fragment)
    }

    /**
     * Create a fragment initialized with the given flow screen.
     *
     * @param flowModel Screen to show in the given fragment container.
     */
    fun showFlowScreen(flowModel: FlowModel?) {
        with(binding) {
            // A null model, or a model with no current screen, leaves the displayed fragment
            // unchanged.
            val flowScreen: FlowScreen = flowModel?.currentScreen ?: return
            val activeFragment = supportFragmentManager.findFragmentByTag(ROOT_FRAGMENT_TAG)

            // Each screen sets the container background and picks a fragment class; for example
            // SummaryScreen gives the very_light background and SummaryFragment.
            val nextFragmentClass: Class<out Fragment> = when (flowScreen) {
                is DamagesScreen -> {
                    layout.setBackgroundColor(getColor(ColorRes.white))
                    UnlockRequirementsFragment::class.java
                }

                is SummaryScreen -> {
                    layout.setBackgroundColor(getColor(ColorRes.very_light))
                    SummaryFragment::class.java
                }

                is PendingScreen -> {
                    layout.setBackgroundColor(getColor(ColorRes.white))
                    PendingFlowFragment::class.java
                }

                is GallaRexScreen -> {
                    layout.setBackgroundColor(getColor(ColorRes.white))
                    FlowHostFragment::class.java
                }

                is SuccessScreen -> {
                    layout.setBackgroundColor(getColor(ColorRes.white))
                    DeeplinkTicketFragment::class.java
                }

                is ErrorScreen -> {
                    layout.setBackgroundColor(getColor(ColorRes.very_light))
                    ErrorFragment::class.java
                }

                is ActiveRideScreen -> {
                    layout.setBackgroundColor(getColor(ColorRes.white))
                    ActiveRideFragment::class.java
                }

                is ScannerScreen -> {
                    layout.setBackgroundColor(getColor(ColorRes.white))
                    FlowScreenFragment::class.java
                }
            }

            // A fragment is only replaced when its class changes; two SummaryScreen models in a
            // row keep the first SummaryFragment and its original arguments, and only the
            // background colour is set again.
            if (activeFragment == null || activeFragment::class.java != nextFragmentClass) {
                // newInstance needs a public no-argument constructor in each of these fragment
                // classes.
                val fragment = nextFragmentClass.newInstance().apply {
                    arguments = Bundle()
                        .apply {
                            // The new fragment reads its screen data and flow id from these two
                            // keys.
                            putParcelable("flow_screen_data_key", flowScreen)
                            putString("flow_id_key", flowModel.flowId)
                        }
                }

                // commitAllowingStateLoss does not throw when a model arrives after the state was
                // saved; that replacement may be missing after recreation.
                supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    .replace(
                        IdRes.step_container,
                        fragment,
                        ROOT_FRAGMENT_TAG
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    fun inflateContentView(inflater: LayoutInflater): View {
        // The binding is inflated with no parent, so setContentView supplies the layout
        // parameters.
        binding = TicketingFlowContainerBinding.inflate(inflater, null, false)
        return binding.root
    }

    /**
     * Accepts the deeplink if any hosted fragment or one of its children accepts it.
     */
    override fun accepts(deeplink: DeeplinkResult): Boolean {
        // Returns false when no fragments are hosted.
        var result = false
        for (fragment in supportFragmentManager.fragments
            .map {
                // Each hosted fragment is expanded through collectChildFragments, and the lists
                // are flattened into one.
                collectChildFragments(it, true)
            }.flatten()
        ) {
            // The first fragment that accepts ends the search; fragments that are not
            // DeeplinkFilter are skipped.
            if (fragment is DeeplinkFilter && fragment.accepts(deeplink)) {
                result = true
                break
            }
        }
        return result
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super so that onCreate can rebuild Preloaded args from this model.
        outState.putParcelable(FLOW_MODEL_KEY, preferences.flowModel)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The public key under which callers put the FlowArgs in the launch intent.
         */
        const val FLOW_ARGS = "FLOW_ARGS"
        private const val FLOW_MODEL_KEY = "flow_model"
        /**
         * Both transactions and the back handling use this tag for the current step.
         */
        private const val ROOT_FRAGMENT_TAG = "root"
    }
}
