package app.network.model;

import Ei.o_2;

import coroutines.Unit;

import coroutines.Continuation;

public interface InstallApi {
  /**
   * Sends the location data as the body of the v1/install call and returns Unit on completion.
   */
  @o_2("v1/install")
  Object install(@Ei.a_2 FirstKnownLocationData firstKnownLocationData, Continuation<? super Unit> continuation);

}
