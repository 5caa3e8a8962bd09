/*
 * An application base that builds the Dagger app component lazily through Hilt's
 * ApplicationComponentManager, passing this application as the context module. It injects this
 * instance into that component once, at the start of onCreate, before the superclass's onCreate
 * runs.
 */
package app.di2;

import app.loading.BaseApplication;

import at.mobility.imobility.IMobilityApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApp extends BaseApplication implements GeneratedComponentManager {
    public final ApplicationComponentManager injector = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(BaseApp.this)).build();
        }
    });

    public boolean injected = false;

    public void inject() {
        // The injected flag turns repeated inject() calls into no-ops, so the fields are assigned
        // only once.
        if (!injected) {
            injected = true;
            // The cast expects the built component to implement AppInjector. injectApp then fills
            // the fields of this same object, viewed as an IMobilityApp.
            AppInjector injector = (AppInjector) generatedComponent();
            IMobilityApp iMobilityApp = UnsafeCasts.unsafeCast(this);
            injector.injectApp(iMobilityApp);
        }
    }

    public final ApplicationComponentManager getInjector() {
        return injector;
    }

    @Override
    public final Object generatedComponent() {
        return getInjector().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting first means the injected fields are already set when the parent's onCreate
        // runs.
        inject();
        super.onCreate();
    }

}
