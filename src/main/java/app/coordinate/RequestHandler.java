package app.coordinate;

import kotlin.coroutines.Continuation;

import app.model.Coordinate;

public interface RequestHandler
{
  /**
   * Receives the grid to act on plus a continuation; the returned object is the call's result.
   */
  Object handle(Coordinate grid, Continuation c);
}
