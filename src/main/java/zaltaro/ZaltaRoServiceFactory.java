/*
 * Static provider that returns the InfoService ZaltaRoModule creates from the given Retrofit, and
 * throws if that result is null.
 */
package zaltaro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import app.network.info.InfoService;

public abstract class ZaltaRoServiceFactory implements Factory<InfoService> {

   public static final InfoService zaltaRoService(ZaltaRoModule module, Retrofit retrofit) {
      return (InfoService)Preconditions.checkNotNullFromProvides(module.provideZaltaRoService(retrofit));
   }
}
