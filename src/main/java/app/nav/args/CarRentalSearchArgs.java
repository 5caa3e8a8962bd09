/*
 * Carries a car rental search: a date range, an optional maximum duration, a pickup location, an
 * optional rental payload and a time-selection flag. It names FlowDateRangeFragment as the screen
 * that receives them. The values cross Parcel boundaries, so writeToParcel and the CREATOR must
 * handle fields in exactly the same order; otherwise every later field is decoded from the wrong
 * bytes. Dates and duration travel as Serializable and the location as a Parcelable.
 */
package app.nav.args;

import app.flow.datepicker.FlowDateRangeFragment;
import app.fragment.FragmentParcelable;
import app.model.Location2;
import rental.data.RentalData;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;
import java.util.Date;

public final class CarRentalSearchArgs implements FragmentParcelable {

    public final Date dateFrom;
    public final Date dateTo;
    public final Duration maxDuration;
    public final Location2 carRentalLocation;
    public final RentalData payloadData;
    public final boolean selectTime;

    public static final Parcelable.Creator<CarRentalSearchArgs> CREATOR = new CarRentalSearchArgsCreator();

    public static final class CarRentalSearchArgsCreator implements Parcelable.Creator {
        public final CarRentalSearchArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The order here mirrors writeToParcel: three Serializables, the location, a presence
            // flag followed by the optional payload, then the selectTime int.
            Date dateFrom = (Date) parcel.readSerializable();
            Date dateTo = (Date) parcel.readSerializable();
            Duration maxDuration = (Duration) parcel.readSerializable();
            // A null date or location read back here is rejected by the constructor's null checks.
            return new CarRentalSearchArgs(
                    dateFrom,
                    dateTo,
                    maxDuration,
                    (Location2) parcel.readParcelable(CarRentalSearchArgs.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : RentalData.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
            );
        }

        public final CarRentalSearchArgs[] newArray(int size) {
            return new CarRentalSearchArgs[size];
        }
    }

    /**
     * dateFrom, dateTo and carRentalLocation must be non-null; duration and rentalData may be
     * null.
     */
    public CarRentalSearchArgs(Date dateFrom, Date dateTo, Duration duration, Location2 carRentalLocation, RentalData rentalData, boolean selectTime) {
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        Intrinsics.checkNotNullParameter(carRentalLocation, "carRentalLocation");
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.maxDuration = duration;
        this.carRentalLocation = carRentalLocation;
        this.payloadData = rentalData;
        this.selectTime = selectTime;
    }

    public final Location2 getCarRentalLocation() {
        return this.carRentalLocation;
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

    @Override
    public Fragment getFragment() {
        return new FlowDateRangeFragment();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeSerializable(this.dateFrom);
        parcel.writeSerializable(this.dateTo);
        parcel.writeSerializable(this.maxDuration);
        parcel.writeParcelable(this.carRentalLocation, i);
        // The payload is prefixed by 1 when present and 0 when absent, so the reader knows whether
        // to call RentalData.CREATOR; without the flag, null could not be told apart from data.
        RentalData rentalData = this.payloadData;
        if (rentalData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            rentalData.writeToParcel(parcel, i);
        }
        // The boolean is stored as an int: true becomes 1, and any non-zero int reads back as
        // true.
        parcel.writeInt(this.selectTime ? 1 : 0);
    }
}
