/*
 * Lets an application context supply one shared marker bitmap factory.
 */
package app.ticketing;

public interface MarkerFactoryProvider {
    MarkerBitmapFactory getMarkerFactory();
}
