/*
 * Retrofit call fetching the raw branding-zones body as an RxJava Single.
 */
package app.network.routing;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface BrandingZonesApi {

    @GET("v1/branding_zones")
    Single<ResponseBody> getBrandingZones();
}
