/*
 * Describes a camera flow step with an optional title, opened as a CameraStepFragment together
 * with this step. The title is its only state: it is the one string in its Parcel form and the
 * only field compared by equals and hashCode.
 */
package app.scanner.steps;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.camera.CameraStepFragment;
import app.fragment.RideStepFragmentable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardScannerStep implements RideStepFragmentable {
    public static final Parcelable.Creator<CreditCardScannerStep> CREATOR = new CreditCardScannerStepCreator();
    public final String title;

    public static final class CreditCardScannerStepCreator implements Parcelable.Creator {
        @Override
        public final CreditCardScannerStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CreditCardScannerStep(parcel.readString());
        }

        @Override
        public final CreditCardScannerStep[] newArray(int i) {
            return new CreditCardScannerStep[i];
        }
    }

    public /* synthetic */ CreditCardScannerStep(String title, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask marks the title argument as omitted, so the step gets a null title;
        // with the bit clear the given title is used, so mask 1 with any title still yields null.
        this((i & 1) != 0 ? null : title);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment createFragment() {
        return FlowSequenceFragmentKt.withFlowStep(new CameraStepFragment(), this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.title);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditCardScannerStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((CreditCardScannerStep) other).title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // A null title hashes to 0, consistent with equals treating two null titles as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return "CreditCardScanner(title=" + this.title + ')';
    }

    public CreditCardScannerStep(String str) {
        // The title is not checked, so null is allowed and is written as a null string.
        this.title = str;
    }
}
