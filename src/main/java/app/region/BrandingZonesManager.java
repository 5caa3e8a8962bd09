/*
 * Contract for branding zones: a suspending load, a BehaviorSubject that replays the latest
 * optional zone feature to new observers, zone bounds for two coordinates, and the current
 * branding location.
 */
package app.region;

import app.area.MapFeature;
import app.loading.Optional;
import app.model.Coordinate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public interface BrandingZonesManager {
    @Nullable
    Object loadBrandingZones(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    BehaviorSubject<Optional<MapFeature>> observeZones();

    MapFeature getZoneBounds(Coordinate position, Coordinate zone);

    public Location2 getBrandingLocation();
}
