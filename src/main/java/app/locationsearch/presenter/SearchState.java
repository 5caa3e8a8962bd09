/*
 * Event types that NearbyPresenter passes to handleEvent. FiltersChanged carries remote filter
 * mappings, DataLoaded carries filter detail data, and ResultsLoaded carries an optional Station
 * with an optional camera update. Each subclass calls the marker constructor with null, which
 * delegates to the no-argument constructor.
 */
package app.locationsearch.presenter;

import app.device.ActiveRideSource;

import app.filter.FilterDetailData;

import app.map.camera.ReferencedCameraUpdate;

import app.model.Station;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class SearchState implements ActiveRideSource {

    public static final class FiltersChanged extends SearchState {
        public final Map mapping;

        public FiltersChanged(Map map) {
            super(null);
            Intrinsics.checkNotNullParameter(map, "mapping");
            mapping = map;
        }

        public final Map getMapping() {
            return mapping;
        }
    }

    public static final class DataLoaded extends SearchState {
        public static final int TYPE_ID = FilterDetailData.MASK;
        public final FilterDetailData data;

        public DataLoaded(FilterDetailData filterDetailData) {
            super(null);
            Intrinsics.checkNotNullParameter(filterDetailData, "data");
            data = filterDetailData;
        }

        public final FilterDetailData getData() {
            return data;
        }
    }

    public static final class ResultsLoaded extends SearchState {
        /**
         * A bitwise OR of the two constants, so the bits of both are set.
         */
        public static final int FLAGS = ReferencedCameraUpdate.DEFAULT_FLAGS | Station.bitMask;
        public final Station location;
        public final ReferencedCameraUpdate status;

        /**
         * Unlike its siblings, this event checks neither argument, because applyResult can pass a
         * null station or a null camera update.
         */
        public ResultsLoaded(Station stationDto, ReferencedCameraUpdate request) {
            super(null);
            location = stationDto;
            status = request;
        }

        public final Station getLocation() {
            return location;
        }

        public final ReferencedCameraUpdate getStatus() {
            return status;
        }
    }

    public SearchState() {
    }

    /**
     * The marker argument is ignored; it only selects this overload, which subclasses reach
     * through super(null).
     */
    public SearchState(DefaultConstructorMarker marker) {
        this();
    }
}
