/*
 * Describes a location-picker screen for a car rental search. It carries the rental date range, an
 * optional duration, an optional location label, an optional rental payload and a selectTime flag.
 * It also supplies the title, hint, tracking data and fragment that the search screen shows.
 * createRouter copies the rental fields into a RentalParams value and passes it to a subcomponent
 * builder obtained from the application's Hilt entry point, which creates the LocationRepository.
 * Parceling uses the same field order in writeToParcel and the CREATOR, with a presence flag in
 * front of the payload.
 */
package app.nav.args;

import app.search.ui.LocationRepository;
import app.search.ui.LocationSearchScreen;
import app.component.ComponentProvider;
import dagger.hilt.android.EntryPointAccessors;
import app.tracking.Screen;
import app.tracking.TrackingData;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.resources2.StringResourceIds;
import rental.data.RentalData;
import at.mobility.locationsearch.ui.LocationSearchFragment;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;
import java.util.Date;

public final class LocationSearchArgs implements LocationSearchScreen {

    public final Date dateFrom;
    public final Date dateTo;
    public final Duration maxDuration;
    public final String location;
    public final RentalData payloadData;
    public final boolean selectTime;

    public static final Parcelable.Creator<LocationSearchArgs> CREATOR = new LocationSearchArgsCreator();

    public static final class LocationSearchArgsCreator implements Parcelable.Creator {
        public final LocationSearchArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads mirror writeToParcel: the two dates, the duration, the nullable location
            // string, a flag and then the optional payload, then selectTime as an int.
            return new LocationSearchArgs(
                    (Date) parcel.readSerializable(),
                    (Date) parcel.readSerializable(),
                    (Duration) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : RentalData.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
            );
        }

        public final LocationSearchArgs[] newArray(int size) {
            return new LocationSearchArgs[size];
        }
    }

    /**
     * Immutable value holding the rental fields without the location; two instances with equal
     * fields compare equal and hash alike.
     */
    public static final class RentalParams {
        public final Date dateFrom;
        public final Date dateTo;
        public final Duration maxDuration;
        public final RentalData payloadData;
        public final boolean selectTime;

        public RentalParams(Date dateFrom, Date dateTo, Duration maxDuration, RentalData payloadData, boolean selectTime) {
            Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
            Intrinsics.checkNotNullParameter(dateTo, "dateTo");
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
            this.maxDuration = maxDuration;
            this.payloadData = payloadData;
            this.selectTime = selectTime;
        }

        public final Date getDateFrom() {
            return this.dateFrom;
        }

        public final Date getDateTo() {
            return this.dateTo;
        }

        public final Duration getMaxDuration() {
            return this.maxDuration;
        }

        public final RentalData getPayloadData() {
            return this.payloadData;
        }

        public final boolean isSelectTime() {
            return this.selectTime;
        }

        /**
         * Fields are compared with null-tolerant equality, so two null durations or two null
         * payloads count as equal.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RentalParams)) {
                return false;
            }
            RentalParams rentalParams = (RentalParams) other;
            return Intrinsics.areEqual(this.dateFrom, rentalParams.dateFrom) && Intrinsics.areEqual(this.dateTo, rentalParams.dateTo) && Intrinsics.areEqual(this.maxDuration, rentalParams.maxDuration) && Intrinsics.areEqual(this.payloadData, rentalParams.payloadData) && this.selectTime == rentalParams.selectTime;
        }

        /**
         * Combines the fields with the usual factor of 31 and treats a null duration or payload as
         * 0. Example with both null: (from*31 + to)*29791 + 1231 when selectTime is true, or +
         * 1237 when false, because Boolean.hashCode gives 1231 and 1237; int arithmetic wraps on
         * overflow.
         */
        public final int hashCode() {
            int hash = ((this.dateFrom.hashCode() * 31) + this.dateTo.hashCode()) * 31;
            Duration duration = this.maxDuration;
            int hashWithDuration = (hash + (duration == null ? 0 : duration.hashCode())) * 31;
            RentalData rentalData = this.payloadData;
            return ((hashWithDuration + (rentalData == null ? 0 : rentalData.hashCode())) * 31) + Boolean.hashCode(this.selectTime);
        }

        /**
         * Produces RentalParams(dateFrom=..., dateTo=..., maxDuration=..., payloadData=...,
         * selectTime=...), where an absent value prints as null.
         */
        public final String toString() {
            Date dateFrom = this.dateFrom;
            Date dateTo = this.dateTo;
            Duration maxDuration = this.maxDuration;
            RentalData payloadData = this.payloadData;
            boolean selectTime = this.selectTime;
            StringBuilder sb = new StringBuilder();
            sb.append("RentalParams(dateFrom=");
            sb.append(dateFrom);
            sb.append(", dateTo=");
            sb.append(dateTo);
            sb.append(", maxDuration=");
            sb.append(maxDuration);
            sb.append(", payloadData=");
            sb.append(payloadData);
            sb.append(", selectTime=");
            sb.append(selectTime);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Only the two dates are required; location, duration and payload may be null.
     */
    public LocationSearchArgs(Date dateFrom, Date dateTo, Duration maxDuration, String location, RentalData payloadData, boolean selectTime) {
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.maxDuration = maxDuration;
        this.location = location;
        this.payloadData = payloadData;
        this.selectTime = selectTime;
    }

    @Override
    public boolean isLocationEnabled() {
        return true;
    }

    @Override
    public TrackingData getLocationStore() {
        // Tags the picker as the car_rental/location_picker screen, with the route label.
        return new TrackingData(new Screen("car_rental/location_picker", null, null, 6, null), "route", null, 4, null);
    }

    @Override
    public String getTitle() {
        // A missing location yields an empty title rather than null.
        String location = this.location;
        return location == null ? "" : location;
    }

    @Override
    public Text getState() {
        return TextViewKt.resourceText(StringResourceIds.location_search_hint_search_for_station);
    }

    /**
     * The fragment must be attached, because requireContext throws otherwise, and the entry point
     * is looked up on the application context. The location field is not part of RentalParams, so
     * it never reaches the router.
     */
    @Override
    public LocationRepository createRouter(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        EntryPointAccessors entryPoints = EntryPointAccessors.INSTANCE;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return EntryPointAccessors.fromApplication(applicationContext, ComponentProvider.class).getSubcomponentBuilder().create(new LocationSearchArgs.RentalParams(this.dateFrom, this.dateTo, this.maxDuration, this.payloadData, this.selectTime));
    }

    @Override
    public Fragment getFragment() {
        return new LocationSearchFragment();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeSerializable(this.dateFrom);
        parcel.writeSerializable(this.dateTo);
        parcel.writeSerializable(this.maxDuration);
        parcel.writeString(this.location);
        // A flag of 1 comes before a present payload and 0 stands for null, matching the check in
        // the CREATOR.
        RentalData rentalData = this.payloadData;
        if (rentalData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            rentalData.writeToParcel(parcel, i);
        }
        // selectTime is stored as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(this.selectTime ? 1 : 0);
    }
}
