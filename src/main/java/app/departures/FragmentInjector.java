/*
 * Receives a StationDetailFragment and supplies its dependencies; InjectableFragment calls it once
 * per instance.
 */
package app.departures;

public interface FragmentInjector {

    public abstract void inject(StationDetailFragment fragment);

}
