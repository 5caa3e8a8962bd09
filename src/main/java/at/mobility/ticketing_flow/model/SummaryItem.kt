/*
 * Holds a summary's messages, bundle offers and optional actions, and produces updated copies when
 * an offer is selected or an upgrade choice changes. Each update method finds offers by id or
 * through the currently selected offer, rebuilds only the affected element, and returns a copy
 * instead of mutating. The order of fields in writeToParcel and CREATOR must match.
 */
package at.mobility.ticketing_flow.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Messages
import at.mobility.ticketing_flow.model.screens.ActionData
import at.mobility.ticketing_flow.subflows.ActionDataSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SummaryItem(
    val messages: Messages? = null,
    @SerialName("offers")
    val bundleOffers: List<BundleOffer>,
    val actions: List<@Serializable(with = ActionDataSerializer::class) ActionData>? = null
) : Parcelable {

    /**
     * Returns the first offer flagged selected, or null when none is flagged.
     */
    fun getSelectedOffer() = bundleOffers.find { it.selected }

    fun selectOffer(offerId: String): SummaryItem {
        // Every offer is rewritten: an offer whose id matches becomes selected and all others are
        // cleared, so an unknown id leaves nothing selected.
        val updatedOffers = bundleOffers.map { it.copy(selected = offerId == it.id) }
        return copy(bundleOffers = updatedOffers)
    }

    fun setUpgradeOption(bundleOfferId: String, upgradeOptionId: String): SummaryItem {
        val updatedOffers = bundleOffers.map {
            when (it.id) {
                // Only the offer with the given id is updated; all other offers pass through
                // unchanged, whether selected or not.
                bundleOfferId -> it.selectUpgrade(upgradeOptionId)
                else          -> it
            }
        }
        return copy(bundleOffers = updatedOffers)
    }

    fun replaceUpgradeOption(
        options: BundleOffer.UpgradeMoreOption,
        upgradeIndex: Int,
        upgradeOptionIndex: Int,
    ): SummaryItem {
        // This method changes only the selected offer; without one it returns the item unchanged.
        val selectedItem = getSelectedOffer()
        if (selectedItem == null) {
            au.a_2.a.c("No selected offers")
            return this
        }

        // upgradeIndex must be a valid index into the selected offer's upgrades, or the list
        // access throws; an out-of-range upgradeOptionIndex matches no option, so that package
        // stays unchanged.
        val replacedUpgradePackageOption = selectedItem.upgrades[upgradeIndex].let { upgradePackage ->
            upgradePackage.copy(options = upgradePackage.options.mapIndexed { index, option ->
                if (index != upgradeOptionIndex) option else option.copy(moreOptions = options)
            })
        }
        val replacedUpgrade = selectedItem.copy(upgrades = selectedItem.upgrades.mapIndexed { index, upgrade ->
            if (index != upgradeIndex) upgrade else replacedUpgradePackageOption
        })
        // Offers are matched by equality with the selected offer rather than by id.
        val newItem = bundleOffers.map { if (it == selectedItem) replacedUpgrade else it }

        return copy(bundleOffers = newItem)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order sets the parcel layout: messages, offer count, each offer, then a 0/1 flag
        // and, if 1, the action count and each action.
        out.writeParcelable(messages, flags)
        out.writeInt(bundleOffers.size)
        bundleOffers.forEach { it.writeToParcel(out, flags) }
        if (actions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actions.size)
            actions.forEach { out.writeParcelable(it, flags) }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryItem> = object : Parcelable.Creator<SummaryItem> {
            override fun createFromParcel(parcel: Parcel): SummaryItem {
                val messages = parcel.readParcelable(SummaryItem::class.java.classLoader) as Messages?
                val bundleOffers = (1..parcel.readInt()).map {
                    BundleOffer.CREATOR.createFromParcel(parcel)
                }

                // A flag of 0 restores null rather than an empty list, so null and empty actions
                // stay distinct.
                val actions = when (parcel.readInt()) {
                    0    -> null
                    else -> (1..parcel.readInt()).map {
                        parcel.readParcelable(SummaryItem::class.java.classLoader) as ActionData
                    }
                }
                return SummaryItem(messages, bundleOffers, actions)
            }

            override fun newArray(size: Int): Array<SummaryItem?> = arrayOfNulls(size)
        }
    }
}
