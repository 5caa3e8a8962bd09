/*
 * Holds an optional date for a ride-flow step and hosts it in a DatePickerDialogFragment that
 * withFlowStep binds to this step. The date is parceled as a Serializable, so a null date goes
 * through the parcel and comes back as null.
 */
package screens.flows;

import androidx.fragment.app.DialogFragment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.datepicker.base.DatePickerDialogFragment;
import app.fragment.FragmentHost;
import app.fragment.RideStepFragmentable;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class DateSelectionScreen implements FragmentHost, RideStepFragmentable {

    /**
     * May be null; the constructor does not check it.
     */
    public final LocalDate date;

    public static final Parcelable.Creator<DateSelectionScreen> CREATOR = new DateSelectionScreenCreator();

    public DateSelectionScreen(LocalDate localDate) {
        this.date = localDate;
    }

    @Override
    public DialogFragment getHostManager() {
        // Creates a new dialog fragment on every call, and withFlowStep attaches this screen to
        // it.
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        return (DialogFragment) FlowSequenceFragmentKt.withFlowStep(fragment, this);
    }

    public final LocalDate getDate() {
        return this.date;
    }

    @Override
    public final Fragment getFragment() {
        return FragmentHost.FragmentHostHelper.getFragment(this);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Written as a Serializable; the creator reads that single value back in the same order.
        parcel.writeSerializable(this.date);
    }

    public static final class DateSelectionScreenCreator implements Parcelable.Creator<DateSelectionScreen> {
        @Override // android.os.Parcelable.Creator
        public final DateSelectionScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The cast covers a null read, which yields a screen with no date.
            return new DateSelectionScreen((LocalDate) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final DateSelectionScreen[] newArray(int size) {
            return new DateSelectionScreen[size];
        }
    }
}
