/*
 * Configures the settings phone-number step with four boolean options that are compared, hashed,
 * printed and parceled together. The options also answer the PhoneActivityComponent queries, and
 * two of them build the route that getPhoneFlow returns. getPhoneRepository reaches the Hilt entry
 * point on the application context and builds the repository from its presenter, while getFragment
 * returns a new AgreementFragment on each call.
 */
package app.settings.flows;

import app.otp.PhoneActivityComponent;
import app.otp.AgreementFragment;
import app.otp.PhoneEntryPresenter;
import app.otp.PhoneRepository;
import app.otp.PhoneRootComponent;
import app.otp.PhoneScreenProvider;

import app.tracking.Screens;
import app.tracking.TrackingData;

import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry point for the settings "set phone number" flow.
 */
public final class PhoneNumberFlow implements PhoneActivityComponent {

    public static final Parcelable.Creator<PhoneNumberFlow> CREATOR = new PhoneNumberFlow.ParcelCreator();

    public final boolean forceVerification;

    public final boolean getResultOnly;

    public final boolean withSuccessStep;

    public final boolean allowEmptyNumber;

    public PhoneNumberFlow(final boolean forceVerification, final boolean getResultOnly, final boolean withSuccessStep, final boolean allowEmptyNumber) {
        this.forceVerification = forceVerification;
        this.getResultOnly = getResultOnly;
        this.withSuccessStep = withSuccessStep;
        this.allowEmptyNumber = allowEmptyNumber;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public PhoneNumberFlow(final boolean forceVerification, final boolean getResultOnly, final boolean withSuccessStep, final boolean allowEmptyNumber, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 12 sets bits 4 and 8, so forceVerification and getResultOnly keep the
        // passed values while withSuccessStep and allowEmptyNumber become true; mask 0 passes all
        // four through unchanged.
        this((mask & 1) != 0 ? false : forceVerification, (mask & 2) != 0 ? false : getResultOnly, (mask & 4) != 0 ? true : withSuccessStep, (mask & 8) != 0 ? true : allowEmptyNumber);
    }

    @Override
    public boolean isOptional() {
        return this.forceVerification;
    }

    @Override
    public boolean isEditable() {
        return this.allowEmptyNumber;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public PhoneRepository getPhoneRepository(final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        EntryPointAccessors accessors = EntryPointAccessors.INSTANCE;
        // Uses the fragment's application context, so the fragment must be attached or
        // requireContext throws; the PhoneScreenProvider entry point is then looked up on that
        // context.
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return PhoneEntryPresenter.Companion.create$default(((PhoneScreenProvider) EntryPointAccessors.fromApplication(applicationContext, PhoneScreenProvider.class)).getPresenter(), null, 1, null);
    }

    @Override
    public boolean equals(final Object other) {
        // Value equality over all four flags, matching exactly the fields that hashCode combines.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneNumberFlow)) {
            return false;
        }
        PhoneNumberFlow flow = (PhoneNumberFlow) other;
        if (this.forceVerification != flow.forceVerification) {
            return false;
        }
        if (this.getResultOnly != flow.getResultOnly) {
            return false;
        }
        if (this.withSuccessStep != flow.withSuccessStep) {
            return false;
        }
        return this.allowEmptyNumber == flow.allowEmptyNumber;
    }

    @Override
    public TrackingData getScreen() {
        return new TrackingData(Screens.INSTANCE.getSettingsEditPhoneNumber(), "settings", null, 4, null);
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 scheme over the same four flags as equals, with Boolean.hashCode
        // giving 1231 for true and 1237 for false, so equal flows always hash alike.
        return ((Boolean.hashCode(this.forceVerification) * 31 + Boolean.hashCode(this.getResultOnly)) * 31 + Boolean.hashCode(this.withSuccessStep)) * 31 + Boolean.hashCode(this.allowEmptyNumber);
    }

    @Override
    public boolean isPhoneFlowActive() {
        return this.getResultOnly;
    }

    @Override
    public Fragment getFragment() {
        return new AgreementFragment();
    }

    @Override
    public String toString() {
        return "PhoneNumber(forceVerification=" + this.forceVerification + ", getResultOnly=" + this.getResultOnly + ", withSuccessStep=" + this.withSuccessStep
                + ", allowEmptyNumber=" + this.allowEmptyNumber + ")";
    }

    @Override
    public PhoneRootComponent getPhoneFlow() {
        // A new route is built on each call from withSuccessStep and allowEmptyNumber only; the
        // other two flags are not passed to it.
        return new SettingsToggleRoute(this.withSuccessStep, this.allowEmptyNumber);
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The four ints are written in field order, and createFromParcel reads them in the same
        // order through left-to-right argument evaluation; reordering either side would swap flags
        // after a round trip.
        dest.writeInt(this.forceVerification ? 1 : 0);
        dest.writeInt(this.getResultOnly ? 1 : 0);
        dest.writeInt(this.withSuccessStep ? 1 : 0);
        dest.writeInt(this.allowEmptyNumber ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<PhoneNumberFlow> {
        @Override
        public final PhoneNumberFlow createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PhoneNumberFlow(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }
        @Override
        public final PhoneNumberFlow[] newArray(final int size) {
            return new PhoneNumberFlow[size];
        }
    }
}
