/*
 * Groups two navigation destinations, each parceling a single enabled flag and building its screen
 * fragment on request. Both write the flag as int 1 or 0 and read it back with nonzero meaning
 * true, so the write and read sides must stay in step.
 */
package at.mobility.rental.flows

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import intro.IntroFragment
import navigation.Destination
import navigation.DebitCardIntroStepBase
import nextsteps.NextStepsFragment

public class RailAndDriveFlows {
    public class Intro(public val enabled: Boolean) : Parcelable, Destination {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (enabled) 1 else 0)
        }

        /**
         * Returns a new IntroFragment on every call.
         */
        override fun createFragment(): Fragment = IntroFragment()

        internal class IntroCreator : Parcelable.Creator<Intro> {
            override fun createFromParcel(parcel: Parcel): Intro {
                // Any nonzero int, not only 1, restores enabled as true.
                val enabled = parcel.readInt() != 0
                return Intro(enabled)
            }

            override fun newArray(size: Int): Array<Intro?> = arrayOfNulls(size)
        }

        internal companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Intro> = IntroCreator()
        }
    }

    public class NextSteps(public val enabled: Boolean) : Parcelable, DebitCardIntroStepBase<Boolean> {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (enabled) 1 else 0)
        }

        /**
         * Builds a new NextStepsFragment on each call, as Intro does.
         */
        override fun createFragment(): Fragment = NextStepsFragment()

        internal class NextStepsCreator : Parcelable.Creator<NextSteps> {
            override fun createFromParcel(parcel: Parcel): at.mobility.rental.flows.RailAndDriveFlows.NextSteps {
                // Mirrors writeToParcel: it reads one int, where nonzero means enabled.
                val enabled = parcel.readInt() != 0
                return NextSteps(enabled)
            }

            override fun newArray(size: Int): Array<NextSteps?> = arrayOfNulls(size)
        }

        internal companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NextSteps> = NextStepsCreator()
        }
    }
}
