/*
 * Holds the currently active flow id and the list of stashed flows as decoded from JSON, and turns
 * them into an optional active-rides banner. The same data can also be sent through an Android
 * Parcel. writeToParcel writes the fields in a fixed order: the id, then the flow count, then each
 * flow, then the flag. The CREATOR must read them back in exactly that order.
 */
package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText
import at.mobility.resources.util.toUIText
import at.mobility.resources.util.toUITextRes
import banner.ActiveRidesBanner
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import localization.Strings
import providers.ProviderNames
import util.Optional

/**
 * hasChanges has a default, so JSON without the deviceLocal_hasChanges key still decodes, with the
 * flag set to false.
 */
@Serializable
data class StashInfo(
    @SerialName("active")
    val activeFlowId: String?,
    @SerialName("stashed")
    val stashedFlows: List<Stashed>,
    @SerialName("deviceLocal_hasChanges")
    val hasChanges: Boolean = false
) : Parcelable {

    /**
     * The subheadline is built lazily from a context. Provider display names are only resolved
     * when the text is rendered.
     */
    fun buildBanner(showActiveRides: Boolean): Optional<ActiveRidesBanner> {

        // Subheadline listing the providers of all stashed flows
        val bannersCallToAction = UIText.BuilderText { context ->
            UIText.FormattedResource(
                Strings.active_rides_subheadline,
                stashedFlows.joinToString { ProviderNames.displayName(it.provider, context) }
            ).toCharSequence(context)
        }

        // With no flows there is no banner. With one flow, its own title is used. With two or
        // more, a generic headline is used and the first flow supplies the icon. For example, two
        // flows give the subheadline "nameA, nameB", because joinToString uses ", " as its default
        // separator.
        return when {
            stashedFlows.isEmpty() -> Optional.None
            stashedFlows.size == 1 -> {
                val stashed = stashedFlows.first()
                Optional.of(
                    ActiveRidesBanner(
                        stashed.title.toUIText(),
                        callToAction = bannersCallToAction,
                        iconSrc = stashed.image,
                        showActiveRides = showActiveRides,
                        stashedFlows = stashedFlows
                    )
                )
            }

            else -> Optional.of(
                ActiveRidesBanner(
                    title = Strings.active_rides_headline.toUITextRes(),
                    callToAction = bannersCallToAction,
                    iconSrc = stashedFlows.first().image,
                    showActiveRides = showActiveRides,
                    stashedFlows = stashedFlows
                )
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<StashInfo> {
        override fun createFromParcel(parcel: Parcel): StashInfo {
            // Reads the nullable id, then a count n, then n Stashed records, then the flag. Any
            // nonzero int counts as true.
            return StashInfo(
                (parcel.readString()),
                List(parcel.readInt()) { Stashed.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<StashInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeFlowId)
        parcel.writeInt(stashedFlows.size)
        stashedFlows.forEach { it.writeToParcel(parcel, flags) }
        // The flag is written as 1 or 0 and comes last, which matches the read order in
        // createFromParcel.
        parcel.writeInt(if (hasChanges) 1 else 0)
    }
}
