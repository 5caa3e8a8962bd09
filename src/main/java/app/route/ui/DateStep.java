/*
 * Carries an optional Date for a flow step that opens a date picker, and parcels that date through
 * Java serialization.
 */
package app.route.ui;

import app.fragment.FragmentParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import calendar.ui.DatePickerFragment;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateStep implements FragmentParcelable {
    public static final Parcelable.Creator<DateStep> CREATOR = new ParcelCreator();
    public final Date date;

    public DateStep(Date date) {
        super();
        // No null check: a null date is allowed and round-trips as null through writeSerializable
        // and readSerializable.
        this.date = date;
    }

    public @Override Fragment getFragment() {
        // Builds a new DatePickerFragment on each call and does not hand it the date.
        return new DatePickerFragment();
    }

    public final Date getDate() {
        return this.date;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public @Override void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeSerializable(date);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final DateStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DateStep((Date)parcel.readSerializable());
        }

        @Override
        public final DateStep[] newArray(int size) {
            return new DateStep[size];
        }
    }
}
