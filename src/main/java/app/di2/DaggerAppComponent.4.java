/*
 * Wires up the scoped parts of a Dagger/Hilt object graph below the application component,
 * covering services, retained activities, activities, fragments and view models. Each builder
 * collects the one runtime object its component needs and rejects null. It then builds a component
 * that keeps references to its parent components. Child components pull shared objects through
 * static helpers on AppComponentImpl and build short-lived helpers fresh on every call. In the
 * view model component, the constructor must fill every provider field before Hilt reads the two
 * view model maps; those maps are the only way view models leave the component.
 */
package app.di2;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.account.SessionStatus;
import app.config.ConfigLoader;
import app.consent.sync.SetConsents;
import app.consent.sync.UpdateConsent;
import app.consent.sync.UpdateConsentList;
import app.consent2.ConsentManager;
import app.departures.DepartureLoader;
import app.departures2.DepartureRepository;
import app.di4.NetworkModuleSchedulerFactory;
import app.favorite.FavoritesLoader;
import app.favorite.FavoritesStore;
import app.messaging.MessagingServiceFieldInjector;
import app.notifications.NotificationDispatcher;
import app.preferences.UserDataRemover;
import app.preferences.UserDataRepository;
import app.preferences.UserDataUpdater;
import app.prefs.AppPreferences;
import app.processing.ProcessingContract;
import app.profile.ProfileInteractor;
import app.remoteconfig.RemoteConfigRepository;
import app.session.UserSessionApi;
import app.tracking.EventTracker;
import at.mobility.imobility.notifications.WegfinderMessagingService;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;

/**
 * Holds the component builders and implementations as nested classes and is never built itself.
 * All state sits in the nested instances, which share one AppComponentImpl passed down from parent
 * to child.
 */
public abstract class DaggerAppComponent {

  /**
   * Collects the Service for a service-scoped component. Callers must call service(...) before
   * build(), or build() fails.
   */
  public static final class ServiceComponentBuilder implements app.di2.ServiceComponentBuilder {
    /**
     * Stays null until service(...) is called; build() checks for that null.
     */
    public Service service;
    public final AppComponentImpl appComponent;

