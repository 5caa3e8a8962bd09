package app.di2

import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import app.deeplink.DeeplinkHandler
import app.di3.ContextProvider
import app.di3.NetworkModule
import at.mobility.imobility.DeeplinkHandlerActivity
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.ShortLinkHandlerActivity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent as HiltServiceComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * The application's component in the form Hilt generates it; BaseApp builds it through [builder].
 * DaggerAppComponent.java and its pieces .2-.7 render other versions of this graph, whose classes
 * the tree doesn't hold, and stay out of the build (README). This class holds the scopes and the
 * bindings that the running app's classes reach and that compile; each scope is built by its
 * builder under its parent, and the singletons sit behind DoubleCheck.
 */
class DaggerAppComponent private constructor() {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    class Builder {
        private var applicationContextModule: ApplicationContextModule? = null

        fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule)
            return this
        }

        fun build(): AppComponentImpl {
            checkNotNull(applicationContextModule) { "${ApplicationContextModule::class.java.canonicalName} must be set" }
            return AppComponentImpl(applicationContextModule!!)
        }
    }

    /** The application (singleton) scope. */
    class AppComponentImpl(val applicationContextModule: ApplicationContextModule) : AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        GeneratedComponent {

        val networkModule = NetworkModule()

        val deeplinkTrackerProvider: Provider<DeeplinkTracker> = DoubleCheck.provider<DeeplinkTracker>(Provider { DeeplinkTracker() })

        // The application is the deeplink handler: the network module hands its context out as one.
        val deeplinkHandlerProvider: Provider<DeeplinkHandler> = Provider {
            ContextProvider.createFromContext(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
        }

        // Worker factories keyed by the worker's class name
        fun getWorkerFactories(): Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>> = mapOf()

        override fun injectApp(iMobilityApp: IMobilityApp) {
            iMobilityApp.deeplinkTracker = deeplinkTrackerProvider.get()
            iMobilityApp.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getWorkerFactories())
        }

        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(this)

        override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(this)

        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }

    class ActivityRetainedCBuilder(private val appComponentImpl: AppComponentImpl) : ActivityRetainedComponentBuilder {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedCBuilder {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder)
            return this
        }

        override fun build(): AbstractComponent {
            checkNotNull(savedStateHandleHolder) { "${SavedStateHandleHolder::class.java.canonicalName} must be set" }
            return ActivityRetainedCImpl(appComponentImpl, savedStateHandleHolder!!)
        }
    }

    /** The activity-retained scope: it outlives configuration changes and builds the activity components. */
    class ActivityRetainedCImpl(val appComponentImpl: AppComponentImpl, val savedStateHandleHolder: SavedStateHandleHolder) :
        AbstractComponent() {
        private val lifecycleProvider: Provider<ActivityRetainedLifecycle> = DoubleCheck.provider<ActivityRetainedLifecycle>(Provider {
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
        })

        override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(appComponentImpl, this)

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get()
    }

    class ActivityCBuilder(private val appComponentImpl: AppComponentImpl, private val activityRetainedCImpl: ActivityRetainedCImpl) :
        ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityCBuilder {
            this.activity = Preconditions.checkNotNull(activity)
            return this
        }

        override fun build(): ActivityComponent {
            checkNotNull(activity) { "${Activity::class.java.canonicalName} must be set" }
            return ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity!!)
        }
    }

    /** The activity scope, with the injectors of the activities that are in the build. */
    class ActivityCImpl(val appComponentImpl: AppComponentImpl, val activityRetainedCImpl: ActivityRetainedCImpl, val activity: Activity) :
        ActivityComponent, DeeplinkHandlerInjector, ShortLinkHandlerInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

        override fun injectDeeplinkHandler(deeplinkHandlerActivity: DeeplinkHandlerActivity) {
            DeeplinkHandlerSetters.setDeeplinkResolver(deeplinkHandlerActivity, appComponentImpl.deeplinkHandlerProvider.get())
        }

        override fun injectShortLinkHandler(shortLinkHandlerActivity: ShortLinkHandlerActivity) =
            injectDeeplinkHandler(shortLinkHandlerActivity)

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), ViewModelCBuilder(appComponentImpl, activityRetainedCImpl))

        override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(appComponentImpl, activityRetainedCImpl, this)
    }

    class FragmentCBuilder(
        private val appComponentImpl: AppComponentImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
    ) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentCBuilder {
            this.fragment = Preconditions.checkNotNull(fragment)
            return this
        }

        override fun build(): FragmentComponent {
            checkNotNull(fragment) { "${Fragment::class.java.canonicalName} must be set" }
            return FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment!!)
        }
    }

    /** The fragment scope; the fragments' injectors join it as their screens come into the build. */
    class FragmentCImpl(
        val appComponentImpl: AppComponentImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl,
        val activityCImpl: ActivityCImpl,
        val fragment: Fragment,
    ) : FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityCImpl.getHiltInternalFactoryFactory()
    }

    class ViewModelCBuilder(private val appComponentImpl: AppComponentImpl, private val activityRetainedCImpl: ActivityRetainedCImpl) :
        ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder {
            savedStateHandle = Preconditions.checkNotNull(handle)
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
            return this
        }

        override fun build(): TrackingComponent {
            checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
            checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
            return ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle!!)
        }
    }

    /** The view-model scope; the assisted and injected view models join its maps as they come in. */
    class ViewModelCImpl(val appComponentImpl: AppComponentImpl, val activityRetainedCImpl: ActivityRetainedCImpl, val savedStateHandle: SavedStateHandle) :
        TrackingComponent() {
        override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> = emptyMap()

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    class ServiceCBuilder(private val appComponentImpl: AppComponentImpl) : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service): ServiceCBuilder {
            this.service = Preconditions.checkNotNull(service)
            return this
        }

        override fun build(): HiltServiceComponent {
            checkNotNull(service) { "${Service::class.java.canonicalName} must be set" }
            return ServiceCImpl(appComponentImpl)
        }
    }

    /** The service scope; the messaging service's injector joins it when that service comes in. */
    class ServiceCImpl(val appComponentImpl: AppComponentImpl) : HiltServiceComponent, GeneratedComponent
}
