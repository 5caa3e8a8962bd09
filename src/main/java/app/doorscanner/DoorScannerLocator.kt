package app.doorscanner

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.scanner.steps.DoorScanStep
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST

/** A door's scanned [code], for the station the scanner step stands for. */
@Serializable
data class DoorCodeRequest(val code: String, val stationId: String?)

/** The backend's door-code service. */
interface DoorCodeService {
    @POST("v1/door-codes")
    suspend fun submitCode(@Body request: DoorCodeRequest)
}

/** Sends what the door scanner reads for the station of [stationId]; a failure is thrown to the screen. */
class DoorScanHandler(private val service: DoorCodeService, private val stationId: String?) {
    suspend fun submitCode(code: String) {
        service.submitCode(DoorCodeRequest(code, stationId))
    }
}

/** Makes the door scanner screen's handler, for the station of the step the screen shows. */
class DoorScannerLocator(private val service: DoorCodeService) {
    fun createHandler(fragment: Fragment): DoorScanHandler {
        val step = fragment.requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP") as DoorScanStep
        return DoorScanHandler(service, step.scanner.stationId)
    }
}
