/*
 * Ride step value holding an upgrade option, an upgrade index, an option index and a string list
 * of selected upgrades. createFragment ignores these values and returns a new PartnerFlowFragment.
 * The fields are exposed through plain getters and also through getData, getStepInfo, getFlowInfo
 * and getBlockedIds, which return the same four fields. equals and hashCode use all four fields,
 * and the parcel methods keep one fixed field order.
 */
package app.pushnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.product.BundleOffer;
import app.ticket.partner.PartnerFlowFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeatReservation implements RideStepFragmentable {
   public static final Parcelable.Creator<SeatReservation> CREATOR = new SeatReservation.ParcelCreator();
   public final BundleOffer.UpgradeMoreOption options;
   public final int optionIndex;
   /**
    * This is a raw List, but writeToParcel sends it with writeStringList, so it must contain only
    * Strings; after a round trip it comes back as an ArrayList.
    */
   public final List selectedUpgrades;
   public final int upgradeIndex;

   /**
    * options and selectedUpgrades must be non-null or checkNotNullParameter throws; the two
    * indexes are stored unchecked. In the argument order, upgradeIndex comes before optionIndex.
    */
   public SeatReservation(BundleOffer.UpgradeMoreOption options, int upgradeIndex, int optionIndex, List selectedUpgrades) {
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(selectedUpgrades, "selectedUpgrades");
      this.options = options;
      this.upgradeIndex = upgradeIndex;
      this.optionIndex = optionIndex;
      this.selectedUpgrades = selectedUpgrades;
   }

   public final int getOptionIndex() {
      return this.optionIndex;
   }

   public final BundleOffer.UpgradeMoreOption getOptions() {
      return this.options;
   }

   public final List getSelectedUpgrades() {
      return this.selectedUpgrades;
   }

   public final int getUpgradeIndex() {
      return this.upgradeIndex;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SeatReservation)) {
         return false;
      }
      SeatReservation reservation = (SeatReservation)other;
      if (!Intrinsics.areEqual(this.options, reservation.options)) {
         return false;
      }
      if (this.upgradeIndex != reservation.upgradeIndex) {
         return false;
      }
      if (this.optionIndex != reservation.optionIndex) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selectedUpgrades, reservation.selectedUpgrades)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // No null branches are needed, because the constructor rejects null for both reference
      // fields.
      return ((this.options.hashCode() * 31 + Integer.hashCode(this.upgradeIndex)) * 31 + Integer.hashCode(this.optionIndex)) * 31 + this.selectedUpgrades.hashCode();
   }

   @Override
   public Fragment createFragment() {
      return new PartnerFlowFragment();
   }

   @Override
   public String toString() {
      return "SeatReservation(options=" + this.options + ", upgradeIndex=" + this.upgradeIndex + ", optionIndex=" + this.optionIndex + ", selectedUpgrades=" + this.selectedUpgrades + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // options is written inline, without a class name, so createFromParcel must read it with
      // UpgradeMoreOption.CREATOR. The order is options, upgradeIndex, optionIndex, then the
      // strings.
      this.options.writeToParcel(dest, flags);
      dest.writeInt(this.upgradeIndex);
      dest.writeInt(this.optionIndex);
      dest.writeStringList(this.selectedUpgrades);
   }

   public static final class ParcelCreator implements Parcelable.Creator {
      @Override
      public SeatReservation createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Left-to-right argument evaluation makes the first readInt the upgradeIndex and the
         // second the optionIndex, matching the writes.
         return new SeatReservation(BundleOffer.UpgradeMoreOption.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.createStringArrayList());
      }

      @Override
      public SeatReservation[] newArray(int size) {
         return new SeatReservation[size];
      }
   }

   public final BundleOffer.UpgradeMoreOption getData() {
      return this.options;
   }

   public final int getStepInfo() {
      return this.upgradeIndex;
   }

   public final int getFlowInfo() {
      return this.optionIndex;
   }

   public final List getBlockedIds() {
      return this.selectedUpgrades;
   }
}
