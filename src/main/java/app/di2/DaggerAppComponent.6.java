/*
 * Wires dependencies into Android services, activities, fragments and view models through a tree
 * of nested components built with Dagger and Hilt types. Each builder takes the one object its
 * scope needs, rejects null when it is set, checks it again in build(), and then creates the
 * matching component with references to its parent components. Each component's public inject
 * methods hand the target to an internal inject method. That method fills fields through the
 * MembersInjector helpers, pulling most values from providers and accessors on AppComponentImpl.
 * The activity component also builds the view model key map, the factory used to create view
 * models, and two assisted view model factories chosen by SwitchingProvider id.
 */
package app.di2;

import A7.OKeyModule;
import B6.M0KeyModule;
import R8.R0KeyModule;
import S8.G0KeyModule;
import S8.P0KeyModule;
import Xa.U0KeyModule;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import at.mobility.imobility.DeeplinkHandlerActivity;
import at.mobility.imobility.ShortLinkHandlerActivity;
import at.mobility.imobility.notifications.WegfinderMessagingService;
import at.mobility.imobility.ui.screens.MainActivity;
import at.mobility.locationsearch.ui.LocationSearchFragment;
import at.mobility.settings.confirmEmail.ConfirmEmailActivity;
import at.mobility.shared_screens.screens.pdf.PDFViewActivity;
import at.mobility.shared_screens.screens.pdf.PDFViewModel;
import at.mobility.ticketing_flow.TicketingFlowContainerActivity;
import at.mobility.ticketing_flow.TicketingViewModel;
import at.mobility.ui.dialog.GeneralAlertActivity;
import at.mobility.ui.widget.FlowSequenceActivity;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import app.di2.ActivityComponentBuilder;
import app.di2.ActivityRetainedComponentBuilder;
import app.di2.FragmentComponentBuilder;
import app.di2.ServiceComponentBuilder;
import app.di2.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import preferenceAccess.PreferenceAccess;

/**
 * Holds the component and builder implementations as static nested classes. The parent chain runs
 * app, activity-retained, activity, fragment; services and view models hang off the app and the
 * activity-retained components.
 */
public abstract class DaggerAppComponent {

    /**
     * Component for a service scope. It injects fields into the messaging service using only
     * bindings from the application component.
     */
    public static final class ServiceComponentImpl extends AppServiceComponent {
        public final ServiceComponentImpl self = this;
        /**
         * Parent component whose static provider accessors supply every dependency this component
         * injects.
         */
        public final AppComponentImpl appComponent;

        public ServiceComponentImpl(AppComponentImpl appComponent, Service service) {
            this.appComponent = appComponent;
        }

        /**
         * Hands the work to the internal method so the injection steps live in one place.
         */
        @Override
        public void injectWegfinderMessagingService(WegfinderMessagingService wegfinderMessagingService) {
            injectWegfinderMessagingService2(wegfinderMessagingService);
        }

        /**
         * Calls get() on each provider at injection time, so the provider decides whether the
         * repository and helper are shared or newly made. The casts are needed because the raw
         * Provider type returns Object. Returns the same instance it was given, fields set.
         */
        public final WegfinderMessagingService injectWegfinderMessagingService2(
                WegfinderMessagingService instance) {
            messaging.WegfinderMessagingService_MembersInjector.injectDeviceRepository(instance,
                    (device.DeviceRepository) AppComponentImpl.deviceRepositoryProvider(appComponent).get());
            messaging.WegfinderMessagingService_MembersInjector.injectRepository(instance,
                    (push_notification.PushNotificationHelper) AppComponentImpl.pushNotificationHelperProvider(appComponent).get());
            return instance;
        }
    }

    /**
     * Builder for the service component. The service must be set through service(...) before
     * build() is called.
     */
    public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        public Service service;
        public final AppComponentImpl appComponent;

        public ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppServiceComponent build() {
            // Throws if service(...) was never called, so a missing service fails here and not
            // later inside the component.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponent, service);
        }

        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            // Rejects null at once with a NullPointerException, which keeps the build() check
            // meaningful. Returns this so calls can be chained.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Builder for a view model component. It needs both a SavedStateHandle and a
     * ViewModelLifecycle, and it carries the activity-retained component as the parent of the view
     * models it creates.
     */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final AppComponentImpl appComponent;
        /**
         * Parent scope handed on to ViewModelComponentImpl, so view models resolve bindings from
         * the retained component and not from a single activity.
         */
        public final ActivityRetainedComponentImpl activityRetained;

        public ViewModelComponentBuilderImpl(AppComponentImpl appComponent,
                                             ActivityRetainedComponentImpl activityRetained) {
            this.appComponent = appComponent;
            this.activityRetained = activityRetained;
        }

