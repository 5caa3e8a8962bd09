/*
 * Builds the service, activity-retained, activity, fragment and view-model scopes of the injection
 * graph, and creates view models when asked. Each builder keeps the parent components it was
 * constructed with and takes one required input through a setter that rejects null. Its build()
 * passes those parents and the input to the matching component implementation, so the setter must
 * be called before build(). The service component fills a messaging service's notification handler
 * and error reporter from app-level providers. In the view-model component, SwitchingProvider maps
 * an integer id either to a constructor call or to a factory that combines caller arguments with
 * graph dependencies, and ClassNameRegistry holds a string key for most of those view models.
 */
package app.di2;

import app.rental.offers.OfferPickerViewModel;

import app.quicklinks3.FavoritesViewModel;

import createCreditCard.CreateCreditCardViewModel;

import settings.profile.PersonalDataViewModel;

import app.chips.ActionViewModel;

import app.settings.flow.FlowStepViewModel;

import app.discounts.DiscountsViewModel;

import app.steps.TrackingViewModel;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import at.mobility.imobility.notifications.WegfinderMessagingService;
import java.util.List;

import app.ticketing.passenger.PassengerDetailsViewModel;

/**
 * Dependency-injection component: builders and implementations of the service, activity,
 * fragment and view-model components, and the view-model provider switch.
 */
public abstract class DaggerAppComponent {

  /**
   * Service-scoped component that keeps only the app component; every dependency it injects is
   * read from app-level providers.
   */
  public static final class ServiceComponentImpl extends AppServiceComponent {
    /**
     * Self-reference, so code that needs this component as a value can take it from a field.
     */
    public final ServiceComponentImpl serviceComponentImpl = this;

    public final AppComponentImpl appComponent;

    public ServiceComponentImpl(AppComponentImpl appComponent, Service serviceParam) {
      this.appComponent = appComponent;
    }

    /**
     * Entry point that receives the service instance; it forwards to injectService2 and ignores
     * the instance that method returns.
     */
    @Override
    public void injectService(WegfinderMessagingService wegfinderMessagingService) {
      injectService2(wegfinderMessagingService);
    }

    /**
     * Sets the notification handler first and the error reporter second, calling get() on each
     * provider at this moment; a provider that creates new objects therefore yields fresh ones for
     * each injection. It returns the same instance it was given, so calls can be chained.
     */
    public final WegfinderMessagingService injectService2(
        WegfinderMessagingService instance) {
      app.notifications.MessagingServiceInjector.injectNotificationHandler(instance,
          AppComponentImpl.notificationHandlerProvider(appComponent).get());
      app.notifications.MessagingServiceInjector.injectErrorReporter(instance,
          AppComponentImpl.errorReporterProvider(appComponent).get());
      return instance;
    }
  }

