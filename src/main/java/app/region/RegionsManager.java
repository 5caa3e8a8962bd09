/*
 * Supplies the current region as a Location2 for LocationProvider.
 */
package app.region;

public interface RegionsManager {
   Location2 getLocation();

}
