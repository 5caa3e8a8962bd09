/*
 * GpsFragmentBase casts its generated component to this type to inject GpsFragment instances.
 */
package app.ticketing.gps;

public interface GpsFragmentInjector {
    void injectFragment(GpsFragment fragment);
}
