package app.groups

import app.area.BlipGroup
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The blips of one group (a blip's media source), which the blip map shows around the selected
 * blip. The tree does not hold the path: it is written after the partner details endpoint.
 */
interface GroupBlipService {
    @GET("v1/groups/{group}")
    fun getGroup(@Path("group") groupId: String): Observable<BlipGroup>
}
