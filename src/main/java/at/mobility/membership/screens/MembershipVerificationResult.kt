/*
 * Turns a verified membership into the navigation that follows email verification. It also parcels
 * that membership so the result can be passed between screens.
 */
package at.mobility.membership.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.memberships.Membership
import at.mobility.resources.util.UITextFactory
import at.mobility.shared_screens.flows.SharedScreenFlows
import at.mobility.shared_screens.screens.email.EmailInteractor
import commands.Command
import destinations.Destination
import navigation.NavigationCommand

class MembershipVerificationResult(private val membership: Membership) : EmailInteractor.VerificationResult {
	/**
	 * Builds one Push command. Its destinations are an optional intro screen followed by a markup
	 * screen titled with the membership name. listOfNotNull drops the intro when membership.intro
	 * is null, so two destinations become one.
	 */
	override val resultSteps: List<Command>
		get() = listOf(
			NavigationCommand.Push(
				*listOfNotNull<Destination>(
					membership.intro?.let { SharedScreenFlows.GenericUI(listOf(it)) },
					SharedScreenFlows.MarkupStep(
						headline = UITextFactory.fromString(membership.name),
						state = membership.markup
					),
				).toTypedArray()
			)
		)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(membership, flags)
    }

    companion object {
        @JvmField
        val CREATOR = MembershipVerificationResultCreator()
    }

    class MembershipVerificationResultCreator : Parcelable.Creator<MembershipVerificationResult> {
        /**
         * The !! throws if the parcel holds a null membership.
         */
        override fun createFromParcel(p: Parcel) =
            MembershipVerificationResult(p.readParcelable(MembershipVerificationResult::class.java.classLoader)!!)

        override fun newArray(s: Int) = arrayOfNulls<MembershipVerificationResult?>(s)
    }
}
