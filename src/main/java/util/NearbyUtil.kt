package util

import app.device.util.DistanceFormatter
import app.device.util.LocationRepository
import app.model.Coordinate
import app.model.distanceBetween
import app.ticketing.Text
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.time.Duration
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx3.asFlow
import loading.OptionalValue

/** The device location as the blip screens read it (RxJava 2): the location repository's fixes, empty while none. */
class UserLocationProvider @Inject constructor(private val repository: LocationRepository) {
    fun observeLocation(): Observable<OptionalValue<Coordinate>> =
        repository.getLocationSource().asFlow().map { OptionalValue.of(it.getOrNull()) }.asObservable()
}

/** The distance between the two places as text ("350 m"). */
fun distanceText(from: Coordinate, to: Coordinate): Text = Text.Plain(DistanceFormatter.format(distanceBetween(from, to)))

/** Whole [unit]s from [start] to [end]. */
fun durationBetween(start: OffsetDateTime, end: OffsetDateTime, unit: TimeUnit): Long =
    unit.convert(Duration.between(start, end).toNanos(), TimeUnit.NANOSECONDS)

/** Adds [disposables] to this composite and returns it. */
fun CompositeDisposable.plusAll(vararg disposables: Disposable): CompositeDisposable = apply { addAll(*disposables) }
