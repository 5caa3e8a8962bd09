/*
 * Describes a parcelable redeem-code screen with an optional prefilled code. Composing it builds a
 * TravelPreferencesViewModel from its assisted factory with no flow and RedeemCodeStepFactory as
 * the step, then renders RedeemCodeScreen. The step creator resolves a FlowStepProvider by
 * searching from a given fragment up through its parents for a Labeled provider whose tag() is
 * "RedeemCode", falling back to the activity, and tag() here returns that same string.
 */
package app.payment2

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.profile.flow.RedeemCodeHost
import app.profile.flow.RedeemCodeScreen
import app.profile.flow.TravelPreferencesViewModel
import app.steps.Labeled
import app.tracking.TrackingData
import app.ui.compose.wegfinderViewModel
import at.mobility.ui.widget.FlowStepProvider
import dagger.hilt.android.lifecycle.withCreationCallback

data class RedeemCode(
    override val prefillCode: String? = null
) : RedeemCodeHost {
    @Composable
    override fun Screen() {
        val viewModel = wegfinderViewModel<TravelPreferencesViewModel> {
            withCreationCallback<TravelPreferencesViewModel.ViewModelFactory> { factory ->
                createFromFactory(factory)
            }
        }

        RedeemCodeScreen(viewModel)
    }
    override val route: TrackingData
        get() = TrackingData(app.tracking.Screens.redeemCode, "settings")

    /**
     * Must stay equal to the string createFragment filters on, or the parent search will not match
     * this step.
     */
    override fun tag(): String = "RedeemCode"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The only field; readString in createFromParcel gives back null when null was written.
        dest.writeString(prefillCode)
    }

    companion object CREATOR : Parcelable.Creator<RedeemCode> {
        override fun createFromParcel(parcel: Parcel): RedeemCode {
            return RedeemCode(parcel.readString())
        }

        override fun newArray(size: Int): Array<RedeemCode?> {
            return arrayOfNulls(size)
        }

        private fun createFromFactory(
            factory: TravelPreferencesViewModel.ViewModelFactory
        ) = factory.create(flow = null, step = RedeemCodeStepFactory)
    }

    /**
     * A singleton, so parceling carries no data: writeToParcel writes a placeholder 1 and the
     * CREATOR discards it and returns the same instance.
     */
    object RedeemCodeStepFactory : FlowStepProvider.FlowStepCreator {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemCodeStepFactory> = object : Parcelable.Creator<RedeemCodeStepFactory> {
            override fun createFromParcel(parcel: Parcel): RedeemCodeStepFactory {
                // Consumes the placeholder int so the parcel position stays aligned with what
                // writeToParcel wrote.
                parcel.readInt()
                return RedeemCodeStepFactory
            }

            override fun newArray(size: Int): Array<RedeemCodeStepFactory?> = arrayOfNulls(size)
        }

        // Walks up the fragment chain to the step labeled "RedeemCode", falling back to the activity
        override fun createFragment(fragment: Fragment): FlowStepProvider =
            requireNotNull(
                generateSequence(fragment) { it.parentFragment }
                    .filterIsInstance<Labeled>()
                    .filter { it.tag() == "RedeemCode" }
                    .filterIsInstance<FlowStepProvider>()
                    .firstOrNull()
                    ?: fragment.activity as? FlowStepProvider
            ) { "RedeemCode step producer should not be null" }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