  /**
   * Collects the Service that a service component is created for; service() must run before
   * build(), because build() rejects a builder with no service set.
   */
  public static final class ServiceBuilder
      implements app.di2.ServiceComponentBuilder {
    public Service service;

    public final AppComponentImpl appComponent;

    public ServiceBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppServiceComponent build() {
      // checkBuilderRequirement throws IllegalStateException when service() was never called, so
      // an incomplete builder fails here and never produces a component.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }

    @Override
    public ServiceBuilder service(Service service) {
      // checkNotNull throws NullPointerException at once for a null service, so null never reaches
      // build(); the builder returns itself so the setter and build() can be chained.
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(). It is bound to one
   * activity-retained component, which becomes the parent of every view-model component it builds.
   */
  public static final class ViewModelBuilder
      implements app.di2.ViewModelComponentBuilder {
    public androidx.lifecycle.SavedStateHandle savedStateHandle;

    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetained;

    public ViewModelBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetained) {
      this.appComponent = appComponent;
      this.activityRetained = activityRetained;
    }

    @Override
    public AppViewModelComponent build() {
      // Both requirements are checked before construction; if neither setter was called, the
      // SavedStateHandle check throws first.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle,
          androidx.lifecycle.SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle,
          dagger.hilt.android.ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponent, activityRetained, savedStateHandle,
          viewModelLifecycle);
    }

    @Override
    public ViewModelBuilder savedStateHandle(
        androidx.lifecycle.SavedStateHandle savedStateHandle) {
      // Null is rejected here with NullPointerException; calling the setter a second time replaces
      // the handle stored earlier.
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelBuilder viewModelLifecycle(
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Carries the whole parent chain of app, activity-retained and activity components, so the
   * fragment component can reach bindings at each level; the caller supplies only the fragment.
   */
  public static final class FragmentBuilder
      implements app.di2.FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetained;

    public final ActivityComponentImpl activityComponent;

    public FragmentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetained, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetained = activityRetained;
      this.activityComponent = activityComponent;
    }

    @Override
    public AppFragmentComponent build() {
      // Throws IllegalStateException if fragment() was not called before build().
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetained, activityComponent, fragment);
    }

    @Override
    public FragmentBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * The activity setter comes first in this class, but that does not change the required call
   * order: build() still refuses a builder whose activity was never set.
   */
  public static final class ActivityBuilder
      implements app.di2.ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetained;

    public ActivityBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetained) {
      this.appComponent = appComponent;
      this.activityRetained = activityRetained;
    }

    @Override
    public ActivityBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetained, activity);
    }
  }

  /**
   * Builds the ActivityRetainedComponentImpl type that the view-model, activity and fragment
   * builders take as their parent.
   */
  public static final class ActivityRetainedBuilder
      implements app.di2.ActivityRetainedComponentBuilder {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public final AppComponentImpl appComponent;

    public ActivityRetainedBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppActivityRetainedComponent build() {
      // A missing SavedStateHandleHolder fails here with IllegalStateException, before any
      // component is created.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder,
          dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedBuilder savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder =
          dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Holds the scope of one view model: the app and activity-retained parents plus the
   * SavedStateHandle given to the builder. SwitchingProvider passes this instance to the static
   * ViewModelComponentImpl accessors when it builds a view model.
   */
  public static final class ViewModelComponentImpl extends AppViewModelComponent {
    public dagger.internal.Provider providerC;

    public dagger.internal.Provider providerE;

    public dagger.internal.Provider providerP;

    public dagger.internal.Provider providerR;

    public dagger.internal.Provider providerT;

    public dagger.internal.Provider providerW;

    public dagger.internal.Provider providerE2;

    public dagger.internal.Provider providerF;

    public dagger.internal.Provider providerG;

    public dagger.internal.Provider providerH;

    public dagger.internal.Provider providerI;

    public dagger.internal.Provider providerJ;

    public dagger.internal.Provider providerK;

    public dagger.internal.Provider providerL;

    public dagger.internal.Provider providerM;

    public dagger.internal.Provider providerN;

    public dagger.internal.Provider providerO;

    public dagger.internal.Provider providerR2;

    public dagger.internal.Provider providerS;

    public dagger.internal.Provider providerU;

    public dagger.internal.Provider providerX;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetained;

    public final androidx.lifecycle.SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetained,
        androidx.lifecycle.SavedStateHandle savedStateHandleParam,
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponent = appComponent;
      this.activityRetained = activityRetained;
      this.savedStateHandle = savedStateHandleParam;
    }

    /** Creates the binding selected by {@code id}. */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      /**
       * The two parents and the owning view-model component are stored, so each switch case can
       * pass them to the static accessors of AppComponentImpl and ViewModelComponentImpl.
       */
      public final AppComponentImpl component;

      public final ActivityRetainedComponentImpl activityRetained;

      public final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Chooses the case in get(). Valid values run from 0 to 46; any other value makes get()
       * throw AssertionError carrying the id.
       */
      public final int id;

      /**
       * Only stores references and creates nothing, so building a provider is cheap and an invalid
       * id goes unnoticed until get() is called.
       */
      public SwitchingProvider(AppComponentImpl component,
          ActivityRetainedComponentImpl activityRetained,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.component = component;
        this.activityRetained = activityRetained;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      /**
       * Each call runs the chosen case again, so direct cases return a new view model and factory
       * cases a new factory object every time. Because of the unchecked cast, a T that does not
       * match the class for the id only shows up as a ClassCastException where the caller uses the
       * result, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 9, 11 to 17 and 19 to 32 construct the view model directly. Ids 10, 18 and 33
        // to 46 return an anonymous Factory whose create() takes arguments at run time.
        switch (id) {
          case 0:
          // Dependencies backed by a provider are read with get() right here, each time this case
          // runs; helper calls on this component, such as navigator(...), are also evaluated for
          // each construction.
          return (T) new app.debug.BuildInfoViewModel(AppComponentImpl.accountRepositoryProvider(component).get(), AppComponentImpl.stringsProvider(component).get(), ViewModelComponentImpl.navigator(viewModelComponentImpl));

          case 1:
          return (T) new settings.profile.ProfileFlowViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.profileRepositoryProvider(component).get(), ViewModelComponentImpl.userFormatter(viewModelComponentImpl));

          case 2:
          return (T) new app.settings.flow.RegistrationFlowViewModel(AppComponentImpl.analyticsProvider(component).get(), AppComponentImpl.eventTrackerProvider(component).get());

          case 3:
          return (T) new app.onboarding.RegistrationViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.eventTrackerProvider(component).get(), AppComponentImpl.analyticsProvider(component).get());

          case 4:
          // The only case without dependencies: id 4 simply yields a new SimpleStepViewModel.
          return (T) new app.flow.step3.SimpleStepViewModel();

          case 5:
          return (T) new app.damage.report.DamageStepViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.damageRepository(component), AppComponentImpl.imageUploaderProvider(component).get());

          case 6:
          return (T) new app.damage.report.DamageReportViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.damageRepository(component), AppComponentImpl.analyticsProvider(component).get(), AppComponentImpl.damageFormValidator(component));

          case 7:
          return (T) new TrackingViewModel(AppComponentImpl.userStoreProvider(component).get());

          case 8:
          // All eight arguments are passed by position and several come from providers of
          // different types, so this call must be kept in step with the constructor whenever that
          // constructor changes.
          return (T) new FlowStepViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.stringsProvider(component).get(), AppComponentImpl.accountRepositoryProvider(component).get(), AppComponentImpl.dispatchersProvider(component).get(), AppComponentImpl.authManagerProvider(component).get(), AppComponentImpl.paymentMethodsProvider(component).get(), AppComponentImpl.settingsRepositoryProvider(component).get(), AppComponentImpl.featureFlagsProvider(component).get());

          case 9:
          // Takes its item factory from this view-model component's itemViewModelFactoryProvider
          // and calls get() on it while the list view model is built.
          return (T) new app.itemlist.ItemListViewModel(ViewModelComponentImpl.itemViewModelFactoryProvider(viewModelComponentImpl).get());

          case 10:
          // Returns a factory rather than a view model: each create() builds a new ItemViewModel
          // for the given click and reads the SavedStateHandle and item mapper at that moment.
          return (T) new app.itemlist.ItemListViewModel.Factory() {
                @Override
                public app.itemlist.ItemViewModel create(app.itemlist.ItemClick itemClick) {
              return new app.itemlist.ItemViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), itemClick, AppComponentImpl.itemMapper(component));
            }
          };

          case 11:
          return (T) new app.settings.flow.TicketFlowViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.ticketRepositoryProvider(component).get());

          case 12:
          return (T) new app.ticketing.overview.TicketOverviewViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl));

          case 13:
          return (T) new app.account.AccountOverviewViewModel(AppComponentImpl.accountApiProvider(component).get());

          case 14:
          return (T) new app.departures.composables.DepartureViewModel(ViewModelComponentImpl.departureRepository(viewModelComponentImpl));

          case 15:
          return (T) new app.account.AccountSettingsViewModel(AppComponentImpl.accountApiProvider(component).get(), AppComponentImpl.dateFormatter(component));

          case 16:
          return (T) new FavoritesViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.stringsProvider(component).get(), AppComponentImpl.accountRepositoryProvider(component).get(), AppComponentImpl.authManagerProvider(component).get());

          case 17:
          // ConsentStore is built in this view-model switch and receives a checkout view-model
          // factory from this component, through the same accessor that case 26 uses.
          return (T) new app.lifecycle.ConsentStore(ViewModelComponentImpl.consentPreferences(viewModelComponentImpl), AppComponentImpl.consentRepositoryProvider(component).get(), AppComponentImpl.errorReporterProvider(component).get(), ViewModelComponentImpl.checkoutViewModelFactoryProvider(viewModelComponentImpl).get(), AppComponentImpl.ticketRepositoryProvider(component).get());

          case 18:
          // create() combines the caller's subject string with graph dependencies; the subject is
          // the fourth constructor argument, between the error reporter and the price formatter.
          return (T) new app.checkout.CheckoutViewModel.Factory() {
                @Override
                public app.checkout.CheckoutViewModel create(String subject) {
              return new app.checkout.CheckoutViewModel(AppComponentImpl.stringsProvider(component).get(), AppComponentImpl.checkoutMapper(component), AppComponentImpl.errorReporterProvider(component).get(), subject, AppComponentImpl.priceFormatter(component), AppComponentImpl.analyticsProvider(component).get(), AppComponentImpl.purchaseInteractor(component));
            }
          };

          case 19:
          return (T) new app.alerts.AlertsViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.profileRepositoryProvider(component).get(), AppComponentImpl.stringsProvider(component).get(), AppComponentImpl.dispatchersProvider(component).get());

          case 20:
          // Ten arguments that mix app-level bindings with this component's actionHandler and
          // SavedStateHandle; the constructor fixes their order.
          return (T) new ActionViewModel(AppComponentImpl.actionsRepository(component), AppComponentImpl.routeActions(component), AppComponentImpl.mapActions(component), ViewModelComponentImpl.actionHandler(viewModelComponentImpl), AppComponentImpl.analyticsProvider(component).get(), AppComponentImpl.locationSearchNavigator(component), AppComponentImpl.stringsProvider(component).get(), ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.accountRepositoryProvider(component).get(), AppComponentImpl.userStoreProvider(component).get());

          case 21:
          return (T) new PersonalDataViewModel(AppComponentImpl.userStoreProvider(component).get(), AppComponentImpl.settingsRepositoryProvider(component).get(), AppComponentImpl.sessionManagerProvider(component).get(), AppComponentImpl.stringsProvider(component).get(), ViewModelComponentImpl.userFormatter(viewModelComponentImpl), AppComponentImpl.profileRepositoryProvider(component).get(), ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl));

          case 22:
          return (T) new app.news.NewsViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.deeplinkHandlerProvider(component).get(), AppComponentImpl.newsMapper(component));

          case 23:
          return (T) new app.ticketing.products.ProductsViewModel(ViewModelComponentImpl.productRepository(viewModelComponentImpl), AppComponentImpl.productCatalogProvider(component).get(), AppComponentImpl.priceFormatter(component), AppComponentImpl.stringsProvider(component).get());

          case 24:
          return (T) new app.account.AccountDetailsViewModel(AppComponentImpl.accountDetailsRepositoryProvider(component).get(), AppComponentImpl.userStoreProvider(component).get());

          case 25:
          return (T) new app.rental.offers.OffersViewModel(AppComponentImpl.userStoreProvider(component).get(), ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl));

          case 26:
          return (T) new app.account.AccountTicketsViewModel(AppComponentImpl.errorReporterProvider(component).get(), AppComponentImpl.userStoreProvider(component).get(), AppComponentImpl.analyticsProvider(component).get(), AppComponentImpl.ticketRepositoryProvider(component).get(), ViewModelComponentImpl.checkoutViewModelFactoryProvider(viewModelComponentImpl).get(), AppComponentImpl.ticketMapper(component), AppComponentImpl.ticketValidator(component), AppComponentImpl.preferencesProvider(component).get(), AppComponentImpl.stringsProvider(component).get());

          case 27:
          return (T) new app.quicklinks3.TripsViewModel(AppComponentImpl.userStoreProvider(component).get(), AppComponentImpl.analyticsProvider(component).get(), AppComponentImpl.stringsProvider(component).get(), AppComponentImpl.accountRepositoryProvider(component).get(), AppComponentImpl.eventTrackerProvider(component).get(), ViewModelComponentImpl.navigator(viewModelComponentImpl));

          case 28:
          return (T) new app.trips.TripDetailsViewModel(AppComponentImpl.userStoreProvider(component).get(), AppComponentImpl.accountRepositoryProvider(component).get(), AppComponentImpl.tripRepositoryProvider(component).get(), AppComponentImpl.settingsRepositoryProvider(component).get(), AppComponentImpl.paymentMethodsProvider(component).get(), AppComponentImpl.locationServiceProvider(component).get(), AppComponentImpl.analyticsProvider(component).get(), AppComponentImpl.eventTrackerProvider(component).get());

          case 29:
          return (T) new app.help.HelpViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.stringResolverProvider(component).get());

          case 30:
          return (T) new app.routes.RouteViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.settingsRepositoryProvider(component).get());

          case 31:
          return (T) new app.account.AccountViewModel(AppComponentImpl.accountServiceProvider(component).get());

          case 32:
          return (T) new DiscountsViewModel(AppComponentImpl.discountRepositoryProvider(component).get(), AppComponentImpl.discountMapper(component), ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl));

          case 33:
          // The onboarding step comes from the caller, while the navigator, trip loader, trip
          // formatter and handle come from this view-model component; every TripPlanViewModel made
          // by one factory therefore shares this scope.
          return (T) new app.tripplan.TripPlanViewModel.Factory() {
                @Override
                public app.tripplan.TripPlanViewModel create(app.onboarding.OnboardingStep step) {
              return new app.tripplan.TripPlanViewModel(step, AppComponentImpl.settingsRepositoryProvider(component).get(), ViewModelComponentImpl.navigator(viewModelComponentImpl), ViewModelComponentImpl.tripLoader(viewModelComponentImpl), ViewModelComponentImpl.tripFormatter(viewModelComponentImpl), ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl));
            }
          };

          case 34:
          // Has no graph dependencies: create() only passes its two arguments on to the
          // constructor.
          return (T) new app.ticketing.confirm.ConfirmationViewModel.Factory() {
                @Override
                public app.ticketing.confirm.ConfirmationViewModel create(app.ticketing.products.ProductSelection selection, at.mobility.ticketing_flow.TicketingFlowHost flowHost) {
              return new app.ticketing.confirm.ConfirmationViewModel(selection, flowHost);
            }
          };

          case 35:
          return (T) new app.booking.BookingDetailViewModel.Factory() {
                @Override
                public app.booking.BookingDetailViewModel create(app.model.Booking booking) {
              return new app.booking.BookingDetailViewModel(booking, AppComponentImpl.settingsRepositoryProvider(component).get(), ViewModelComponentImpl.navigator(viewModelComponentImpl), ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl));
            }
          };

          case 36:
          return (T) new CreateCreditCardViewModel.Factory() {
                @Override
                public CreateCreditCardViewModel create(app.ticketing.email.CardFormMode mode, app.ticketing.email.CardFormListener listener, boolean enabled, boolean saveAllowed, boolean editMode) {
              // The argument order differs from create(): the constructor takes mode, then
              // enabled, then three graph dependencies, then listener, saveAllowed and editMode.
              // All three flags are boolean, so swapping any two would still compile; this mapping
              // must follow the constructor exactly.
              return new CreateCreditCardViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), mode, enabled, AppComponentImpl.locationServiceProvider(component).get(), AppComponentImpl.userStoreProvider(component).get(), AppComponentImpl.analyticsProvider(component).get(), listener, saveAllowed, editMode);
            }
          };

          case 37:
          return (T) new app.ticketing.zones.ZoneSelectionViewModel.Factory() {
                @Override
                public app.ticketing.zones.ZoneSelectionViewModel create(app.tickets.TicketOptions.Zone zone, at.mobility.ticketing_flow.TicketingFlowHost flowHost) {
              // The caller's zone and flow host go first and the scope's SavedStateHandle last.
              return new app.ticketing.zones.ZoneSelectionViewModel(zone, flowHost, ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl));
            }
          };

          case 38:
          return (T) new app.discounts.DiscountDetailViewModel.Factory() {
                @Override
                public app.discounts.DiscountDetailViewModel create(app.discounts.DiscountSource source, String code, app.discounts.DiscountSheet.Listener listener) {
              // The caller's source and code go first and the listener sixth, with session,
              // strings and analytics between them and the validator last.
              return new app.discounts.DiscountDetailViewModel(source, code, AppComponentImpl.sessionManagerProvider(component).get(), AppComponentImpl.stringsProvider(component).get(), AppComponentImpl.analyticsProvider(component).get(), listener, AppComponentImpl.discountValidator(component));
            }
          };

          case 39:
          return (T) new app.filters.FilterViewModel.Factory() {
                @Override
                public app.filters.FilterViewModel create(app.filters.FilterGroup group, app.filter.details.FilterListener listener) {
              return new app.filters.FilterViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), group, listener);
            }
          };

          case 40:
          return (T) new app.map.layers.MapLayersViewModel.Factory() {
                @Override
                public app.map.layers.MapLayersViewModel create(app.map.layers.LayerConfig config) {
              // The first argument is derived from the app component's applicationContextModule
              // through a helper call; the layer config from the caller goes last.
              return new app.map.layers.MapLayersViewModel(hg.b_2.a(AppComponentImpl.applicationContextModule(component)), AppComponentImpl.dateFormatter(component), config);
            }
          };

          case 41:
          return (T) new PassengerDetailsViewModel.Factory() {
                @Override
                public PassengerDetailsViewModel create(app.ticketing.passengers.PassengerForm.Passenger passenger, at.mobility.ticketing_flow.TicketingFlowHost flowHost) {
              return new PassengerDetailsViewModel(passenger, flowHost, AppComponentImpl.sessionManagerProvider(component).get());
            }
          };

          case 42:
          return (T) new app.station.StationViewModel.Factory() {
                @Override
                public app.station.StationViewModel create(app.station.StationRequest request, at.mobility.ui.widget.SelectorView.Mode mode) {
              // The handle and station mapper come before the caller's request and mode, and the
              // strings provider follows them.
              return new app.station.StationViewModel(ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl), AppComponentImpl.stationMapper(component), request, mode, AppComponentImpl.stringsProvider(component).get());
            }
          };

          case 43:
          return (T) new OfferPickerViewModel.Factory() {
                @Override
                public OfferPickerViewModel create(app.rental.RentalOffer offer, app.geo.Position position) {
              // The mapper and formatter come first and the caller's offer and position last,
              // following the constructor and not the order of create()'s parameters.
              return new OfferPickerViewModel(AppComponentImpl.offerMapper(component), AppComponentImpl.priceFormatter(component), offer, position);
            }
          };

          case 44:
          return (T) new app.ticketing.payment.PaymentStepViewModel.Factory() {
                @Override
                public app.ticketing.payment.PaymentStepViewModel create(app.ticketing.products.ProductOffer offer, at.mobility.ticketing_flow.TicketingFlowHost flowHost) {
              // The settings repository comes first, then the caller's offer and flow host, then
              // this scope's SavedStateHandle.
              return new app.ticketing.payment.PaymentStepViewModel(AppComponentImpl.settingsRepositoryProvider(component).get(), offer, flowHost, ViewModelComponentImpl.savedStateHandle(viewModelComponentImpl));
            }
          };

          case 45:
          return (T) new app.checkout.summary.CheckoutSummaryViewModel.Factory() {
                @Override
                public app.checkout.summary.CheckoutSummaryViewModel create(String subject) {
              // Follows the same subject-based pattern as the checkout factory at id 18, with the
              // ticket repository and deeplink handler added; here the subject is the sixth
              // argument.
              return new app.checkout.summary.CheckoutSummaryViewModel(AppComponentImpl.ticketRepositoryProvider(component).get(), AppComponentImpl.errorReporterProvider(component).get(), AppComponentImpl.deeplinkHandlerProvider(component).get(), AppComponentImpl.stringsProvider(component).get(), AppComponentImpl.checkoutMapper(component), subject, AppComponentImpl.priceFormatter(component), AppComponentImpl.analyticsProvider(component).get(), AppComponentImpl.purchaseInteractor(component));
            }
          };

          case 46:
          return (T) new app.journey.JourneyViewModel.Factory() {
                @Override
                public app.journey.JourneyViewModel create(List items) {
              // The raw List is passed on without a check as the last constructor argument, after
              // seven graph dependencies.
              return new app.journey.JourneyViewModel(AppComponentImpl.priceFormatter(component), ViewModelComponentImpl.journeyRepository(viewModelComponentImpl), ViewModelComponentImpl.productFilter(viewModelComponentImpl), AppComponentImpl.journeyMapper(component), AppComponentImpl.ticketMapper(component), AppComponentImpl.stringsProvider(component).get(), AppComponentImpl.journeyPlanner(component), items);
            }
          };

          // Reached for any id outside 0 to 46: for example, get() on a provider created with id
          // 47 throws AssertionError(47). A new binding would take the next free id, 47, and needs
          // its own case here.
          default: throw new AssertionError(id);
        }
      }
    }

    /** Class-name keys of the view models bound in this component. */
    public abstract static class ClassNameRegistry {
      /**
       * Forty-five keys, one for each view model the switch constructs or creates, except
       * ItemViewModel and CheckoutViewModel, which come only from the factories at ids 10 and 18.
       * The fields are static but not final.
       */
      public static String discountsViewModel = "Xa.u0";
      public static String createCreditCardViewModel = "M6.f0";
      public static String ticketOverviewViewModel = "sa.h";
      public static String discountDetailViewModel = "Xa.H";
      public static String accountViewModel = "q8.K";
      public static String bookingDetailViewModel = "P8.p";
      public static String routeViewModel = "e9.w";
      public static String zoneSelectionViewModel = "qa.i";
      public static String personalDataViewModel = "R8.r0";
      public static String journeyViewModel = "Qa.D";
      public static String ticketFlowViewModel = "S8.p0";
      public static String tripsViewModel = "N8.g";
      public static String filterViewModel = "t9.k";
      public static String mapLayersViewModel = "Z5.s";
      public static String passengerDetailsViewModel = "wa.u";
      public static String offerPickerViewModel = "A7.O";
      public static String productsViewModel = "ma.o";
      public static String damageReportViewModel = "a8.F";
      public static String stationViewModel = "S6.u";
      public static String profileFlowViewModel = "R8.k";
      public static String itemListViewModel = "s9.g";
      public static String offersViewModel = "A7.g";
      public static String flowStepViewModel = "S8.g0";
      public static String accountSettingsViewModel = "q8.e";
      public static String checkoutSummaryViewModel = "Ja.u";
      public static String trackingViewModel = "ab.A";
      public static String helpViewModel = "B7.h";
      public static String accountDetailsViewModel = "q8.h";
      public static String accountOverviewViewModel = "q8.b";
      public static String alertsViewModel = "E8.g";
      public static String tripDetailsViewModel = "N8.w";
      public static String actionViewModel = "Ra.o0";
      public static String newsViewModel = "i8.m";
      public static String registrationViewModel = "o9.j";
      public static String simpleStepViewModel = "w7.e";
      public static String paymentStepViewModel = "ra.h";
      public static String accountTicketsViewModel = "q8.F";
      public static String departureViewModel = "v6.h";
      public static String consentStore = "r5.L";
      public static String buildInfoViewModel = "C8.o";
      public static String confirmationViewModel = "pa.i";
      public static String damageStepViewModel = "a8.y";
      public static String favoritesViewModel = "B6.m0";
      public static String registrationFlowViewModel = "S8.i";
      /**
       * The last entry; its key belongs to the view model whose factory has id 33.
       */
      public static String tripPlanViewModel = "F8.s";
    }
  }
}
