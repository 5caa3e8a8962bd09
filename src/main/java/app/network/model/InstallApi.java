/*
 * Retrofit API whose suspend install call posts the location body to v1/install and completes with
 * Unit.
 */
package app.network.model;

import retrofit2.http.POST;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface InstallApi {
  @POST("v1/install")
  Object install(@retrofit2.http.Body FirstKnownLocationData firstKnownLocationData, Continuation<? super Unit> continuation);

}
