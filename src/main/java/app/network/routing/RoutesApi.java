package app.network.routing;

import Uh.E_2;

import app.area.FlowRadarResponse;
import app.area.Polyline;

import og.m_2;
import og.t_2;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RoutesApi {

    /**
     * The caller passes the full endpoint in baseUrl, and Retrofit appends from and to as query
     * parameters. A null code leaves that parameter out.
     */
    @GET
    m_2<Response<Polyline>> findRoutes(@Url String baseUrl, @Query("from") String fromCode, @Query("to") String toCode);

    @GET
    t_2<E_2> getZoneDetails(@Url String url);

    @GET
    m_2<Response<FlowRadarResponse>> getMapSnapshot(@Url String baseUrl, @Query("bbox") String bbox, @Query("location") String location, @Query("map_width") String mapWidth, @Query("map_height") String mapHeight);

    @GET("v1/zones")
    t_2<E_2> getMapTiles(@Query("provider") String provider, @Query("zoom_level") Integer zoomLevel);

    @GET("v1/walk")
    m_2<Response<Polyline>> getWalkRoutes(@Query("from") String fromCode, @Query("to") String toCode);
}
