/*
 * Builds scoped dependency-injection components for services, retained activity state, activities,
 * fragments and view models, and fills the fields of the messaging service. Each builder keeps
 * references to its parent components and stores the instances passed to its setters, each of
 * which returns the builder so calls can be chained. Its b() method then creates the matching
 * component implementation and passes the parents down. The parent chain runs from the app
 * component to the retained component, then to the activity and fragment components, while
 * view-model components hang off the retained component.
 */
package app.di2;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import at.mobility.imobility.notifications.WegfinderMessagingService;
import app.messaging.MessagingServiceFieldInjector;

// Builders and component implementations for services, view models, fragments and activities,
// and the field injection of the messaging service.
public abstract class DaggerAppComponent {

  /**
   * Builds a service-scoped component from the shared app component and one Service instance.
   */
  public static final class ServiceComponentBuilder implements eg.d_2 {
    public final AppComponentImpl appComponent;

    public Service service;

    public ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder a(Service arg0) {
      // The argument goes through kg.d_2.b, and the result is cast back and kept until b() runs.
      this.service = (Service) kg.d_2.b(arg0);
      return this;
    }

    @Override
    public ServiceComponent b() {
      // The stored service and its class go to kg.d_2.a before the component is created, so a(...)
      // is meant to be called first.
      kg.d_2.a(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }
  }

  public static final class ServiceComponentImpl extends ServiceComponent {
    public final AppComponentImpl appComponent;

    public final ServiceComponentImpl self = this;

    public ServiceComponentImpl(AppComponentImpl appComponent, Service service) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectService(WegfinderMessagingService arg0) {
      injectService2(arg0);
    }

    /**
     * Pulls each dependency from an app-level provider at injection time, casts it to the type the
     * injector expects, and writes it into the given instance, which is then returned.
     */
    public final WegfinderMessagingService injectService2(WegfinderMessagingService instance) {
      MessagingServiceFieldInjector.injectFirstDependency(instance, (store.Store) AppComponentImpl.storeProvider(appComponent).get());
      MessagingServiceFieldInjector.injectSecondDependency(instance, (flow.StashedFlow) AppComponentImpl.geoProvider(appComponent).get());
      return instance;
    }
  }

  public static final class ActivityRetainedComponentBuilder implements eg.b_2 {
    public final AppComponentImpl appComponent;

    /**
     * Set only through a(...); b() passes it to the retained component.
     */
    public gg.g_2 module;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder a(gg.g_2 arg0) {
      this.module = (gg.g_2) kg.d_2.b(arg0);
      return this;
    }

    @Override
    public ActivityRetainedComponent b() {
      kg.d_2.a(module, gg.g_2.class);
      // Components built from here receive this retained implementation as their parent.
      return new ActivityRetainedComponentImpl(appComponent, module);
    }
  }

  public static final class ActivityComponentBuilder implements eg.a_2 {
    public final AppComponentImpl appComponent;

    /**
     * Passed unchanged to the activity component so it shares the same retained scope.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder a(Activity arg0) {
      this.activity = (Activity) kg.d_2.b(arg0);
      return this;
    }

    @Override
    public ActivityComponent b() {
      kg.d_2.a(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponentImpl, activity);
    }
  }

  public static final class FragmentComponentBuilder implements eg.c_2 {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    /**
     * The fragment component receives all three parents plus this fragment.
     */
    public Fragment fragment;

    public FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder a(Fragment arg0) {
      this.fragment = (Fragment) kg.d_2.b(arg0);
      return this;
    }

    @Override
    public FragmentComponent b() {
      kg.d_2.a(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  public static final class ViewModelComponentBuilder implements eg.e_2 {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * View models need two values, set in either order through a(...) and c(...) before b().
     */
    public ag.c_2 savedStateHandleHolder;

    public androidx.lifecycle.L_2 savedStateRegistryOwner;

    public ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder c(androidx.lifecycle.L_2 arg0) {
      this.savedStateRegistryOwner = (androidx.lifecycle.L_2) kg.d_2.b(arg0);
      return this;
    }

    @Override
    public ViewModelComponentBuilder a(ag.c_2 arg0) {
      this.savedStateHandleHolder = (ag.c_2) kg.d_2.b(arg0);
      return this;
    }

    @Override
    public ViewModelComponent b() {
      // Both stored values go through kg.d_2.a, in this order, before the view-model component is
      // created with both parents.
      kg.d_2.a(savedStateRegistryOwner, androidx.lifecycle.L_2.class);
      kg.d_2.a(savedStateHandleHolder, ag.c_2.class);
      return new ViewModelComponentImpl(appComponent, activityRetainedComponentImpl, savedStateRegistryOwner, savedStateHandleHolder);
    }
  }
}
