/*
 * A parcelable step that points at one payment option through a PaymentReference, with a flag for
 * an intro overlay, and opens as a FlowStepFragment through withFlowStep. Three constructors fill
 * the same two fields: the full one, a mask-based one that can default the flag, and a
 * one-argument one. Parceling writes the reference and then the flag, and the creator reads them
 * back in that order. getReferences and isB2bActivated return the same values as getRef and
 * isShowIntroOverlay.
 */
package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.flow.step.FlowStepFragment;

import app.fragment.FragmentParcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionDetails implements FragmentParcelable {
    public static final Parcelable.Creator<PaymentOptionDetails> CREATOR = new PaymentOptionDetailsCreator();
    public final PaymentReference ref;
    public final boolean showIntroOverlay;

    public PaymentOptionDetails(PaymentReference ref, boolean showIntroOverlay) {
        // ref is required, because hashCode and writeToParcel use it without a further check.
        Intrinsics.checkNotNullParameter(ref, "ref");
        this.ref = ref;
        this.showIntroOverlay = showIntroOverlay;
    }

    public final PaymentReference getRef() {
        return this.ref;
    }

    public final boolean isShowIntroOverlay() {
        return this.showIntroOverlay;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentOptionDetails)) {
            return false;
        }
        PaymentOptionDetails paymentOptionDetails = (PaymentOptionDetails) other;
        // Neither PaymentReference subclass overrides equals, so two refs match here only when
        // they are the same instance.
        if (!Intrinsics.areEqual(this.ref, paymentOptionDetails.ref)) {
            return false;
        }
        return this.showIntroOverlay == paymentOptionDetails.showIntroOverlay;
    }

    @Override
    public int hashCode() {
        // Example: a ref hashing to 10 without the overlay gives 10*31 + 1237 = 1547.
        return this.ref.hashCode() * 31 + Boolean.hashCode(this.showIntroOverlay);
    }

    @Override
    public String toString() {
        PaymentReference ref = this.ref;
        boolean showIntroOverlay = this.showIntroOverlay;
        return "PaymentOptionDetails(ref=" + ref + ", showIntroOverlay=" + showIntroOverlay + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeParcelable stores the concrete subclass name, which lets readParcelable pick the
        // CREATOR of PaymentOptionReference or of PaymentIdReference.
        dest.writeParcelable(this.ref, flags);
        dest.writeInt(this.showIntroOverlay ? 1 : 0);
    }

    public static final class PaymentOptionDetailsCreator implements Parcelable.Creator<PaymentOptionDetails> {
        @Override // android.os.Parcelable.Creator
        public PaymentOptionDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PaymentOptionDetails((PaymentReference) parcel.readParcelable(PaymentOptionDetails.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public PaymentOptionDetails[] newArray(int size) {
            return new PaymentOptionDetails[size];
        }
    }

    @Override // app.fragment.FragmentParcelable
    public Fragment getFragment() {
        return FlowSequenceFragmentKt.withFlowStep(new FlowStepFragment(), this);
    }

    // Default: showIntroOverlay = false.
    public PaymentOptionDetails(PaymentReference ref, boolean showIntroOverlay, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the mask bit with value 2 is tested, so ref is always taken as passed. Example:
        // mask 2 with true still gives false, and mask 0 keeps true.
        this(ref, (mask & 2) != 0 ? false : showIntroOverlay);
    }

    /** The option this step shows. */
    public final PaymentReference getReferences() {
        return this.ref;
    }

    /** Whether the step opens right after a B2B plan was activated (it then shows the overlay). */
    public final boolean isB2bActivated() {
        return this.showIntroOverlay;
    }

    /** The details of [ref] without the intro overlay (the settings menu's budget header). */
    public PaymentOptionDetails(PaymentReference ref) {
        // Delegates to the two-argument constructor, so the non-null check on ref still runs.
        this(ref, false);
    }
}
