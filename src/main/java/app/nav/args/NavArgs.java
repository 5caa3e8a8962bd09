/*
 * Wraps a NavTarget plus an optional tag and names FlowStepFragment from app.flow.step3 as the
 * receiving screen. getUrl and getBlip return the target's payload only when the target has the
 * matching subtype, and null otherwise, so at most one of them is non-null. The target is written
 * with writeParcelable, which records its concrete class so that reading restores the right
 * subtype.
 */
package app.nav.args;

import blips.PartnerBlip;

import app.flow.step3.FlowStepFragment;
import app.fragment.FragmentParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NavArgs implements FragmentParcelable {
    public final NavTarget target;
    public final String tag;

    public static final Parcelable.Creator<NavArgs> CREATOR = new NavArgsCreator();

    public static final class NavArgsCreator implements Parcelable.Creator {
        public final NavArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The class loader lets readParcelable resolve the concrete NavTarget subclass.
            return new NavArgs((NavTarget) parcel.readParcelable(NavArgs.class.getClassLoader()), parcel.readString());
        }

        public final NavArgs[] newArray(int size) {
            return new NavArgs[size];
        }
    }

    /**
     * The target must be non-null; the tag may be null.
     */
    public NavArgs(NavTarget target, String tag) {
        Intrinsics.checkNotNullParameter(target, "ref");
        this.target = target;
        this.tag = tag;
    }

    public final String getUrl() {
        NavTarget navTarget = this.target;
        NavTarget.UrlTarget urlTarget = null;
        // A target that is not a UrlTarget, such as a BlipTarget, yields null here even though a
        // target exists.
        if (navTarget instanceof NavTarget.UrlTarget) {
            urlTarget = (NavTarget.UrlTarget) navTarget;
        }
        if (urlTarget != null) {
            return urlTarget.getUrl();
        }
        return null;
    }

    public final PartnerBlip getBlip() {
        NavTarget navTarget = this.target;
        NavTarget.BlipTarget blipTarget = null;
        if (navTarget instanceof NavTarget.BlipTarget) {
            blipTarget = (NavTarget.BlipTarget) navTarget;
        }
        if (blipTarget != null) {
            return blipTarget.getBlip();
        }
        return null;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public FlowStepFragment getFragment() {
        return new FlowStepFragment();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.target, i);
        parcel.writeString(this.tag);
    }
}
