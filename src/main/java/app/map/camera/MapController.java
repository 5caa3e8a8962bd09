/*
 * Contract for a map screen's controller: camera requests, listeners, coordinate lookup and
 * padding. Padding lives in the BehaviorSubject from getPaddingStore, and the default setter and
 * getter read and write it through the static helpers below.
 */
package app.map.camera;

import app.map.polyline.BaseMapViewModel;
import app.model.Coordinate;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public interface MapController {
    LatLng getCenter();

    default void setPadding(Padding padding) {
        MapControllerDefaults.setPaddingValue(this, padding);
    }

    default Padding getPaddingOrDefault() {
        return MapControllerDefaults.getPaddingOrDefault(this);
    }

    void reset();

    void setListener(BaseMapViewModel mapViewModel);

    void setCameraRequest(ReferencedCameraUpdate update);

    void setMapListener(MapListener listener);
    Coordinate getCoordinateAt(int[] point);

    void moveTo(int padding, int topPadding);

    void updateSelectedItemPosition(@Nullable Coordinate coordinate);

    BehaviorSubject<?> getCameraState();
    BehaviorSubject<Padding> getPaddingStore();

    abstract static class MapControllerDefaults {
        public static Padding getPaddingOrDefault(MapController this_) {
            // Until a value has been emitted the subject holds null, so zero padding on every side
            // is returned.
            Padding padding = (Padding)this_.getPaddingStore().getValue();
            return padding == null ? new Padding(0, 0, 0, 0) : padding;
        }

        public static void setPaddingValue(MapController this_, Padding value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Emitting also pushes the new padding to every current subscriber of the store.
            this_.getPaddingStore().onNext(value);
        }

        /**
         * Default-argument bridge: bit 0 of defaultsMask set means position is replaced by null
         * before the call; a non-null superMarker is refused with an exception.
         */
        public static void updateSelectedItemPosition(MapController this_, Coordinate position, int defaultsMask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateSelectedItemPosition");
            } else {
                if ((defaultsMask & 1) != 0) {
                    position = null;
                }

                this_.updateSelectedItemPosition(position);
            }
        }
    }
}
