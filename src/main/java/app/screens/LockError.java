/*
 * Holds the data for a ride lock error step: the ride state of the operation, the message text, an
 * optional backend reason and two flags. writeToParcel and LockErrorCreator share one field order,
 * which is operation, error text, reason string, then two ints, so the two must change together.
 * equals, hashCode and toString give value semantics over all five fields. getFragment binds the
 * step to a new FlowStepFragment.
 */
package app.screens;

import app.ticketing.Text;

import activeride.RideState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.ride.FlowStepFragment;

import app.fragment.RideStepFragmentable;

import kotlin.jvm.internal.Intrinsics;

public final class LockError implements RideStepFragmentable {
    public static final Parcelable.Creator<LockError> CREATOR = new LockErrorCreator();
    public final String backendReason;
    public final Text errorText;
    public final boolean allowForceEnd;
    public final boolean ignoreBackButtonAction;
    public final RideState operation;

    public static final class LockErrorCreator implements Parcelable.Creator<LockError> {
        @Override
        public final LockError createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the written order: the operation through RideState.CREATOR, the error text,
            // the reason string that may be null, then each flag, where any non-zero int means
            // true.
            LockError lockError = new LockError(RideState.CREATOR.createFromParcel(parcel), (Text) parcel.readParcelable(LockError.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            return lockError;
        }

        @Override
        public final LockError[] newArray(int i10) {
            return new LockError[i10];
        }
    }

    public LockError(RideState rideState, Text text, String str, boolean z10, boolean z11) {
        // operation and errorText must be non-null, while backendReason may be null and is
        // compared and hashed null-safely.
        Intrinsics.checkNotNullParameter(rideState, "operation");
        Intrinsics.checkNotNullParameter(text, "errorText");
        this.operation = rideState;
        this.errorText = text;
        this.backendReason = str;
        this.allowForceEnd = z10;
        this.ignoreBackButtonAction = z11;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockError)) {
            return false;
        }
        LockError lockError = (LockError) obj;
        // operation is compared by reference with !=, the text and the reason go through areEqual,
        // and the flags are compared by value.
        if (this.operation != lockError.operation || !Intrinsics.areEqual(this.errorText, lockError.errorText) || !Intrinsics.areEqual(this.backendReason, lockError.backendReason) || this.allowForceEnd != lockError.allowForceEnd || this.ignoreBackButtonAction != lockError.ignoreBackButtonAction) {
            return false;
        }
        return true;
    }

    public final boolean getAllowForceEnd() {
        return this.allowForceEnd;
    }

    public final String getBackendReason() {
        return this.backendReason;
    }

    public final Text getErrorText() {
        return this.errorText;
    }

    public final boolean getIgnoreBackButtonAction() {
        return this.ignoreBackButtonAction;
    }

    public final RideState getOperation() {
        return this.operation;
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.operation.hashCode() * 31) + this.errorText.hashCode()) * 31;
        String str = this.backendReason;
        // A null backendReason contributes 0 before the remaining multiply-by-31 steps that fold
        // in both flags.
        int i10 = str == null ? 0 : str.hashCode();
        return ((((hashCode + i10) * 31) + Boolean.hashCode(this.allowForceEnd)) * 31) + Boolean.hashCode(this.ignoreBackButtonAction);
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a fresh FlowStepFragment and attaches this step to it through
        // withFlowStep.
        return FlowSequenceFragmentKt.withFlowStep(new FlowStepFragment(), this);
    }

    @Override
    public String toString() {
        RideState rideState = this.operation;
        Text text = this.errorText;
        String str = this.backendReason;
        boolean z10 = this.allowForceEnd;
        boolean z11 = this.ignoreBackButtonAction;
        return "LockError(operation=" + rideState + ", errorText=" + text + ", backendReason=" + str + ", allowForceEnd=" + z10 + ", ignoreBackButtonAction=" + z11 + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The operation writes its own fields with no class marker, so the creator must read it
        // back through RideState.CREATOR and not through readParcelable.
        this.operation.writeToParcel(parcel, i10);
        parcel.writeParcelable(this.errorText, i10);
        // writeString accepts null, and readString in the creator returns it as null, so no
        // presence int is needed for the reason.
        parcel.writeString(this.backendReason);
        parcel.writeInt(this.allowForceEnd ? 1 : 0);
        parcel.writeInt(this.ignoreBackButtonAction ? 1 : 0);
    }
}
