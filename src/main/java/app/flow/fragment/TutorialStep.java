/*
 * Describes a tutorial flow step as a parcelable carrying a mode and an optional saved state, and
 * creates the FlowStepFragment that shows it. The mode travels as its enum name and is turned back
 * with valueOf, and the saved state is written right after it. writeToParcel and createFromParcel
 * must therefore keep the same field order, or reading back would misalign.
 */
package app.flow.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.filter2.Intro;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialStep implements RideStepFragmentable {
    public final Intro.IntroId mode;
    public final Parcelable savedState;

    public static final class StepCreator implements Parcelable.Creator<TutorialStep> {
        @Override
        public final TutorialStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the mode name first and then the state, matching writeToParcel. valueOf throws
            // if the stored name matches no current constant. TutorialStep's class loader is used
            // to rebuild the nested parcelable.
            return new TutorialStep(
                    Intro.IntroId.valueOf(parcel.readString()),
                    parcel.readParcelable(TutorialStep.class.getClassLoader())
            );
        }

        @Override
        public final TutorialStep[] newArray(int size) {
            return new TutorialStep[size];
        }
    }

    public static final Parcelable.Creator<TutorialStep> CREATOR = new StepCreator();

    public TutorialStep(Intro.IntroId id, Parcelable savedState) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.mode = id;
        this.savedState = savedState;
    }

    @Override
    public Fragment createFragment() {
        // Returns a new fragment on each call; this method sets no arguments on it.
        return new FlowStepFragment();
    }

    public final Intro.IntroId getMode() {
        return mode;
    }

    public final Parcelable getSavedState() {
        return savedState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the name first and then the state, the same order createFromParcel reads. A null
        // savedState is written as null and comes back as null.
        dest.writeString(mode.name());
        dest.writeParcelable(savedState, flags);
    }
}
