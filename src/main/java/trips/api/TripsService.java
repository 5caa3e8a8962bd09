package trips.api;

import Ci.w_2;

import Ei.a_2;
import Ei.b_2;
import Ei.f_2;
import Ei.o_2;
import Ei.s;
import Ei.t_2;

import Rh.F_2;

import app.api.compose.DaysResponseEnvelopeJson;
import app.promotion.StatusJson;
import app.trips.model.TripEnvelopeJson;

import og.m_2;

public interface TripsService {

    /**
     * daysLimit and showArchived go into the query string; the envelope wraps the response so
     * status codes stay visible.
     */
    @f_2("compose/api/v3/me/trips")
    m_2<w_2<DaysResponseEnvelopeJson>> getTrips(@t_2("days_limit") int daysLimit, @t_2("archive") boolean showArchived);

    @b_2("routing/api/v1/me/trips/{id}")
    m_2<w_2<StatusJson>> deleteTrip(@s("id") String tripId);

    @o_2("routing/api/v1/me/trips")
    m_2<w_2<TripEnvelopeJson>> createTrip(@a_2 F_2 trip);

    public abstract class TripsServiceDefaults {
        /**
         * mask bit 2 means showArchived was omitted, and it then defaults to false. daysLimit has
         * no default.
         */
        public static m_2 getTrips$default(TripsService tripsService, int daysLimit, boolean showArchived, int mask, Object handler) {
            if (handler != null) {
                // Super calls are rejected because default arguments cannot be resolved for them
                // here.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrips");
            }
            if ((mask & 2) != 0) {
                showArchived = false;
            }
            return tripsService.getTrips(daysLimit, showArchived);
        }
    }
}
