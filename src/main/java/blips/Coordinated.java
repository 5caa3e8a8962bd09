/*
 * Contract for map items that expose a Coordinate, layered over MarkerProvider.
 */
package blips;

import app.model.Coordinate;
import app.model.MarkerProvider;

public interface Coordinated extends MarkerProvider {
    Coordinate getCoordinate();
}
