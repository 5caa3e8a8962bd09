/*
 * Static factory entry point that asks NetworkModule for the StringResolver and throws
 * NullPointerException if the module returns null.
 */
package app.injection2;

import app.device.util.StringResolver;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppServiceProvider implements Factory {
  public static StringResolver provideAppService(NetworkModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(appContext));
  }
}
