/*
 * Defines two navigation steps that each build their fragment and can be written to and rebuilt
 * from a Parcel. ConsentUpdateStep carries one Consent and WelcomeStep carries a list of them.
 * Each has a companion CREATOR whose createFromParcel reads fields in exactly the order
 * writeToParcel wrote them.
 */
package at.mobility.tutorial.flows

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import app.consent.remote.Consent
import at.mobility.ui.widget.withDestination

import consentupdate.ConsentUpdateFragment

import navigation.Destination

import welcome.WelcomeFragment

class TutorialFlows {
    class ConsentUpdateStep(val consent: Consent) : Destination {
        override fun createFragment(): Fragment {
            return ConsentUpdateFragment().withDestination(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The whole parcel form is this one Consent. createFromParcel reads it back and fails
            // on null through the non-null assertion.
            out.writeParcelable(consent, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConsentUpdateStep> = ConsentUpdateStepCreator()
        }

        class ConsentUpdateStepCreator : Parcelable.Creator<ConsentUpdateStep> {
            override fun createFromParcel(parcel: Parcel): ConsentUpdateStep = ConsentUpdateStep(
                parcel.readParcelable<Consent>(ConsentUpdateStep::class.java.classLoader)!!,
            )

            override fun newArray(size: Int): Array<ConsentUpdateStep?> = arrayOfNulls(size)
        }
    }

    class WelcomeStep(val tutorialConsents: List<Consent>) : Destination {
        override fun createFragment(): Fragment {
            return WelcomeFragment().withDestination(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count goes first so the reader knows how many consents follow. For two consents
            // the parcel holds 2, then the two Consent parcelables in list order.
            out.writeInt(tutorialConsents.size)
            tutorialConsents.forEach {
                out.writeParcelable(it, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WelcomeStep> = WelcomeStepCreator()
        }

        class WelcomeStepCreator : Parcelable.Creator<WelcomeStep> {
            override fun createFromParcel(parcel: Parcel): WelcomeStep {
                val parcelSize = parcel.readInt()
                // Sized from the written count. An empty list parcels as a single 0 and reads back
                // as an empty list.
                val consents = ArrayList<Consent>(parcelSize)
                repeat(parcelSize) {
                    consents.add(
                        parcel.readParcelable<Consent>(WelcomeStep::class.java.classLoader)!!,
                    )
                }
                return WelcomeStep(tutorialConsents = consents)
            }

            override fun newArray(size: Int): Array<WelcomeStep?> = arrayOfNulls(size)
        }
    }
}
