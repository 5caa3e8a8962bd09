/*
 * Picks the branding zone that applies to the user and publishes it through a BehaviorSubject. At
 * construction it combines four streams: zones parsed from a bundled asset, zones from the remote
 * API, and the coordinate and referrer from the stored last known branding location. Each combined
 * emission selects a zone and pushes it to brandingState. A coroutine also copies the install
 * referrer into the stored location, and loadBrandingZones waits for it. The synchronous lookups
 * read the cached zones list, the stored location and the subject's current value.
 */
package app.region

import android.content.Context
import app.area.BrandingZonePropertiesParser
import app.area.MapFeature
import app.coroutine.Action
import app.device.util.onErrorEmptyObservable
import app.filter.Loader
import app.loading.Optional
import app.loading.SubjectHolder
import logging.Logger
import app.model.Coordinate
import app.model.CoordinateFormatter
import app.network.routing.BrandingZonesApi
import app.prefs.AppPreferences
import app.prefs.BrandingLocation
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.area.BrandingZoneProperties
import java.time.OffsetDateTime

class BrandingZoneRepository(
    val keyValueDao: AppPreferences,
    brandingZonesService: BrandingZonesApi,
    context: Context,
    private val scope: Action,
    private val applicationDisposable: SubjectHolder,
    private val decoder: BrandingZonePropertiesParser,
    private val installReferrerProvider: Loader
) : BrandingZonesManager {
    companion object

    /**
     * Holds whichever zone list, bundled or remote, arrived last, and getZoneBounds searches it.
     */
    private var zones = emptyList<MapFeature>()

    /**
     * Starts as Empty, so observers have a value before any zone has been chosen.
     */
    private val brandingState = BehaviorSubject.createDefault<Optional<MapFeature>>(Optional.Empty)
    private val referrerJob: Job

    init {
        // Stale locations become Empty. The second distinctUntilChanged treats coordinates less
        // than 50 meters apart as equal, so small moves do not trigger a new selection.
        val coordinates = keyValueDao.lastKnownBrandingLocation.asObservable()
            .distinctUntilChanged()
            .map { it.toZoneOptional() }
            .distinctUntilChanged(::isNearby)
        val referrers = keyValueDao.lastKnownBrandingLocation.asObservable().distinctUntilChanged().map { it.toReferrerOptional() }

        fun loadZones() = context.assets.open("branding_zones.json")
            .reader()
            .use { decoder.parseFeatures(it.readText()) }
        val bundledZones = Observable.just(Unit)
            .map { loadZones() }
            .doOnError(Logger::d)
            .doOnNext { zones = it }
        // Retries the request up to 3 more times and then swallows the error as an empty stream.
        // startWith lets combineLatest emit before the network answers, and because it sits below
        // doOnNext, that empty start value never overwrites zones.
        val remoteZones = brandingZonesService.getBrandingZones()
            .map(decoder::parseResponse)
            .retry(3)
            .toObservable()
            .doOnError(Throwable::printStackTrace)
            .onErrorEmptyObservable()
            .doOnError(Logger::d)
            .doOnNext { zones = it }
            .startWith(emptyList<MapFeature>())

        // The subscription is added to applicationDisposable.subject, which holds it for disposal.
        Observable.combineLatest(bundledZones, remoteZones, coordinates, referrers, ::combineZones)
            .subscribe()
            .also { it.addTo(applicationDisposable.subject) }

        // Saves the install referrer into the last known branding location.
        referrerJob = scope.launch {
            // The cast result is checked, and a null referrer ends the job without touching the
            // stored location.
            val installReferrer = installReferrerProvider.load() as String? ?: return@launch
            withContext(Dispatchers.Main) {
                // Runs on Main. An existing location keeps its coordinate and time and only has
                // its referrer replaced. Without one, a location with no coordinate, the current
                // time and the referrer is stored.
                keyValueDao.lastKnownBrandingLocation.set(
                    keyValueDao.lastKnownBrandingLocation.get().get()
                        ?.copy(referrer = installReferrer)
                        ?.let(Optional.FACTORY::ofNullable)
                        ?: BrandingLocation(
                            coordinate = null,
                            time = OffsetDateTime.now(),
                            referrer = installReferrer
                        )
                        .let(Optional.FACTORY::ofNullable)
                )
            }
        }
    }

    override suspend fun loadBrandingZones() {
        // Waits only for the referrer save, not for any zone loading.
        referrerJob.join()
    }

    override fun observeZones(): BehaviorSubject<Optional<MapFeature>> {
        return brandingState
    }

    /**
     * Returns the start zone only when both points fall in zones with the same id. Otherwise it
     * falls back to the current zone and then to the last zone in the list. For example, a start
     * point in zone A with an end point outside every zone gives the fallback.
     */
    override fun getZoneBounds(start: Coordinate?, end: Coordinate?): MapFeature? {
        val startZone = start?.let { zones.findZoneContaining(it) }
        val endZone = end?.let { zones.findZoneContaining(it) }
        return when {
            startZone == null -> findCurrentZone() ?: zones.lastOrNull()
            endZone == null -> findCurrentZone() ?: zones.lastOrNull()
            (startZone.properties as BrandingZoneProperties).id == (endZone.properties as BrandingZoneProperties).id -> startZone
            else -> findCurrentZone() ?: zones.lastOrNull()
        }
    }

    override fun getBrandingLocation(): Location2? {
        val brandingZone = findCurrentZone()
        return (brandingZone?.properties as BrandingZoneProperties?)?.id?.let(Location2::ValueLocation)
            ?: Location2.UnknownLocation.INSTANCE
    }

    fun findCurrentZone(): MapFeature? {
        val brandingLocation = keyValueDao.lastKnownBrandingLocation.get().get()

        // A missing or stale stored location yields null, even when the subject still holds a
        // zone.
        return if (brandingLocation == null || brandingLocation.isStale) {
            null
        } else {
            observeZones().value?.get()
        }
    }

    private fun isNearby(a: Optional<Coordinate>, b: Optional<Coordinate>): Boolean {
        // A missing first coordinate is measured as (0.0, 0.0).
        return CoordinateFormatter.distanceMeters(a.get() ?: Coordinate(0.0, 0.0), b.get()) < 50
    }

    private fun combineZones(
        preBundledZones: List<MapFeature>,
        remoteZones: List<MapFeature>,
        coordinateOptional: Optional<Coordinate>,
        referrerBrandingOptional: Optional<String>
    ) {
        // A non-empty remote list wins over the bundled one.
        val allZones = remoteZones.takeIf { it.isNotEmpty() } ?: preBundledZones
        // A coordinate selects the zone containing it, or Empty if no zone contains it. Failing
        // that, a referrer selects the zone with a matching id, or the first zone. With neither,
        // the first zone is used.
        val branding = when {
            coordinateOptional.get() != null -> coordinateOptional.mapValue { allZones.findZoneContaining(it) }
            referrerBrandingOptional.get() != null -> {
                Optional.FACTORY.ofNullable(allZones.find { (it.properties as BrandingZoneProperties).id == referrerBrandingOptional.get() } ?: allZones.firstOrNull())
            }

            else -> Optional.FACTORY.ofNullable(allZones.firstOrNull())
        }

        observeZones().onNext(branding)
    }

    private fun List<MapFeature>.findZoneContaining(coordinate: Coordinate): MapFeature? {
        return find { it.containsCoordinate(coordinate) }
    }

    private fun Optional<BrandingLocation>.toZoneOptional(): Optional<Coordinate> {
        // A stale location gives Empty, and a location without a coordinate also ends up Empty.
        return this.get()?.takeIf(BrandingLocation::isStale)
            ?.let { Optional.Empty }
            ?: Optional.FACTORY.ofNullable(this.get()?.coordinate)
    }

    private fun Optional<BrandingLocation>.toReferrerOptional(): Optional<String> {
        return Optional.FACTORY.ofNullable(this.get()?.referrer)
    }
}
