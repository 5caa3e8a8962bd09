/*
 * Carries a flow id and a summary item for an upgrade step, compares and hashes by both, and is
 * written to an Android parcel as the id string followed by the item. The nested creator reads
 * them back in that order and rebuilds the object through the same null-checking constructor.
 */
package app.pushnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;
import app.product.Item;
import ticketing2.TicketingStepFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeOptions implements FragmentParcelable {
    public static final Parcelable.Creator<UpgradeOptions> CREATOR = new UpgradeOptionsCreator();
    public final String flowId;
    public final Item summaryItem;

    /**
     * Both arguments are rejected when null, which also applies to values read back from a parcel.
     */
    public UpgradeOptions(String flowID, Item summaryItem) {
        Intrinsics.checkNotNullParameter(flowID, "flowID");
        Intrinsics.checkNotNullParameter(summaryItem, "summaryItem");
        this.flowId = flowID;
        this.summaryItem = summaryItem;
    }

    public final Item getSummaryItem() {
        return this.summaryItem;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpgradeOptions)) {
            return false;
        }
        UpgradeOptions upgradeOptions = (UpgradeOptions) other;
        return Intrinsics.areEqual(this.flowId, upgradeOptions.flowId) && Intrinsics.areEqual(this.summaryItem, upgradeOptions.summaryItem);
    }

    public int hashCode() {
        // Combines both hashes with the multiplier 31 so objects equal under equals get equal hash
        // codes.
        return (this.flowId.hashCode() * 31) + this.summaryItem.hashCode();
    }

    public String toString() {
        return "UpgradeOptions(flowID=" + this.flowId + ", summaryItem=" + this.summaryItem + ")";
    }

    @Override // app.fragment.FragmentParcelable
    public Fragment getFragment() {
        // A fresh fragment is returned on each call, and no arguments are attached to it here.
        return new TicketingStepFragment();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The id goes first; the creator reads the string before the item, so the two orders must
        // stay in step.
        dest.writeString(this.flowId);
        this.summaryItem.writeToParcel(dest, flags);
    }

    public static final class UpgradeOptionsCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final UpgradeOptions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UpgradeOptions(parcel.readString(), Item.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final UpgradeOptions[] newArray(int i) {
            return new UpgradeOptions[i];
        }
    }
}
