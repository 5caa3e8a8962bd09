package app.network.routing;

import Uh.E_2;

import og.t_2;

import retrofit2.http.GET;

public interface BrandingZonesApi {

    /**
     * Relative path, so it resolves against the Retrofit base URL and not against a full URL
     * passed per call.
     */
    @GET("v1/branding_zones")
    t_2<E_2> getBrandingZones();
}
