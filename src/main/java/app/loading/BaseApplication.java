package app.loading;

import android.app.Application;

/**
 * The application's base class; app.di2.BaseApp, the holder of the DI component, extends it.
 */
public abstract class BaseApplication extends Application {
}
