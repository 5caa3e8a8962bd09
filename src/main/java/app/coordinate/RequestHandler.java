/*
 * Suspend-style call that takes a Coordinate and yields a Location2 through its continuation.
 */
package app.coordinate;

import kotlin.coroutines.Continuation;

import app.model.Coordinate;
import app.model.Location2;

public interface RequestHandler
{
  Object handle(Coordinate grid, Continuation<? super Location2> c);
}
