package history

import app.model.Location2
import app.transit.api.EventChannel
import io.reactivex.Completable
import javax.inject.Inject

/** Saves a picked location to the location search history, which [history] keeps. */
class BaseScreen @Inject constructor(private val history: EventChannel) {

    class SaveRequest(val location: Location2)

    fun save(request: SaveRequest): Completable = Completable.fromAction { history.accept(request.location) }
}