        @Override
        public AppViewModelComponent build() {
            // The two checks run in order, so if neither value was set the error names
            // SavedStateHandle first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(appComponent, activityRetained, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
            // Null is refused here, so a handle that was set is never null by the time build()
            // runs.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Same null rule as savedStateHandle; returns this so the two setters can be chained
            // before build().
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    /**
     * Builder for a fragment component. It keeps all three ancestor components so the fragment
     * component can reach app-wide, retained and activity-scoped bindings.
     */
    public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetained;
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentBuilderImpl(AppComponentImpl appComponent,
                                            ActivityRetainedComponentImpl activityRetained,
                                            ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetained = activityRetained;
            this.activityComponent = activityComponent;
        }

        @Override
        public AppFragmentComponent build() {
            // Throws if fragment(...) was not called before build().
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetained, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            // Null is refused at once; returns this so the call can be chained with build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builder for the activity component, created with the application and activity-retained
     * parents already fixed.
     */
    public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        public Activity activity;
        public final AppComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetained;

        public ActivityComponentBuilderImpl(AppComponentImpl appComponent,
                                            ActivityRetainedComponentImpl activityRetained) {
            this.appComponent = appComponent;
            this.activityRetained = activityRetained;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            // Rejects null straight away; the value is only read again in build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            // Throws if activity(...) was not called; once past this check, the constructor
            // receives a non-null activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetained, activity);
        }
    }

    /**
     * Builder for the activity-retained component, which needs the SavedStateHandleHolder of the
     * activity being retained.
     */
    public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final AppComponentImpl appComponent;

        public ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppActivityRetainedComponent build() {
            // Throws if the holder was never supplied, so no retained component is built without
            // one.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Refuses null and returns this for chaining.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }
    }

    /**
     * Activity-scoped component. It injects the listed activity types, exposes the view model key
     * map and factory, and builds fragment components with itself as their parent.
     */
    public static final class ActivityComponentImpl extends AppActivityComponent {
        /**
         * Filled once by initProviders during construction and read by injectPDFViewActivity2; it
         * is null only before the constructor finishes.
         */
        public Provider pdfViewModelProvider;
        /**
         * Filled by initProviders with id 1 and read by injectTicketingFlowContainerActivity2.
         */
        public Provider ticketingViewModelProvider;
        /**
         * Reference to this component, passed to SwitchingProvider and to each
         * FragmentComponentBuilderImpl as their activity parent.
         */
        public final ActivityComponentImpl self = this;
        public final AppComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetained;

        /**
         * The parent fields are assigned before initProviders runs because initProviders passes
         * them to SwitchingProvider; in the other order the providers would hold null parents.
         */
        public ActivityComponentImpl(AppComponentImpl appComponent,
                                     ActivityRetainedComponentImpl activityRetained,
                                     Activity activity) {
            this.appComponent = appComponent;
            this.activityRetained = activityRetained;
            initProviders(activity);
        }

        /**
         * Each call pairs the current key map with a new ViewModelComponentBuilderImpl tied to
         * this activity's retained component, so view models created through it share that
         * retained parent.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelComponentBuilderImpl(appComponent, activityRetained));
        }

        /**
         * Each public inject method of this component only forwards to its matching method ending
         * in 2, which does the field injection and returns the instance.
         */
        @Override
        public void injectPDFViewActivity(PDFViewActivity pDFViewActivity) {
            injectPDFViewActivity2(pDFViewActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        @Override
        public void injectConfirmEmailActivity(ConfirmEmailActivity confirmEmailActivity) {
            injectConfirmEmailActivity2(confirmEmailActivity);
        }

        @Override
        public void injectTicketingFlowContainerActivity(TicketingFlowContainerActivity ticketingFlowContainerActivity) {
            injectTicketingFlowContainerActivity2(ticketingFlowContainerActivity);
        }

        @Override
        public void injectDeeplinkHandlerActivity(DeeplinkHandlerActivity deeplinkHandlerActivity) {
            injectDeeplinkHandlerActivity2(deeplinkHandlerActivity);
        }

        @Override
        public void injectFlowSequenceActivity(FlowSequenceActivity flowSequenceActivity) {
            injectFlowSequenceActivity2(flowSequenceActivity);
        }

        @Override
        public void injectShortLinkHandlerActivity(ShortLinkHandlerActivity shortLinkHandlerActivity) {
            injectShortLinkHandlerActivity2(shortLinkHandlerActivity);
        }

        @Override
        public void injectGeneralAlertActivity(GeneralAlertActivity generalAlertActivity) {
            injectGeneralAlertActivity2(generalAlertActivity);
        }

        /**
         * A new builder is returned on each call, with this component as the activity parent of
         * the fragment component it builds.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilderImpl(appComponent, activityRetained, self);
        }

        /**
         * Builds a new map on each call, holding 45 entries, which matches the size hint of 45.
         * Each key is a string constant from LazyClassKeyProvider, and LazyClassKeyMap lets the
         * map be queried by class using those names. Each value is whatever the paired
         * KeyModule.provide() returns. ImmutableMap.build() throws IllegalArgumentException on a
         * repeated key, so adding an entry needs a key not already present.
         */
        public Map getViewModelKeys() {
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(45)
                    .put(LazyClassKeyProvider.C8_o, C8.OKeyModule.provide())
                    .put(LazyClassKeyProvider.R8_k, R8.KKeyModule.provide())
                    .put(LazyClassKeyProvider.S8_i, S8.IKeyModule.provide())
                    .put(LazyClassKeyProvider.o9_j, app.onboarding.JKeyModule.provide())
                    .put(LazyClassKeyProvider.F8_s, F8.SKeyModule.provide())
                    .put(LazyClassKeyProvider.w7_e, app.flow.step3.EKeyModule.provide())
                    .put(LazyClassKeyProvider.pa_i, dravoTix.IKeyModule.provide())
                    .put(LazyClassKeyProvider.P8_p, P8.PKeyModule.provide())
                    .put(LazyClassKeyProvider.M6_f0, M6.F0KeyModule.provide())
                    .put(LazyClassKeyProvider.qa_i, drivinglicense.IKeyModule.provide())
                    .put(LazyClassKeyProvider.a8_y, app.damage.report.YKeyModule.provide())
                    .put(LazyClassKeyProvider.a8_F, app.damage.report.FKeyModule.provide())
                    .put(LazyClassKeyProvider.ab_A, app.steps.AKeyModule.provide())
                    .put(LazyClassKeyProvider.S8_g0, G0KeyModule.provide())
                    .put(LazyClassKeyProvider.Xa_H, Xa.HKeyModule.provide())
                    .put(LazyClassKeyProvider.s9_g, app.priremex.GKeyModule.provide())
                    .put(LazyClassKeyProvider.S8_p0, P0KeyModule.provide())
                    .put(LazyClassKeyProvider.sa_h, welroVia.HKeyModule.provide())
                    .put(LazyClassKeyProvider.q8_b, app.quicklinks3.BKeyModule.provide())
                    .put(LazyClassKeyProvider.v6_h, app.departures.composables.HKeyModule.provide())
                    .put(LazyClassKeyProvider.q8_e, app.quicklinks3.EKeyModule.provide())
                    .put(LazyClassKeyProvider.B6_m0, M0KeyModule.provide())
                    .put(LazyClassKeyProvider.t9_k, app.screen.editname.KKeyModule.provide())
                    .put(LazyClassKeyProvider.Z5_s, Z5.SKeyModule.provide())
                    .put(LazyClassKeyProvider.r5_L, app.lifecycle.LKeyModule.provide())
                    .put(LazyClassKeyProvider.E8_g, E8.GKeyModule.provide())
                    .put(LazyClassKeyProvider.Ra_o0, Ra.O0KeyModule.provide())
                    .put(LazyClassKeyProvider.wa_u, app.ticketing.passenger.UKeyModule.provide())
                    .put(LazyClassKeyProvider.R8_r0, R0KeyModule.provide())
                    .put(LazyClassKeyProvider.i8_m, app.shopproducts.MKeyModule.provide())
                    .put(LazyClassKeyProvider.ma_o, app.pushnotifications.OKeyModule.provide())
                    .put(LazyClassKeyProvider.q8_h, app.quicklinks3.HKeyModule.provide())
                    .put(LazyClassKeyProvider.S6_u, S6.UKeyModule.provide())
                    .put(LazyClassKeyProvider.A7_g, A7.GKeyModule.provide())
                    .put(LazyClassKeyProvider.A7_O, OKeyModule.provide())
                    .put(LazyClassKeyProvider.q8_F, app.quicklinks3.FKeyModule.provide())
                    .put(LazyClassKeyProvider.ra_h, app.ticketing.email.HKeyModule.provide())
                    .put(LazyClassKeyProvider.N8_g, N8.GKeyModule.provide())
                    .put(LazyClassKeyProvider.N8_w, N8.WKeyModule.provide())
                    .put(LazyClassKeyProvider.B7_h, B7.HKeyModule.provide())
                    .put(LazyClassKeyProvider.Ja_u, Ja.UKeyModule.provide())
                    .put(LazyClassKeyProvider.e9_w, app.settings.WKeyModule.provide())
                    .put(LazyClassKeyProvider.q8_K, app.quicklinks3.KKeyModule.provide())
                    .put(LazyClassKeyProvider.Xa_u0, U0KeyModule.provide())
                    .put(LazyClassKeyProvider.Qa_D, Qa.DKeyModule.provide())
                    .build());
        }

        /**
         * Creates provider id 0 for the PDF view model factory and id 1 for the ticketing view
         * model factory, passes each through kg.f_2.a, and keeps the result. The inject methods
         * read these fields, so this must run during construction.
         */
        public final void initProviders(Activity activity) {
            pdfViewModelProvider = kg.f_2.a(new SwitchingProvider(appComponent, activityRetained, self, 0));
            ticketingViewModelProvider = kg.f_2.a(new SwitchingProvider(appComponent, activityRetained, self, 1));
        }

        /**
         * The base activity field is set first with a new Ra.ActivityScreenFactory, then the
         * subclass fields. Each value comes from a provider on the application component at the
         * moment of injection.
         */
        public final ConfirmEmailActivity injectConfirmEmailActivity2(ConfirmEmailActivity instance) {
            Ra.BaseActivity_MembersInjector.injectFactory(instance, new Ra.ActivityScreenFactory());
            // The cast is required because the raw Provider type returns Object; a binding of the
            // wrong type would fail here with a ClassCastException.
            confirmemail.ConfirmEmailActivity_MembersInjector.injectPrefs(instance, (PreferenceAccess) AppComponentImpl.preferenceAccessProvider(appComponent).get());
            confirmemail.ConfirmEmailActivity_MembersInjector.injectReportProblem(instance, (support.ReportProblem) AppComponentImpl.reportProblemProvider(appComponent).get());
            confirmemail.ConfirmEmailActivity_MembersInjector.injectTokenAuthenticator(instance, (auth.TokenAuthenticator) AppComponentImpl.tokenAuthenticatorProvider(appComponent).get());
            confirmemail.ConfirmEmailActivity_MembersInjector.injectAnalyticsManager(instance, (analytics.AnalyticsManager) AppComponentImpl.analyticsManagerProvider(appComponent).get());
            return instance;
        }

        /**
         * Besides the base factory, only PreferenceAccess is injected, through a dedicated
         * injector helper and not a MembersInjector class.
         */
        public final DeeplinkHandlerActivity injectDeeplinkHandlerActivity2(DeeplinkHandlerActivity instance) {
            Ra.BaseActivity_MembersInjector.injectFactory(instance, new Ra.ActivityScreenFactory());
            DeeplinkHandlerActivityInjector.injectPreferenceAccess(instance, (PreferenceAccess) AppComponentImpl.preferenceAccessProvider(appComponent).get());
            return instance;
        }

        /**
         * The flow sequence, general alert and short link activities receive only the base screen
         * factory; each injection creates a new factory instance.
         */
        public final FlowSequenceActivity injectFlowSequenceActivity2(FlowSequenceActivity instance) {
            Ra.BaseActivity_MembersInjector.injectFactory(instance, new Ra.ActivityScreenFactory());
            return instance;
        }

        public final GeneralAlertActivity injectGeneralAlertActivity2(GeneralAlertActivity instance) {
            Ra.BaseActivity_MembersInjector.injectFactory(instance, new Ra.ActivityScreenFactory());
            return instance;
        }

        /**
         * baseRepository and closeAppController come from direct accessor calls on
         * AppComponentImpl, and the rest come from provider get() calls. The shared base activity
         * fields are set before the MainActivity fields.
         */
        public final MainActivity injectMainActivity2(MainActivity instance) {
            Ra.BaseActivity_MembersInjector.injectFactory(instance, new Ra.ActivityScreenFactory());
            baseui.ActivityRepositoryInjector.injectRepository(instance, AppComponentImpl.baseRepository(appComponent));
            app.lifecycle.MainActivity_MembersInjector.injectCloseAppController(instance, AppComponentImpl.closeAppController(appComponent));
            app.lifecycle.MainActivity_MembersInjector.injectFetchPdfFlow(instance, (pdfDownload.FetchPdfFlow) AppComponentImpl.fetchPdfFlowProvider(appComponent).get());
            app.lifecycle.MainActivity_MembersInjector.injectAppAccessManager(instance, (access.AppAccessManager) AppComponentImpl.appAccessManagerProvider(appComponent).get());
            app.lifecycle.MainActivity_MembersInjector.injectPushNotificationHelper(instance, (push_notification.PushNotificationHelper) AppComponentImpl.pushNotificationHelperProvider(appComponent).get());
            app.lifecycle.MainActivity_MembersInjector.injectLocaleConfigurator(instance, (locale.LocaleConfigurator) AppComponentImpl.localeConfiguratorProvider(appComponent).get());
            app.lifecycle.MainActivity_MembersInjector.injectPreferenceAccess(instance, (PreferenceAccess) AppComponentImpl.preferenceAccessProvider(appComponent).get());
            app.lifecycle.MainActivity_MembersInjector.injectAnalyticsManager(instance, (analytics.AnalyticsManager) AppComponentImpl.analyticsManagerProvider(appComponent).get());
            return instance;
        }

        /**
         * The view model factory is read from pdfViewModelProvider, which is activity-scoped, so
         * injecting a PDF activity depends on this component's constructor having run
         * initProviders.
         */
        public final PDFViewActivity injectPDFViewActivity2(PDFViewActivity instance) {
            Ra.BaseActivity_MembersInjector.injectFactory(instance, new Ra.ActivityScreenFactory());
            baseui.ActivityRepositoryInjector.injectRepository(instance, AppComponentImpl.baseRepository(appComponent));
            // pdfViewModelProvider is id 0, so the object it returns is the PDFViewModel.Factory
            // made in SwitchingProvider.get(), and this cast matches that case.
            at.mobility.shared_screens.screens.pdf.PDFViewActivity_MembersInjector.injectViewModelFactory(instance,
                    (PDFViewModel.Factory) pdfViewModelProvider.get());
            at.mobility.shared_screens.screens.pdf.PDFViewActivity_MembersInjector.injectPreferenceAccess(instance,
                    (PreferenceAccess) AppComponentImpl.preferenceAccessProvider(appComponent).get());
            return instance;
        }

        public final ShortLinkHandlerActivity injectShortLinkHandlerActivity2(ShortLinkHandlerActivity instance) {
            Ra.BaseActivity_MembersInjector.injectFactory(instance, new Ra.ActivityScreenFactory());
            return instance;
        }

        /**
         * ticketingCoordinator is fetched by direct accessor here and again inside each view model
         * the id 1 factory creates, so the activity and its view model each get whatever that
         * accessor returns.
         */
        public final TicketingFlowContainerActivity injectTicketingFlowContainerActivity2(
                TicketingFlowContainerActivity instance) {
            Ra.BaseActivity_MembersInjector.injectFactory(instance, new Ra.ActivityScreenFactory());
            baseui.ActivityRepositoryInjector.injectRepository(instance, AppComponentImpl.baseRepository(appComponent));
            // ticketingViewModelProvider was built with id 1, so the value is the
            // TicketingViewModel.Factory from SwitchingProvider.get().
            at.mobility.ticketing_flow.TicketingFlowContainerActivity_MembersInjector.injectViewModelFactory(instance,
                    (TicketingViewModel.Factory) ticketingViewModelProvider.get());
            at.mobility.ticketing_flow.TicketingFlowContainerActivity_MembersInjector.injectTicketingCoordinator(instance,
                    AppComponentImpl.ticketingCoordinator(appComponent));
            at.mobility.ticketing_flow.TicketingFlowContainerActivity_MembersInjector.injectPreferenceAccess(instance,
                    (PreferenceAccess) AppComponentImpl.preferenceAccessProvider(appComponent).get());
            return instance;
        }

        // Builds the assisted view model factories of this activity component, selected by id.
        public static final class SwitchingProvider implements Provider {
            /**
             * Application component whose accessors the created factories call when they build a
             * view model.
             */
            public final AppComponentImpl appComponent;
            public final ActivityRetainedComponentImpl activityRetained;
            public final ActivityComponentImpl activityComponent;
            /**
             * Selects the binding in get(): 0 gives the PDF view model factory and 1 the ticketing
             * view model factory; any other value throws.
             */
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponent,
                                     ActivityRetainedComponentImpl activityRetained,
                                     ActivityComponentImpl activityComponent,
                                     int id) {
                this.appComponent = appComponent;
                this.activityRetained = activityRetained;
                this.activityComponent = activityComponent;
                this.id = id;
            }

            /**
             * Each call returns a new anonymous factory. The factory resolves its dependencies
             * inside create(...), so every created view model gets values fetched at creation
             * time, not when the factory was made.
             */
            @Override
            public Object get() {
                switch (id) {
                    case 0:
                        // Assisted factory: the caller supplies the document and SavedStateHandle,
                        // and the component adds the PDF loader, the feedback provider passed
                        // through hg.b_2.a, and the localization.
                        return new PDFViewModel.Factory() {
                            @Override
                            public PDFViewModel create(documents.PdfDocument document, SavedStateHandle handle) {
                                return new PDFViewModel(document, handle, AppComponentImpl.pdfLoader(appComponent),
                                        hg.b_2.a(AppComponentImpl.applicationFeedbackProvider(appComponent)),
                                        (localization.Localization) AppComponentImpl.localizationProvider(appComponent).get());
                            }
                        };
                    case 1:
                        // Assisted factory: the caller supplies the ticketing input, and the
                        // repository, analytics manager, demand manager and coordinator come from
                        // the application component.
                        return new TicketingViewModel.Factory() {
                            @Override
                            public TicketingViewModel create(tickets.TicketingFlowInput input) {
                                return new TicketingViewModel(input,
                                        (ticketing.TicketingRepository) AppComponentImpl.ticketingRepositoryProvider(appComponent).get(),
                                        (analytics.AnalyticsManager) AppComponentImpl.analyticsManagerProvider(appComponent).get(),
                                        (demandManagement.DemandManager) AppComponentImpl.demandManagerProvider(appComponent).get(),
                                        AppComponentImpl.ticketingCoordinator(appComponent));
                            }
                        };
                    default:
                        // Reached only for ids other than 0 and 1; the AssertionError carries the
                        // bad id.
                        throw new AssertionError(id);
                }
            }
        }

        // Class names of the view models; the key map matches them against classes by name.
        public abstract static class LazyClassKeyProvider {
            /**
             * Each constant here is used exactly once as a key in getViewModelKeys, and the set of
             * 45 constants matches the 45 map entries. Changing a value changes which class that
             * entry matches, so the value and the class it names must stay in step.
             */
            public static String M6_f0 = "M6.f0";
            public static String S8_i = "S8.i";
            public static String Z5_s = "Z5.s";
            public static String N8_g = "N8.g";
            public static String S6_u = "S6.u";
            public static String ra_h = "ra.h";
            public static String r5_L = "r5.L";
            public static String q8_b = "q8.b";
            public static String R8_k = "R8.k";
            public static String ab_A = "ab.A";
            public static String s9_g = "s9.g";
            public static String B7_h = "B7.h";
            public static String pa_i = "pa.i";
            public static String E8_g = "E8.g";
            public static String qa_i = "qa.i";
            public static String N8_w = "N8.w";
            public static String wa_u = "wa.u";
            public static String Ra_o0 = "Ra.o0";
            public static String Qa_D = "Qa.D";
            public static String q8_K = "q8.K";
            public static String a8_y = "a8.y";
            public static String Xa_H = "Xa.H";
            public static String e9_w = "e9.w";
            public static String a8_F = "a8.F";
            public static String q8_F = "q8.F";
            public static String sa_h = "sa.h";
            public static String q8_e = "q8.e";
            public static String i8_m = "i8.m";
            public static String C8_o = "C8.o";
            public static String S8_p0 = "S8.p0";
            public static String B6_m0 = "B6.m0";
            public static String Xa_u0 = "Xa.u0";
            public static String F8_s = "F8.s";
            public static String P8_p = "P8.p";
            public static String R8_r0 = "R8.r0";
            public static String ma_o = "ma.o";
            public static String S8_g0 = "S8.g0";
            public static String o9_j = "o9.j";
            public static String w7_e = "w7.e";
            public static String v6_h = "v6.h";
            public static String A7_g = "A7.g";
            public static String A7_O = "A7.O";
            public static String t9_k = "t9.k";
            public static String q8_h = "q8.h";
            public static String Ja_u = "Ja.u";
        }
    }

    /**
     * Fragment-scoped component. Its provider fields are filled during construction and read by
     * the inject methods, which fill fields on fragment types with bindings from all three
     * ancestor components.
     */
    public static final class FragmentComponentImpl extends AppFragmentComponent {
        /**
         * The numbered providers are assigned by the initialization methods called from the
         * constructor; they stay null until then.
         */
        public Provider provider1;
        public Provider provider2;
        public Provider provider3;
        public Provider provider4;
        public Provider provider5;
        public Provider provider6;
        public Provider provider7;
        public Provider provider8;
        public Provider provider9;
        public Provider provider10;
        public Provider provider11;
        public Provider provider12;
        public Provider provider13;
        public Provider provider14;
        public Provider provider15;
        public Provider provider16;
        public Provider provider17;
        public Provider provider18;
        public Provider provider19;
        public Provider provider20;
        public Provider provider21;
        public Provider provider22;
        public Provider provider23;
        public Provider provider24;
        public Provider provider25;
        /**
         * Supplies StationsViewModel.Factory to injectStationsFragment2; it must be assigned
         * during construction before any stations fragment is injected.
         */
        public Provider stationsViewModelFactoryProvider;
        /**
         * Supplies BookingsViewModel.Factory to injectBookingsFragment2.
         */
        public Provider bookingsViewModelFactoryProvider;
        public Provider provider26;
        public Provider provider27;
        public Provider provider28;
        public Provider provider29;
        public Provider provider30;
        public Provider provider31;
        public Provider provider32;
        public Provider provider33;
        public Provider provider34;
        public Provider provider35;
        public Provider provider36;
        public Provider provider37;
        public Provider provider38;
        public Provider provider39;
        public Provider provider40;
        public Provider provider41;
        public Provider provider42;
        public Provider provider43;
        public Provider provider44;
        public Provider provider45;
        public Provider provider46;
        public Provider provider47;
        public Provider provider48;
        public Provider provider49;
        public Provider provider50;
        public Provider provider51;
        public Provider provider52;
        public Provider provider53;
        public Provider provider54;
        /**
         * Supplies AccountViewModel.Factory to injectAccountFragment2.
         */
        public Provider accountViewModelFactoryProvider;
        public Provider provider55;
        public Provider provider56;
        public Provider provider57;
        public Provider provider58;
        public Provider provider59;
        public Provider provider60;
        public Provider provider61;
        public Provider provider62;
        /**
         * Supplies VouchersViewModel.Factory to injectVouchersFragment2.
         */
        public Provider vouchersViewModelFactoryProvider;
        public Provider provider63;
        public Provider provider64;
        public Provider provider65;
        public Provider provider66;
        public Provider provider67;
        public Provider provider68;
        public Provider provider69;
        public Provider provider70;
        public Provider provider71;
        public Provider provider72;
        public Provider provider73;
        public Provider provider74;
        public Provider provider75;
        public Provider provider76;
        public Provider provider77;
        public Provider provider78;
        public Provider provider79;
        public Provider provider80;
        /**
         * This component's own reference, available for objects created during initialization that
         * need the fragment scope.
         */
        public final FragmentComponentImpl self = this;
        public final AppComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetained;
        public final ActivityComponentImpl activityComponent;

        /**
         * The three parent fields are set before any initialization call so those calls can pass
         * non-null parents on. The four calls then run in a fixed sequence during construction.
         */
        public FragmentComponentImpl(AppComponentImpl appComponent,
                                     ActivityRetainedComponentImpl activityRetained,
                                     ActivityComponentImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityRetained = activityRetained;
            this.activityComponent = activityComponent;
            initProviders(fragment);
            initializeProvidersPartOne(fragment);
            initializeProvidersPartTwo(fragment);
            initializeProvidersPartThree(fragment);
        }

        /**
         * Forwards to the internal injector; the other public inject methods of this component
         * follow the same pattern.
         */
        @Override
        public void injectDetailsFragment(details.DetailsFragment detailsFragment) {
            injectDetailsFragment2(detailsFragment);
        }

        @Override
        public void injectLocationSearchFragment(LocationSearchFragment locationSearchFragment) {
            injectLocationSearchFragment2(locationSearchFragment);
        }

        /**
         * Follows the layering used for fragments here: the base screen factory first, then the
         * shared dependencies (localized resources, notification center, repository), then
         * preferences, and last the fragment's own view model factory.
         */
        public final stations.StationsFragment injectStationsFragment2(stations.StationsFragment instance) {
            Ra.BaseFragment_MembersInjector.injectFactory(instance, new Ra.FragmentScreenFactory());
            baseui.FragmentDependenciesInjector.injectLocalizedResources(instance, (localization.LocalizedResources) AppComponentImpl.localizedResourcesProvider(appComponent).get());
            baseui.FragmentDependenciesInjector.injectNotificationCenter(instance, (push_notification.NotificationCenter) AppComponentImpl.notificationCenterProvider(appComponent).get());
            baseui.FragmentDependenciesInjector.injectRepository(instance, AppComponentImpl.baseRepository(appComponent));
            baseui.FragmentPreferencesInjector.injectPreferenceAccess(instance, (PreferenceAccess) AppComponentImpl.preferenceAccessProvider(appComponent).get());
            stations.StationsFragmentInjector.injectViewModelFactory(instance, (stations.StationsViewModel.Factory) stationsViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * A new PriceFormatter is made on each injection. The details formatter and state mapper
         * come from this component's own methods, while the navigator and repository come from
         * accessors on the application component.
         */
        public final account.AccountFragment injectAccountFragment2(account.AccountFragment instance) {
            Ra.BaseFragment_MembersInjector.injectFactory(instance, new Ra.FragmentScreenFactory());
            baseui.FragmentDependenciesInjector.injectLocalizedResources(instance, (localization.LocalizedResources) AppComponentImpl.localizedResourcesProvider(appComponent).get());
            baseui.FragmentDependenciesInjector.injectNotificationCenter(instance, (push_notification.NotificationCenter) AppComponentImpl.notificationCenterProvider(appComponent).get());
            baseui.FragmentDependenciesInjector.injectRepository(instance, AppComponentImpl.baseRepository(appComponent));
            account.AccountFragmentInjector.injectFragmentNavigator(instance, AppComponentImpl.fragmentNavigator(appComponent));
            account.AccountFragmentInjector.injectAppAccessManager(instance, (access.AppAccessManager) AppComponentImpl.appAccessManagerProvider(appComponent).get());
            account.AccountFragmentInjector.injectAnalyticsManager(instance, (analytics.AnalyticsManager) AppComponentImpl.analyticsManagerProvider(appComponent).get());
            account.AccountFragmentInjector.injectPriceFormatter(instance, new formatting.PriceFormatter());
            account.AccountFragmentInjector.injectDetailsFormatter(instance, accountDetailsFormatter());
            account.AccountFragmentInjector.injectPreferenceAccess(instance, (PreferenceAccess) AppComponentImpl.preferenceAccessProvider(appComponent).get());
            // Read from the fragment-scoped provider and cast to AccountViewModel.Factory; the
            // provider must hold a factory of that type or the cast throws.
            account.AccountFragmentInjector.injectViewModelFactory(instance, (account.AccountViewModel.Factory) accountViewModelFactoryProvider.get());
            account.AccountFragmentInjector.injectStateMapper(instance, accountStateMapper());
            account.AccountFragmentInjector.injectFetchPdfFlow(instance, (pdfDownload.FetchPdfFlow) AppComponentImpl.fetchPdfFlowProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectOverviewFragment(overview.OverviewFragment overviewFragment) {
            injectOverviewFragment2(overviewFragment);
        }

        @Override
        public void injectAddContactFragment(contacts.AddContactFragment addContactFragment) {
            injectAddContactFragment2(addContactFragment);
        }

        /**
         * Only the base screen factory is set; a BasicFragment receives none of the shared
         * fragment dependencies.
         */
        public final Ra.BasicFragment injectBasicFragment2(Ra.BasicFragment instance) {
            Ra.BaseFragment_MembersInjector.injectFactory(instance, new Ra.FragmentScreenFactory());
            return instance;
        }

        /**
         * Same layering as the stations and bookings fragments, ending with the vouchers view
         * model factory from the fragment-scoped provider.
         */
        public final vouchers.VouchersFragment injectVouchersFragment2(vouchers.VouchersFragment instance) {
            Ra.BaseFragment_MembersInjector.injectFactory(instance, new Ra.FragmentScreenFactory());
            baseui.FragmentDependenciesInjector.injectLocalizedResources(instance, (localization.LocalizedResources) AppComponentImpl.localizedResourcesProvider(appComponent).get());
            baseui.FragmentDependenciesInjector.injectNotificationCenter(instance, (push_notification.NotificationCenter) AppComponentImpl.notificationCenterProvider(appComponent).get());
            baseui.FragmentDependenciesInjector.injectRepository(instance, AppComponentImpl.baseRepository(appComponent));
            baseui.FragmentPreferencesInjector.injectPreferenceAccess(instance, (PreferenceAccess) AppComponentImpl.preferenceAccessProvider(appComponent).get());
            vouchers.VouchersFragmentInjector.injectViewModelFactory(instance, (vouchers.VouchersViewModel.Factory) vouchersViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void injectProfileFragment(profile.ProfileFragment profileFragment) {
            injectProfileFragment2(profileFragment);
        }

        @Override
        public void injectAbstractRegularPaymentTypeFragment(app.flow.step3.AbstractRegularPaymentTypeFragment abstractRegularPaymentTypeFragment) {
            injectAbstractRegularPaymentTypeFragment2(abstractRegularPaymentTypeFragment);
        }

        /**
         * Same sequence as injectStationsFragment2, except that the view model factory is taken
         * from bookingsViewModelFactoryProvider.
         */
        public final bookings.BookingsFragment injectBookingsFragment2(bookings.BookingsFragment instance) {
            Ra.BaseFragment_MembersInjector.injectFactory(instance, new Ra.FragmentScreenFactory());
            baseui.FragmentDependenciesInjector.injectLocalizedResources(instance, (localization.LocalizedResources) AppComponentImpl.localizedResourcesProvider(appComponent).get());
            baseui.FragmentDependenciesInjector.injectNotificationCenter(instance, (push_notification.NotificationCenter) AppComponentImpl.notificationCenterProvider(appComponent).get());
            baseui.FragmentDependenciesInjector.injectRepository(instance, AppComponentImpl.baseRepository(appComponent));
            baseui.FragmentPreferencesInjector.injectPreferenceAccess(instance, (PreferenceAccess) AppComponentImpl.preferenceAccessProvider(appComponent).get());
            bookings.BookingsFragmentInjector.injectViewModelFactory(instance, (bookings.BookingsViewModel.Factory) bookingsViewModelFactoryProvider.get());
            return instance;
        }
    }
}
