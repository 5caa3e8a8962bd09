/*
 * Builds the fragment-backed settings step for editing a user address, and carries the UserAddress
 * as its only state. The host gets the fragment from the FragmentEntryPoint default, and then asks
 * this step for its component provider, state holder, tracking data and save-button title.
 * getComponentProvider resolves a Hilt entry point from the application context. equals, hashCode
 * and toString depend only on address. The parcel round trip writes and reads that one Parcelable.
 */
package app.settings.flows;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.EntryPointAccessors;

import app.address.ComponentConfigHolder;
import app.address.ComponentProvider;
import app.address.ComponentProviders;
import app.address.FragmentEntryPoint;
import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.user.model.UserAddress;

import kotlin.jvm.internal.Intrinsics;

public final class AddressFlowStep implements FragmentEntryPoint {
    public static final int stableMask = UserAddress.stableMask;
    public static final Parcelable.Creator<AddressFlowStep> CREATOR = new Creator();
    /**
     * The constructor does not reject null. hashCode maps a null address to 0, and
     * Intrinsics.areEqual treats two null addresses as equal.
     */
    public final UserAddress address;

    public AddressFlowStep(UserAddress address) {
        this.address = address;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment createFragment() {
        return FragmentEntryPoint.DefaultImpls.createFragment(this);
    }

    @Override
    public ComponentProvider getComponentProvider(Fragment fragment) {
        // requireContext() is called on the fragment, so this must run only once the fragment can provide a
        // context; the application context is used so the locator lookup does not hold on to the
        // fragment.
        Context applicationContext = fragment.requireContext().getApplicationContext();
        ComponentConfigHolder componentConfigHolder = EntryPointAccessors.fromApplication(applicationContext, ComponentConfigHolder.class);
        // Builds the provider from the component providers exposed by the entry point. Every other
        // argument is left to ComponentProviders.Defaults.create.
        return ComponentProviders.Defaults.create(componentConfigHolder.getComponentProviders(), null, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressFlowStep)) {
            return false;
        }
        AddressFlowStep addressFlowStep = (AddressFlowStep) other;
        // Steps are equal exactly when their addresses are equal, which includes the case where
        // both are null. This keeps equals consistent with hashCode.
        return Intrinsics.areEqual(this.address, addressFlowStep.address);
    }

    @Override
    public int hashCode() {
        return this.address == null ? 0 : this.address.hashCode();
    }

    @Override
    public TrackingData getAnalyticsEvent() {
        // The tracking data names the settings-address screen under the "settings" category.
        return new TrackingData(Screens.INSTANCE.getSettingsAddress(), "settings", null, 4, null);
    }

    @Override
    public UserAddress getStateHolder() {
        return this.address;
    }

    @Override
    public Text getNavigator() {
        // Here the navigator is the save action's label, given as a string resource wrapped in
        // Text.ResourceTitle.
        return new Text.ResourceTitle(StringResourceIds.action_save, null, 2, null);
    }

    @Override
    public String toString() {
        return "Address(address=" + this.address + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the address is written, so createFromParcel reads exactly one Parcelable. Any new
        // field must be written here and read there in the same order.
        dest.writeParcelable(this.address, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final AddressFlowStep createFromParcel(Parcel parcel) {
            // Uses this class's class loader so that the UserAddress type can be resolved while
            // unparcelling.
            return new AddressFlowStep((UserAddress) parcel.readParcelable(AddressFlowStep.class.getClassLoader()));
        }

        @Override
        public final AddressFlowStep[] newArray(int size) {
            return new AddressFlowStep[size];
        }
    }
}
