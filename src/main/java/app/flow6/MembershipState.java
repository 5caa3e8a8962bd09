/*
 * Parcelable confirmation result that carries one Membership. getItems turns it into a single
 * steps event that shows the membership's content screens. writeToParcel and CREATOR mirror each
 * other and store only the membership as a nested parcelable.
 */
package app.flow6;

import android.os.Parcel;
import android.os.Parcelable;

import app.fragment.FragmentParcelable;

import app.flow5.FlowEvent;

import app.flow7.ItemSource;

import error.ui.GenericUiData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

import screens.flows.ScreenListScreen;
import screens.flows.TitledScreen;

import kotlin.collections.CollectionsKt;

import at.mobility.core.memberships.Membership;

public final class MembershipState implements ItemSource.Confirmation {
    public final Membership membership;

    public MembershipState(Membership membership) {
        // A null membership is rejected here, including one that reads back as null from a parcel.
        Intrinsics.checkNotNullParameter(membership, "membership");
        this.membership = membership;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The membership is the only value written, so createFromParcel reads exactly one
        // parcelable back.
        dest.writeParcelable(membership, flags);
    }

    @Override
    public List getItems() {
        // Slot 0 holds an optional list screen built from the UI data, and slot 1 holds the titled
        // markup screen.
        FragmentParcelable [] contentScreens = new FragmentParcelable[2];
        GenericUiData uiData = membership.getUiData();
        if (uiData != null) {
            List components = CollectionsKt.listOf(uiData);
            contentScreens[0] = new ScreenListScreen(components);
        } else {
            contentScreens[0] = null;
        }
        contentScreens[1] = new TitledScreen (membership.getTitle(), null, membership.getMarkup(), 2, null);

        // Dropping the null slot gives [list, titled] when UI data exists and [titled] otherwise,
        // so there is always at least one screen.
        FragmentParcelable[] fragmentParcelableArr = (FragmentParcelable[]) CollectionsKt.listOfNotNull(contentScreens).toArray(new FragmentParcelable[0]);
        // The screens are wrapped as one StepsEvent inside a one-element list.
        return CollectionsKt.listOf(new FlowEvent.StepsEvent((FragmentParcelable[])Arrays.copyOf(fragmentParcelableArr, fragmentParcelableArr.length)));
    }

    public static final class MembershipCreator implements Parcelable.Creator {

        @Override // Parcelable.Creator
        public final MembershipState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's loader so the nested Membership type can be found when
            // unparcelling.
            return new MembershipState(parcel.readParcelable(MembershipState.class.getClassLoader()));
        }

        @Override // Parcelable.Creator
        public final MembershipState[] newArray(int size) {
            return new MembershipState[size];
        }
    }

    public static final int VERSION = Membership.VERSION;

    public static final Parcelable.Creator<MembershipState> CREATOR = new MembershipCreator();

}
