/*
 * A parcelable ride step that carries a required credit card and a fallback flag, and opens as a
 * FlowStepFragment through withFlowStep. The card is written with writeParcelable and then the
 * flag as an int. ExpirationIntroCreator reads them back in that order. equals, hashCode and
 * toString use both fields.
 */
package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.flow3.FlowStepFragment;

import app.fragment.RideStepFragmentable;

import kotlin.jvm.internal.Intrinsics;

import payment.CCPaymentOption;

public final class ExpirationIntro implements RideStepFragmentable {
    public static final Parcelable.Creator<ExpirationIntro> CREATOR = new ExpirationIntroCreator();
    /**
     * Constant taken from CCPaymentOption.STABILITY; its meaning is defined there.
     */
    public static final int CARD_FLAGS = CCPaymentOption.STABILITY;
    public final CCPaymentOption creditCard;
    public final boolean fallback;

    public ExpirationIntro(CCPaymentOption creditCard, boolean fallback) {
        // The card must be non-null, because hashCode and writeParcelable use it without a check.
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        this.creditCard = creditCard;
        this.fallback = fallback;
    }

    public final CCPaymentOption getCreditCard() {
        return this.creditCard;
    }

    public final boolean isFallback() {
        return this.fallback;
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
        if (!(other instanceof ExpirationIntro)) {
            return false;
        }
        ExpirationIntro expirationIntro = (ExpirationIntro) other;
        if (!Intrinsics.areEqual(this.creditCard, expirationIntro.creditCard)) {
            return false;
        }
        return this.fallback == expirationIntro.fallback;
    }

    @Override
    public int hashCode() {
        // Example: a card hashing to 3 with fallback true gives 3*31 + 1231 = 1324.
        return this.creditCard.hashCode() * 31 + Boolean.hashCode(this.fallback);
    }

    @Override
    public String toString() {
        CCPaymentOption creditCard = this.creditCard;
        boolean fallback = this.fallback;
        return "ExpirationIntro(creditCard=" + creditCard + ", isFallback=" + fallback + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.creditCard, flags);
        dest.writeInt(this.fallback ? 1 : 0);
    }

    public static final class ExpirationIntroCreator implements Parcelable.Creator<ExpirationIntro> {
        @Override // android.os.Parcelable.Creator
        public ExpirationIntro createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel holds a null card, the constructor's non-null check fails and no step
            // is built.
            return new ExpirationIntro((CCPaymentOption) parcel.readParcelable(ExpirationIntro.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public ExpirationIntro[] newArray(int size) {
            return new ExpirationIntro[size];
        }
    }

    @Override // app.fragment.RideStepFragmentable
    public Fragment getFragment() {
        // The result of withFlowStep is returned as a plain Fragment, with no cast.
        return FlowSequenceFragmentKt.withFlowStep(new FlowStepFragment(), this);
    }
}
