/*
 * Declares one accessor through which an implementer hands back a Coordinate result.
 */
package app.resourceids;

import app.model.Coordinate;

public interface ResultProvider {
    Coordinate getResult();
}
