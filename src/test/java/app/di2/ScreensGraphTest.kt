/*
 * Builds the app's Hilt components inside Robolectric and checks that they can serve its screens.
 * Fragment components are built for fragments and cast to the injector interfaces those fragments
 * use, and the injected fields are then read back by reflection. The activity, service and
 * application components are checked for the listed injector and entry-point interfaces. View
 * models are requested through Hilt's view-model factory, with saved-state arguments or
 * assisted-factory callbacks where they need them. Host supplies the activity component and that
 * factory, and each test first starts a MockWebServer and points the app's base URL at it.
 */
package app.di2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import at.mobility.core.data.remote.AddressType
import app.model.Coordinate
import app.model.Location2
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.lifecycle.withCreationCallback
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer
import java.util.Date
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor

/**
 * The app's component answers every built screen: each fragment is injected as its Hilt base does it (the fragment
 * component cast to the injector the base names), its members set; the e-mail confirmation screen, the add-card and
 * name steps' entry points; and each view model a screen asks Hilt's factory for is made by the view-model component.
 * The lists are the sweep of the built tree: every component cast (generatedComponent()) and every view model asked of
 * Hilt's factory without a factory of the screen's own.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensGraphTest {
    /** A screen of the app's activity scope, with Hilt's view-model factory over the component. */
    class Host : ComponentActivity(), GeneratedComponentManager<Any> {
        /**
         * Hilt's manager builds the activity component from the application's component on first
         * use and keeps it, so every generatedComponent call in a test works on the same activity
         * component.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()

        /**
         * Wraps the activity's own default factory in Hilt's. Hilt-annotated view models are
         * created by the view-model component, and others fall back to the wrapped factory.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Set in start before each test. The view-model helpers use its store and extras, and
     * componentOf uses its component.
     */
    private lateinit var host: Host

    /**
     * Port 0 lets the system pick a free port. JUnit 4 makes a new test instance for each test
     * method, so each test gets its own running server, shut down in stop.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }

    @Before
    fun start() {
        // Installed before anything in the app graph is used, and removed in stop after the server
        // is shut down.
        FakeAndroidKeyStore.install()
        // The backend answers nothing here: the screens' repositories load from a local server
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        // setup runs the activity through create, start and resume, so its component, view-model
        // store and default creation extras exist before any test reads them.
        host = Robolectric.buildActivity(Host::class.java).setup().get()
    }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Each call builds a new fragment component bound to the given fragment through the activity
     * component's builder entry point. A component that does not offer that entry point fails here
     * with a ClassCastException.
     */
    private fun componentOf(fragment: Fragment): Any = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
        .fragmentComponentBuilder().fragment(fragment).build()

    /** The fragment's members named [fields] (declared on it or a base) are set. */
    private fun assertInjected(fragment: Any, vararg fields: String) = fields.forEach { name ->
        val field = generateSequence<Class<*>>(fragment.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }
        // Injected fields may be private, so access is opened before reading. firstNotNullOf
        // throws if no class up the hierarchy declares the name, so a misspelt field fails the
        // test instead of passing.
        field.isAccessible = true
        // The message names the class and field, for example
        // app.help.PageFragment.viewModelFactory, so a failure points at the exact member left
        // unset.
        assertNotNull("${fragment.javaClass.name}.$name", field.get(fragment))
    }

    /** A fragment that Kotlin keeps internal, injected through the injector its Hilt base names. */
    private fun injectInternal(className: String, injector: Class<*>): Fragment {
        // The type is loaded by name and built through its no-argument constructor, so the class
        // must have one.
        val type = Class.forName(className)
        val fragment = type.getDeclaredConstructor().newInstance() as Fragment
        // getMethod finds inject by its exact parameter type. injector.cast throws if the
        // fragment's component does not implement that injector, which makes a missing binding a
        // test failure.
        injector.getMethod("inject", type).invoke(injector.cast(componentOf(fragment)), fragment)
        return fragment
    }

    @Test
    fun everyBuiltFragmentIsInjected() {
        // Builds a component for the fragment and hands it to the lambda. The lambda's cast fails
        // if the component lacks that injector, and the named fields are then checked as non-null.
        fun <F : Fragment> check(fragment: F, vararg fields: String, inject: (Any, F) -> Unit) {
            inject(componentOf(fragment), fragment)
            assertInjected(fragment, *fields)
        }
        check(app.help.PageFragment(), "viewModelFactory") { c, f -> (c as app.help.FragmentInjector).injectFragment(f) }
        check(app.ratings.nps.AssistedViewModelFragment(), "factory") { c, f -> (c as app.ratings.nps.FragmentInjector).inject(f) }
        check(app.flow.fragment.FlowStepFragment(), "controllerFactory") { c, f -> (c as app.flow.fragment.FragmentInjector).inject(f) }
        check(app.braravo.fragment.EndRideSelectedStationFragment(), "viewModelFactory") { c, f -> (c as app.braravo.fragment.FragmentInjector).inject(f) }
        check(app.assisted2.AssistedViewModelFragment(), "viewModelFactory") { c, f -> (c as app.assisted2.FragmentInjector).inject(f) }
        check(app.flow.step.FlowStepFragment(), "viewModelFactory") { c, f -> (c as app.flow.step.ComponentInjector).inject(f) }
        check(app.flow.ui.FlowStepFragment(), "viewModelFactory") { c, f -> (c as app.flow.ui.FragmentInjector).inject(f) }
        check(app.flowstep2.FlowStepFragment(), "factory") { c, f -> (c as app.flowstep2.ComponentInjector).inject(f) }
        check(app.flow.datepicker.FlowDateRangeFragment(), "deeplinkHandler") { c, f -> (c as app.flow.datepicker.FlowDateRangeFragmentInjector).inject(f) }
        check(app.flow.datepicker.FlowMinMaxDateFragment(), "deeplinkHandler", "timeRangePickerViewModelFactory", "flowProvider", "ratingManager") { c, f ->
            (c as app.flow.datepicker.FlowMinMaxDateFragmentInjector).inject(f)
        }
        check(app.flow3.FlowStepFragment(), "factory") { c, f -> (c as app.flow3.FragmentInjector).injectFragment(f) }
        check(app.flow6.FlowFragment(), "viewModelFactory") { c, f -> (c as app.flow6.EmailInjector).inject(f) }
        check(app.flow6.FlowStepFragment(), "viewModelFactory") { c, f -> (c as app.flow6.MembershipInjector).inject(f) }
        check(app.flow7.EmailCodeFragment(), "viewModelFactory") { c, f -> (c as app.flow7.FragmentInjector).injectFragment(f) }
        check(app.otp.VerificationFragment(), "factory") { c, f -> (c as app.otp.ConfirmedFragmentInjector).injectFragment(f) }
        // No field names are given, so this line only proves that the cast and the inject call
        // succeed.
        check(app.rental.offers.OfferPickerFragment()) { c, f -> (c as app.rental.offers.FragmentInjector).inject(f) }
        check(app.ticketing.damages.DamagesListFragment(), "viewModelFactory") { c, f -> (c as app.ticketing.damages.DamagesListFragmentInjector).inject(f) }
        check(app.tickets.FragmentFactoryTarget(), "factory") { c, f -> (c as app.tickets.ComponentInjector).inject(f) }
        check(calendar.ui.TimePickerDialogFragment(), "analytics") { c, f -> (c as calendar.ui.ComponentInjector).injectTimePickerDialogFragment(f) }
        check(at.mobility.locationsearch.ui.LocationSearchFragment(), "factory", "widgetsProvider", "deeplinkHandler") { c, f ->
            (c as app.chips.FragmentInjector).inject(f)
        }
        assertInjected(injectInternal("app.assisted.AssistedViewModelFragment", app.assisted.FragmentInjector::class.java), "viewModelFactory")
        assertInjected(injectInternal("app.flow.provider.ProviderSelectionFragment", app.flow.provider.Injectable::class.java), "viewModelFactory")
        // The bases whose fragments have no members of their own, and the other injectors the built fragments' bases
        // cast their component to (the screens joined before, each run from the start by its job's test)
        val component = componentOf(Fragment())
        // Only the interfaces the component's class implements are checked here, not any
        // injection, so a component built for a bare Fragment is enough.
        listOf(app.datepicker.base.DatePickerFragmentInjector::class.java, app.datepicker.base.DatePickerEntryPoint::class.java,
            app.datepicker.base.DatePickerBaseInjector::class.java, app.flow8.FragmentInjector::class.java, app.account.ui.DialogHost::class.java,
            app.search.ui.ViewModelInjector::class.java,
            activeride.ActiveRideInjector::class.java, app.address.FragmentInjector::class.java, app.alvato.AlvaToFragmentInjector::class.java,
            app.base.CameraFragmentInjector::class.java, app.camera.ScannerInjector::class.java, app.content.FragmentInjector::class.java,
            app.departures.FragmentInjector::class.java, app.departures3.DeparturesInjector::class.java, app.discounts.ScreenInjector::class.java,
            app.dorlenex.QuickLinksFragmentInjector::class.java, app.filter.details.FilterDetailsComponent::class.java,
            app.flow.step2.FragmentInjector::class.java, app.flow.step3.FlowStepFragmentInjector::class.java,
            app.flow.ui2.LocationPickerInjector::class.java, app.flow4.FragmentInjectable::class.java, app.flow4.RouteFragmentInjectable::class.java,
            app.flow6.CompanyInjector::class.java, app.flow6.MembershipCallback::class.java, app.flow7.ActivityInjector::class.java,
            app.flow7.ComponentInjector::class.java, app.flow8.ScreenInjector::class.java, app.flowstep3.FragmentInjector::class.java,
            app.flowstep4.FragmentInjector::class.java, app.hilt.FragmentInjector::class.java, app.inject.MembersInjector::class.java,
            app.location.viewmodel.MapFragmentInjector::class.java, app.locationsearch.presenter.ResultsConsumer::class.java,
            app.markup2.MarkupInjector::class.java, app.otp.ComponentInjector::class.java, app.otp.PhoneFragmentInjector::class.java,
            app.pending.FragmentInjector::class.java, app.prerequisite.emailcode.ComponentInjector::class.java, app.ride.RideStepInjector::class.java,
            app.routedetails.FragmentInjector::class.java, app.routeresults.RouteEventListener::class.java, app.routesearch.FragmentInjector::class.java,
            app.steps.ComposeStepFragmentReceiver::class.java, app.support2.FragmentInjector::class.java, app.ticket.partner.ComponentInjector::class.java,
            app.ticketing.damages.DamagesFragmentInjector::class.java, app.ticketing.gps.GpsFragmentInjector::class.java,
            app.ticketing3.FragmentInjector::class.java, app.ticketsuccess.FragmentInjector::class.java, app.tutorial.FragmentInjector::class.java,
            at.mobility.ui.widget.BottomSheetFlowListener::class.java, gallarex.GallaRexInjector::class.java, hilt.FragmentInjector::class.java,
            ticketing.flow.screen.FragmentInjector::class.java).forEach { assertTrue(it.name, it.isInstance(component)) }
    }

    /**
     * Covers components other than the fragment ones: the activity component for an e-mail
     * confirmation activity and activity-scoped interfaces, a service component, and two
     * application-level entry points.
     */
    @Test
    fun theLinkedActivitiesAndEntryPointsAreAnswered() {
        // get without setup leaves the activity uncreated. Its members are injected through the
        // Host's activity component, not its own.
        val confirm = Robolectric.buildActivity(at.mobility.settings.confirmEmail.ConfirmEmailActivity::class.java).get()
        (host.generatedComponent() as emailconfirmation.ConfirmEmailInjector).inject(confirm)
        assertInjected(confirm, "userDataSource", "membershipEmailVerifier", "deeplinkHandler", "analytics")
        listOf(app.datepicker.GeneralAlertListener::class.java, app.di2.DeeplinkHandlerInjector::class.java, app.di2.ShortLinkHandlerInjector::class.java,
            app.lifecycle.MainActivityInjector::class.java, at.mobility.ui.widget.FlowSequenceListener::class.java,
            ticketing.flow.ui.TicketingFlowContainerHook::class.java, app.pdf.viewer.PdfViewInjector::class.java)
            .forEach { assertTrue(it.name, it.isInstance(host.generatedComponent())) }
        // The service is built but not created, and a ServiceComponentManager is made directly
        // over it to reach its component.
        val messaging = Robolectric.buildService(at.mobility.imobility.notifications.WegfinderMessagingService::class.java).get()
        assertTrue(dagger.hilt.android.internal.managers.ServiceComponentManager(messaging).generatedComponent() is app.messaging.WegfinderMessagingServiceInjector)

        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        // The entry point's factory must be able to create a non-null host, not just expose the
        // provider.
        assertNotNull((app.generatedComponent() as createCreditCard.CardIntroHostProvider).cardIntroHost.create())
        assertNotNull((app.generatedComponent() as app.screen.editname.SheetConfigProvider).config)
    }

    /**
     * Copies the host's default creation extras and, when arguments are given, adds them under
     * DEFAULT_ARGS_KEY. This seeds the view model's SavedStateHandle, which is where the flow step
     * placed under "KEY_FLOW_STEP" is read from. Results are cached in the host's store by class,
     * so a second request for the same type returns the first instance and its arguments are
     * ignored.
     */
    private inline fun <reified VM : ViewModel> viewModel(args: android.os.Bundle? = null): VM {
        val extras = MutableCreationExtras(host.defaultViewModelCreationExtras)
        if (args != null) extras[androidx.lifecycle.DEFAULT_ARGS_KEY] = args
        return ViewModelProvider.create(host.viewModelStore, host.defaultViewModelProviderFactory, extras)[VM::class.java]
    }

    private inline fun <reified VM : ViewModel, reified F : Any> assistedViewModel(args: android.os.Bundle? = null, noinline create: (F) -> VM): VM {
        val extras = MutableCreationExtras(host.defaultViewModelCreationExtras)
        if (args != null) extras[androidx.lifecycle.DEFAULT_ARGS_KEY] = args
        // withCreationCallback puts the lambda in the extras. Hilt's factory calls it with the
        // assisted factory of type F, and the lambda decides the runtime arguments.
        return ViewModelProvider.create(host.viewModelStore, host.defaultViewModelProviderFactory, extras.withCreationCallback(create))[VM::class.java]
    }

    /**
     * Each type is requested once into the shared store, so each request builds a new view model
     * with the arguments given here.
     */
    @Test
    fun everyViewModelAScreenAsksForIsMade() {
        viewModel<app.account.SettingsMenuViewModel>()
        viewModel<app.settings.flow.RegistrationFlowViewModel>()
        viewModel<app.onboarding.RegistrationViewModel>(bundleOf("KEY_FLOW_STEP" to screens.flows.AuthenticationIntro("settings")))
        viewModel<app.about.myids.MyIdsViewModel>(bundleOf("KEY_FLOW_STEP" to app.settings.flows.MyIdsFlow()))
        viewModel<app.damage.report.DamageReportViewModel>(bundleOf("KEY_FLOW_STEP" to
            app.route.ui.DamageReportStep(null, "p1", "v1", emptyList<Any>(), null, "ride", 0)))
        viewModel<app.rental.offers.OfferSelectionViewModel>(bundleOf("KEY_FLOW_STEP" to app.nav.args.ChoiceStep(null, emptyList())))

        // A dynamic proxy whose every call returns null. It is only passed to the offer picker's
        // factory as the action executor.
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null } as PartnerActionExecutor
        // The filter view model's assisted factory is called with a null argument.
        assistedViewModel<app.tickets.ui.TicketFilterViewModel, app.tickets.ui.TicketFilterViewModel.Factory> { it.create(null) }
        val station = Location2("s1", "Wien Hbf", AddressType.STATION, Coordinate(48.18, 16.37), null, null, null, null, null, null)
        assistedViewModel<app.rental.offers.OfferPickerViewModel, app.rental.offers.OfferPickerViewModel.Factory> {
            // The rental offers screen gets two current dates and the station above; the executor
            // is the null-returning proxy.
            it.create(app.nav.args.RentalOffersScreen(Date(), Date(), false, station, null), executor)
        }
        assistedViewModel<app.profile.flow.TravelPreferencesViewModel, app.profile.flow.TravelPreferencesViewModel.ViewModelFactory>(
            bundleOf("KEY_FLOW_STEP" to app.payment2.RedeemCode())) { it.create(null, null) }
        assistedViewModel<app.discounts.UserDiscountsEditor, app.discounts.UserDiscountsEditor.Factory> {
            it.create(app.settings.flows.ApplicationSettingsFlow(), null, null)
        }
        // The view models the other built screens ask Hilt's factory for
        listOf(app.settings.SettingsViewModel::class.java, app.steps.TrackingViewModel::class.java, app.debug.BuildInfoViewModel::class.java,
            settings.profile.AccountsListViewModel::class.java, app.account.SettingsViewModel::class.java, app.chips.ActionViewModel::class.java,
            app.quicklinks3.FavoritesViewModel::class.java, app.quicklinks3.TripsViewModel::class.java, app.quicklinks3.QuickLinksViewModel::class.java,
            app.quicklinks3.NearbyPlacesViewModel::class.java, app.quicklinks3.RouteHomeViewModel::class.java, app.lifecycle.ConsentStore::class.java)
            .forEach { viewModel(it) }
        viewModel(app.zalrabex.BaseScreen::class.java, bundleOf("KEY_FLOW_STEP" to
            app.nav.args.ZalraBexStep(app.model.ZalraBex("https://example.org/ticket.pdf", app.model.Messages(null, null), emptyList<app.model.ZalraBexGroup>()))))
        viewModel(app.settings.flow.FlowStepViewModel::class.java, bundleOf("KEY_FLOW_STEP" to app.settings.flows.DevSettingsFlowStep()))
        viewModel(app.discounts.DiscountsViewModel::class.java, bundleOf("KEY_FLOW_STEP" to app.discounts.ValidateDiscount("annual_pass", null, true, "settings")))
        viewModel(settings.profile.ProfileFlowViewModel::class.java, bundleOf("KEY_FLOW_STEP" to app.settings.flows.ProfileFlow.instance))
        // The step is created by name through its no-argument constructor and passed as a
        // Parcelable so that it fits in the bundle.
        viewModel(app.settings.flow.TicketFlowViewModel::class.java, bundleOf("KEY_FLOW_STEP" to
            Class.forName("app.settings.flow.ExampleComposeFlowStep").getDeclaredConstructor().newInstance() as android.os.Parcelable))
        // Runs tasks the view models posted to the main looper while being created, so work queued
        // on creation also executes inside this test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Does the same as the reified helper for a type known only at runtime. It copies the extras,
     * adds any arguments, and requests the view model from Hilt's factory through the host's
     * store.
     */
    private fun viewModel(type: Class<out ViewModel>, args: android.os.Bundle? = null): ViewModel {
        val extras = MutableCreationExtras(host.defaultViewModelCreationExtras)
        if (args != null) extras[androidx.lifecycle.DEFAULT_ARGS_KEY] = args
        return ViewModelProvider.create(host.viewModelStore, host.defaultViewModelProviderFactory, extras)[type]
    }
}
