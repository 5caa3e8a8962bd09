/*
 * Static provider that returns the repository ZaltaRoModule passes back unchanged as a
 * ZaltaRoSource, and throws if that result is null.
 */
package zaltaro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.support.ZaltaRoSource;
import app.support.SupportRepositoryImpl;

public abstract class ZaltaRoSourceFactory implements Factory<ZaltaRoSource> {

   public static final ZaltaRoSource zaltaRoSource(ZaltaRoModule module, SupportRepositoryImpl dataSource) {
      return (ZaltaRoSource)Preconditions.checkNotNullFromProvides(module.provideZaltaRo(dataSource));
   }
}
