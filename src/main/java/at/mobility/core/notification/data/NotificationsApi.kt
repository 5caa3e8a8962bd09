package at.mobility.core.notification.data

import at.mobility.core.notification.data.model.UpdateTokenJson
import retrofit2.http.Body
import retrofit2.http.PUT

/** The backend's push token of the device: [UpdateTokenJson] names the token kept before and the new one. */
interface NotificationsApi {
    @PUT("v1/push_token")
    suspend fun updateToken(@Body updateTokenJson: UpdateTokenJson)
}
