/*
 * Holds a date range, a required rental location and an optional rental reference for a step, and
 * round-trips them through an Android Parcel. writeToParcel and createFromParcel share one field
 * order: from date, to date, location, then a presence flag and the optional reference.
 * getHostManager builds a new FlowMinMaxDateFragment on each call, and getFragment delegates to
 * FragmentHostHelper with this step.
 */
package app.nav.args;

import app.model.Location2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentHost;
import app.flow.datepicker.FlowMinMaxDateFragment;
import rental.data.RentalData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateRangeStep implements FragmentHost {

    public static final Parcelable.Creator<DateRangeStep> CREATOR = new DateRangeStepCreator();
    public final Location2 carRentalLocation;
    public final Date fromDate;
    public final RentalData rentalLocationRef;
    public final Date toDate;

    public static final class DateRangeStepCreator implements Parcelable.Creator {
        @Override
        public final DateRangeStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Dates travel as Java serializable values, so they are cast back to Date in the order
            // they were written.
            Date fromDate = (Date) parcel.readSerializable();
            Date toDate = (Date) parcel.readSerializable();
            Location2 carRentalLocation = (Location2) parcel.readParcelable(DateRangeStep.class.getClassLoader());
            // A 0 flag means no reference was written, so nothing more is read; any other value
            // means a RentalData follows.
            if (parcel.readInt() == 0) {
                return new DateRangeStep(fromDate, toDate, carRentalLocation, null);
            }
            return new DateRangeStep(fromDate, toDate, carRentalLocation, RentalData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final DateRangeStep[] newArray(int i) {
            return new DateRangeStep[i];
        }
    }

    public DateRangeStep(Date fromDate, Date toDate, Location2 carRentalLocation, RentalData rentalLocationRef) {
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(carRentalLocation, "carRentalLocation");
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.carRentalLocation = carRentalLocation;
        // Only rentalLocationRef may be null; the other three are checked above.
        this.rentalLocationRef = rentalLocationRef;
    }

    public final Location2 getCarRentalLocation() {
        return this.carRentalLocation;
    }

    public final Date getFromDate() {
        return this.fromDate;
    }

    public final RentalData getRentalLocationRef() {
        return this.rentalLocationRef;
    }

    public final Date getToDate() {
        return this.toDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public FlowMinMaxDateFragment getHostManager() {
        return new FlowMinMaxDateFragment();
    }

    @Override
    public Fragment getFragment() {
        return FragmentHost.FragmentHostHelper.getFragment(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeSerializable(this.fromDate);
        parcel.writeSerializable(this.toDate);
        parcel.writeParcelable(this.carRentalLocation, flags);
        RentalData rentalData = this.rentalLocationRef;
        // A null reference writes 0 and stops, leaving for example two dates, the location and the
        // int 0; otherwise 1 is written before the reference's own fields.
        if (rentalData == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        rentalData.writeToParcel(parcel, flags);
    }
}
