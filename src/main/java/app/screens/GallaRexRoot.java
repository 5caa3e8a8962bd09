/*
 * Wraps one GallaRexScreen as a parcelable flow step whose equality, hash and parcel form all come
 * from that screen alone. writeToParcel writes only the screen's own data, and the creator
 * rebuilds it through GallaRexScreen.CREATOR, so the two stay in step only while the screen's
 * format is read and written the same way. getFragment binds the step to a fresh StepFragment
 * through withFlowStep.
 */
package app.screens;

import app.ticketing.screens.GallaRexScreen;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import content.blocks.Markup;

import app.fragment.FragmentParcelable;

import kotlin.jvm.internal.Intrinsics;

import gallarex.StepFragment;

/**
 * Root step that wraps a single GallaRexScreen and shows it in a StepFragment.
 */
public final class GallaRexRoot implements FragmentParcelable {
    public static final Parcelable.Creator<GallaRexRoot> CREATOR = new GallaRexRootCreator();
    public static final int STABLE = Markup.stability;
    public final GallaRexScreen gallaRexScreen;

    public static final class GallaRexRootCreator implements Parcelable.Creator<GallaRexRoot> {
        @Override
        public final GallaRexRoot createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // No prefix or class marker is read, because the parcel holds exactly what
            // GallaRexScreen.writeToParcel produced in writeToParcel below.
            return new GallaRexRoot(GallaRexScreen.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final GallaRexRoot[] newArray(int i10) {
            return new GallaRexRoot[i10];
        }
    }

    public GallaRexRoot(GallaRexScreen gallaRexScreen2) {
        // Rejects a null screen, so hashCode, toString and writeToParcel can use the field without
        // checks.
        Intrinsics.checkNotNullParameter(gallaRexScreen2, "gallaRexScreen");
        this.gallaRexScreen = gallaRexScreen2;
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
        // Equality depends only on the wrapped screen, so two roots over equal screens are equal,
        // which matches hashCode.
        if (!(obj instanceof GallaRexRoot) || !Intrinsics.areEqual(this.gallaRexScreen, ((GallaRexRoot) obj).gallaRexScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a new StepFragment and attaches this step to it through withFlowStep.
        return FlowSequenceFragmentKt.withFlowStep(new StepFragment(), this);
    }

    public final GallaRexScreen getGallaRexScreen() {
        return this.gallaRexScreen;
    }

    @Override
    public int hashCode() {
        return this.gallaRexScreen.hashCode();
    }

    @Override
    public String toString() {
        return "GallaRexRoot(gallaRexScreen=" + this.gallaRexScreen + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The root adds nothing of its own to the parcel, which keeps its parcel form identical to
        // a bare GallaRexScreen.
        this.gallaRexScreen.writeToParcel(parcel, i10);
    }

    /** The step's screen, under the name its step fragment reads it by (steps.VerifyLockedStep). */
    public final GallaRexScreen getScreen() {
        return this.gallaRexScreen;
    }
}
