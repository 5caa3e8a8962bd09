package app.nearby

import app.blip.BlipViewState
import blip.BlipDetail
import camera.CameraTarget

/** What the blip presenter tells its sheet ([dispatch] turns each into the sheet's [BlipDetailEvent]). */
sealed class NearbyBlipsEvent {
    data class StateChanged(val state: BlipViewState) : NearbyBlipsEvent()

    data class CenterOnTarget(val target: CameraTarget) : NearbyBlipsEvent()

    data class OpenChild(val blip: BlipDetail) : NearbyBlipsEvent()
}