    public ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponent build() {
      // Dagger's builder check throws an IllegalStateException naming Service when the setter was
      // never called, so a half-configured builder cannot produce a component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builds fragment components and keeps the app, retained-activity and activity components it was
   * made under. The new FragmentComponentImpl is then attached to that exact chain of parents.
   */
  public static final class FragmentComponentBuilder implements app.di2.FragmentComponentBuilder {
    public Fragment fragment;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponent build() {
      // Fails unless fragment(...) was called first; the fragment is the only value the caller
      // must supply.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The three parents are passed on unchanged, so every fragment component built from this
      // builder shares the same activity-level objects.
      return new FragmentComponentImpl(appComponent, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Null is refused here, so the check in build() only catches a setter that was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builds an activity component under one retained-activity component. A new builder comes from
   * each activityComponentBuilder() call on that retained component.
   */
  public static final class ActivityComponentBuilder implements app.di2.ActivityComponentBuilder {
    public Activity activity;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Later calls replace the stored activity; only the last non-null one reaches build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Same rule as the other builders: building without an Activity throws before any component
      // exists.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Builds the retained-activity component from Hilt's SavedStateHandleHolder, which must be set
   * first.
   */
  public static final class ActivityRetainedComponentBuilder implements app.di2.ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public final AppComponentImpl appComponent;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Without the holder, build() throws rather than creating a component that lacks saved
      // state.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected at the call site, so errors surface where the bad value comes from.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Service-level component. Its only work is field injection into the messaging service, using
   * objects from the app component.
   */
  public static final class ServiceComponentImpl extends ServiceComponent {
    /**
     * Self-reference kept in the same shape as the other components; it points at this very
     * instance.
     */
    public final ServiceComponentImpl serviceComponentImpl = this;
    public final AppComponentImpl appComponent;

    /**
     * Only the app component is stored. Everything this component injects comes from app-level
     * providers.
     */
    public ServiceComponentImpl(AppComponentImpl appComponent, Service service) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectService(WegfinderMessagingService wegfinderMessagingService) {
      // Forwards to the typed injector; the returned instance is not needed here because injection
      // works in place.
      injectWegfinderMessagingService(wegfinderMessagingService);
    }

    /**
     * Sets two dependencies on the given service through MessagingServiceFieldInjector and returns
     * the same object it was given.
     */
    public final WegfinderMessagingService injectWegfinderMessagingService(
        WegfinderMessagingService instance) {
      // The provider is raw, so get() returns Object and the cast to NotificationDispatcher is
      // needed. Whether each call gives a shared or a new dispatcher depends on how the app
      // component scopes that provider.
      MessagingServiceFieldInjector.injectFirstDependency(instance, (NotificationDispatcher) AppComponentImpl.notificationDispatcherProvider(appComponent).get());
      // Runs after the dispatcher injection; the two setters are separate calls on the same
      // instance.
      MessagingServiceFieldInjector.injectSecondDependency(instance, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      // Returning the argument lets callers chain, as the return-typed signature allows.
      return instance;
    }
  }

  /**
   * Component that lives as long as an activity's retained state. It creates child activity
   * components and gives out one lifecycle object.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    /**
     * Set in initialize() during construction, so it is non-null by the time any public method can
     * run.
     */
    public Provider provideActivityRetainedLifecycleProvider;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    public final AppComponentImpl appComponent;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponent,
        SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponent = appComponent;
      // Must run in the constructor. getActivityRetainedLifecycle() would throw a
      // NullPointerException if the provider field were still unset.
      initialize(savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The DoubleCheck wrapper makes every call on this component return the same lifecycle
      // instance, created on the first call.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public app.di2.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained component. Activities built from it
      // share this component's state.
      return new DaggerAppComponent.ActivityComponentBuilder(appComponent, activityRetainedComponentImpl);
    }

    public final void initialize(SavedStateHandleHolder savedStateHandleHolder) {
      // DoubleCheck caches the first result with thread-safe lazy initialization, giving one
      // lifecycle per retained component. Switching id 0 picks the lifecycle binding in
      // SwitchingProvider.get().
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, 0));
    }

    /**
     * Dispatches on a fixed integer id so one class can stand for every binding of this component.
     * Only id 0 is defined.
     */
    public static final class SwitchingProvider implements Provider {
      public final AppComponentImpl appComponent;
      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
      /**
       * Chosen when the provider is created and never changed; it decides which branch get()
       * takes.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Any id other than 0 means a provider was created wrongly, so it fails loudly with an
        // AssertionError carrying the bad id instead of returning null.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Delegates to Hilt's lifecycle module factory. Caching comes from the DoubleCheck wrapper
        // set up in initialize(), not from this call.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * View-model-scoped component, made per view model with its SavedStateHandle. It exposes two
   * maps Hilt uses to create view models: one of plain providers and one of assisted factories.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponent {
    /**
     * Provider fields are named by switching id. Ids 0 to 32, except 10 and 18, are view model
     * providers; 10, 18 and 33 to 46 are assisted factory providers.
     */
    public Provider viewModelProvider22;
    public Provider viewModelProvider23;
    public Provider viewModelProvider24;
    public Provider viewModelProvider25;
    public Provider viewModelProvider26;
    public Provider viewModelProvider27;
    public Provider viewModelProvider28;
    public Provider viewModelProvider29;
    public Provider viewModelProvider30;
    public Provider viewModelProvider31;
    public Provider viewModelProvider32;
    /**
     * Ids 33 to 46 are wrapped in SingleCheck, so each factory is created once per component and
     * then reused.
     */
    public Provider assistedFactoryProvider33;
    public Provider assistedFactoryProvider34;
    public Provider assistedFactoryProvider35;
    public Provider assistedFactoryProvider36;
    public Provider assistedFactoryProvider37;
    public Provider assistedFactoryProvider38;
    public Provider assistedFactoryProvider39;
    public Provider assistedFactoryProvider40;
    public Provider assistedFactoryProvider41;
    public Provider assistedFactoryProvider42;
    public Provider assistedFactoryProvider43;
    public Provider assistedFactoryProvider44;
    public Provider assistedFactoryProvider45;
    public Provider assistedFactoryProvider46;
    /**
     * All of these are assigned in initialize() or initialize2(). None may be read before the
     * constructor finishes.
     */
    public Provider viewModelProvider0;
    public Provider viewModelProvider1;
    public Provider viewModelProvider2;
    public Provider viewModelProvider3;
    public Provider viewModelProvider4;
    public Provider viewModelProvider5;
    public Provider viewModelProvider6;
    public Provider viewModelProvider7;
    public Provider viewModelProvider8;
    /**
     * Not put in either map; code outside this class reaches it through
     * accessAssistedFactoryProvider10.
     */
    public Provider assistedFactoryProvider10;
    public Provider viewModelProvider9;
    public Provider viewModelProvider11;
    public Provider viewModelProvider12;
    public Provider viewModelProvider13;
    public Provider viewModelProvider14;
    public Provider viewModelProvider15;
    public Provider viewModelProvider16;
    /**
     * Like id 10, reached only through its static accessor and absent from both maps.
     */
    public Provider assistedFactoryProvider18;
    public Provider viewModelProvider17;
    public Provider viewModelProvider19;
    public Provider viewModelProvider20;
    public Provider viewModelProvider21;
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes it to each SwitchingProvider.
     */
    public final ViewModelComponentImpl viewModelComponentImpl = this;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    /**
     * Stored for accessSavedStateHandle, so bindings in this component can read the per-view-model
     * saved state.
     */
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandle;
      // The two initialize methods must both run, and before any map getter. Splitting the work
      // only keeps each method shorter, and together they fill every provider field.
      initialize(savedStateHandle, viewModelLifecycle);
      initialize2(savedStateHandle, viewModelLifecycle);
    }

    /**
     * Static accessors expose private state and factory methods to helper code that holds a
     * component reference, such as the switching providers.
     */
    public static Provider accessAssistedFactoryProvider10(ViewModelComponentImpl component) {
      return component.assistedFactoryProvider10;
    }

    public static Provider accessAssistedFactoryProvider18(ViewModelComponentImpl component) {
      return component.assistedFactoryProvider18;
    }

    public static SavedStateHandle accessSavedStateHandle(ViewModelComponentImpl component) {
      return component.savedStateHandle;
    }

    /**
     * Each call builds a new SessionStatus through sessionStatus(); nothing is cached.
     */
    public static SessionStatus accessSessionStatus(ViewModelComponentImpl component) {
      return component.sessionStatus();
    }

    public static ProfileInteractor accessProfileInteractor(ViewModelComponentImpl component) {
      return component.profileInteractor();
    }

    public static ConfigLoader accessConfigLoader(ViewModelComponentImpl component) {
      return component.configLoader();
    }

    public static DepartureLoader accessDepartureLoader(ViewModelComponentImpl component) {
      return component.departureLoader();
    }

    public static FavoritesLoader accessFavoritesLoader(ViewModelComponentImpl component) {
      return component.favoritesLoader();
    }

    public static UpdateConsent accessUpdateConsent(ViewModelComponentImpl component) {
      return component.updateConsent();
    }

    public static UpdateConsentList accessUpdateConsentList(ViewModelComponentImpl component) {
      return component.updateConsentList();
    }

    public static UserDataUpdater accessUserDataUpdater(ViewModelComponentImpl component) {
      return component.userDataUpdater();
    }

    public static UserDataRepository accessUserDataRepository(ViewModelComponentImpl component) {
      return component.userDataRepository();
    }

    public static SetConsents accessSetConsents(ViewModelComponentImpl component) {
      return component.setConsents();
    }

    /**
     * Builds a new ConfigLoader on each call. The remote config repository comes through a
     * provider, while the scheduler is made by calling the network module factory directly.
     */
    private ConfigLoader configLoader() {
      return new ConfigLoader((RemoteConfigRepository) AppComponentImpl.remoteConfigRepositoryProvider(appComponent).get(), NetworkModuleSchedulerFactory.provideScheduler(AppComponentImpl.networkModule(appComponent)));
    }

    /**
     * A new loader every time, wrapping whatever the app-level departure repository provider
     * returns.
     */
    private DepartureLoader departureLoader() {
      return new DepartureLoader((DepartureRepository) AppComponentImpl.departureRepositoryProvider(appComponent).get());
    }

    /**
     * A new FavoritesLoader per call around the app-level favorites store.
     */
    private FavoritesLoader favoritesLoader() {
      return new FavoritesLoader((FavoritesStore) AppComponentImpl.favoritesStoreProvider(appComponent).get());
    }

    /**
     * Private helper used only by userDataRepository(); it combines the session API and
     * preferences from the app component.
     */
    private UserDataRemover userDataRemover() {
      return new UserDataRemover((UserSessionApi) AppComponentImpl.userSessionApiProvider(appComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
    }

    /**
     * Each call also builds a fresh UserDataRemover, so two repositories never share a remover
     * object.
     */
    public final UserDataRepository userDataRepository() {
      return new UserDataRepository(AppComponentImpl.userDataSource(appComponent), userDataRemover());
    }

    /**
     * A new SetConsents each call. Whether instances share one ConsentManager depends on the app
     * component's scoping of that provider.
     */
    public final SetConsents setConsents() {
      return new SetConsents((ConsentManager) AppComponentImpl.consentManagerProvider(appComponent).get());
    }

    @Override
    public Map getHiltViewModelMap() {
      // Maps 31 string keys to providers: ids 0 to 9, 11 to 17 and 19 to 32. Providers are stored
      // rather than view models, so a view model is only made when its entry's get() runs.
      // ImmutableMap.build() throws IllegalArgumentException on a duplicate key, so the key
      // constants must be distinct.
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(31).put(LazyClassKeyProvider.viewModelKey0, viewModelProvider0).put(LazyClassKeyProvider.viewModelKey1, viewModelProvider1).put(LazyClassKeyProvider.viewModelKey2, viewModelProvider2).put(LazyClassKeyProvider.viewModelKey3, viewModelProvider3).put(LazyClassKeyProvider.viewModelKey4, viewModelProvider4).put(LazyClassKeyProvider.viewModelKey5, viewModelProvider5)
          .put(LazyClassKeyProvider.viewModelKey6, viewModelProvider6).put(LazyClassKeyProvider.viewModelKey7, viewModelProvider7).put(LazyClassKeyProvider.viewModelKey8, viewModelProvider8).put(LazyClassKeyProvider.viewModelKey9, viewModelProvider9).put(LazyClassKeyProvider.viewModelKey11, viewModelProvider11).put(LazyClassKeyProvider.viewModelKey12, viewModelProvider12).put(LazyClassKeyProvider.viewModelKey13, viewModelProvider13).put(LazyClassKeyProvider.viewModelKey14, viewModelProvider14)
          .put(LazyClassKeyProvider.viewModelKey15, viewModelProvider15).put(LazyClassKeyProvider.viewModelKey16, viewModelProvider16).put(LazyClassKeyProvider.viewModelKey17, viewModelProvider17).put(LazyClassKeyProvider.viewModelKey19, viewModelProvider19).put(LazyClassKeyProvider.viewModelKey20, viewModelProvider20).put(LazyClassKeyProvider.viewModelKey21, viewModelProvider21).put(LazyClassKeyProvider.viewModelKey22, viewModelProvider22).put(LazyClassKeyProvider.viewModelKey23, viewModelProvider23)
          .put(LazyClassKeyProvider.viewModelKey24, viewModelProvider24).put(LazyClassKeyProvider.viewModelKey25, viewModelProvider25).put(LazyClassKeyProvider.viewModelKey26, viewModelProvider26).put(LazyClassKeyProvider.viewModelKey27, viewModelProvider27).put(LazyClassKeyProvider.viewModelKey28, viewModelProvider28).put(LazyClassKeyProvider.viewModelKey29, viewModelProvider29).put(LazyClassKeyProvider.viewModelKey30, viewModelProvider30).put(LazyClassKeyProvider.viewModelKey31, viewModelProvider31)
          .put(LazyClassKeyProvider.viewModelKey32, viewModelProvider32).build());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // Unlike the plain map, this one calls get() on all 14 providers (ids 33 to 46) while the
      // map is built, so every assisted factory exists before any is looked up. SingleCheck means
      // later calls reuse those same factory objects.
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(14).put(LazyClassKeyProvider.viewModelKey33, assistedFactoryProvider33.get()).put(LazyClassKeyProvider.viewModelKey34, assistedFactoryProvider34.get()).put(LazyClassKeyProvider.viewModelKey35, assistedFactoryProvider35.get()).put(LazyClassKeyProvider.viewModelKey36, assistedFactoryProvider36.get())
          .put(LazyClassKeyProvider.viewModelKey37, assistedFactoryProvider37.get()).put(LazyClassKeyProvider.viewModelKey38, assistedFactoryProvider38.get()).put(LazyClassKeyProvider.viewModelKey39, assistedFactoryProvider39.get()).put(LazyClassKeyProvider.viewModelKey40, assistedFactoryProvider40.get()).put(LazyClassKeyProvider.viewModelKey41, assistedFactoryProvider41.get())
          .put(LazyClassKeyProvider.viewModelKey42, assistedFactoryProvider42.get()).put(LazyClassKeyProvider.viewModelKey43, assistedFactoryProvider43.get()).put(LazyClassKeyProvider.viewModelKey44, assistedFactoryProvider44.get()).put(LazyClassKeyProvider.viewModelKey45, assistedFactoryProvider45.get()).put(LazyClassKeyProvider.viewModelKey46, assistedFactoryProvider46.get()).build());
    }

    /**
     * New instance per call, built on the app-level session API provider.
     */
    public final SessionStatus sessionStatus() {
      return new SessionStatus((UserSessionApi) AppComponentImpl.userSessionApiProvider(appComponent).get());
    }

    /**
     * Builds a fresh UserDataUpdater for each interactor and pairs it with the app-level
     * processing contract.
     */
    public final ProfileInteractor profileInteractor() {
      return new ProfileInteractor(userDataUpdater(), (ProcessingContract) AppComponentImpl.processingContractProvider(appComponent).get());
    }

    // Each provider is named after its switching id; single-check ones are created only once.
    public final void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // Plain providers are left unwrapped, so this layer adds no caching; each get() goes
      // straight to SwitchingProvider.
      viewModelProvider0 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      viewModelProvider1 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      viewModelProvider2 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      viewModelProvider3 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      viewModelProvider4 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      viewModelProvider5 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      viewModelProvider6 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      viewModelProvider7 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      viewModelProvider8 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      // Ids 10 and 18 are created in initialize() among the view model ids, while ids 33 to 46 are
      // created in initialize2(). All of them are set before the constructor returns.
      assistedFactoryProvider10 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 10));
      viewModelProvider9 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      viewModelProvider11 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      viewModelProvider12 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      viewModelProvider13 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      viewModelProvider14 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      viewModelProvider15 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      viewModelProvider16 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      assistedFactoryProvider18 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 18));
      viewModelProvider17 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      viewModelProvider19 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      viewModelProvider20 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      viewModelProvider21 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      viewModelProvider22 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      viewModelProvider23 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      viewModelProvider24 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 24);
    }

    public final void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // Continues the assignments from initialize(); ids 25 to 32 finish the plain providers used
      // by getHiltViewModelMap.
      viewModelProvider25 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      viewModelProvider26 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      viewModelProvider27 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      viewModelProvider28 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      viewModelProvider29 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      viewModelProvider30 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      viewModelProvider31 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      viewModelProvider32 = new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      // SingleCheck stores the first result without locking, so two threads racing on the first
      // get() may each create a factory before one is kept.
      assistedFactoryProvider33 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 33));
      assistedFactoryProvider34 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 34));
      assistedFactoryProvider35 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 35));
      assistedFactoryProvider36 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 36));
      assistedFactoryProvider37 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 37));
      assistedFactoryProvider38 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 38));
      assistedFactoryProvider39 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 39));
      assistedFactoryProvider40 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 40));
      assistedFactoryProvider41 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 41));
      assistedFactoryProvider42 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 42));
      assistedFactoryProvider43 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 43));
      assistedFactoryProvider44 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 44));
      assistedFactoryProvider45 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 45));
      assistedFactoryProvider46 = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 46));
    }

    /**
     * New UpdateConsent per call; the ConsentManager comes from the app component provider.
     */
    public final UpdateConsent updateConsent() {
      return new UpdateConsent((ConsentManager) AppComponentImpl.consentManagerProvider(appComponent).get());
    }

    /**
     * Same pattern as updateConsent(), with the ConsentManager fetched again from its provider on
     * each call.
     */
    public final UpdateConsentList updateConsentList() {
      return new UpdateConsentList((ConsentManager) AppComponentImpl.consentManagerProvider(appComponent).get());
    }

    /**
     * Shared by profileInteractor() and the static accessor. Both the session API and preferences
     * are read from app-level providers each time.
     */
    public final UserDataUpdater userDataUpdater() {
      return new UserDataUpdater((UserSessionApi) AppComponentImpl.userSessionApiProvider(appComponent).get(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
    }
  }
}
