/*
 * An Epoxy model for a full-width row of provider chips built in code. Binding hands the chips and
 * the tap callback to the container.
 */
package models

import android.view.ViewGroup
import at.mobility.ui.widget.ProviderChipsContainer
import com.airbnb.epoxy.EpoxyModel

/** A row of chips ([ProviderChipsContainer]); a tap on one hands it to [onChipSelected]. */
class ProviderChipsModel : EpoxyModel<ProviderChipsContainer>() {
    var chips: List<ProviderChipsContainer.ProviderChip> = emptyList()
    var onChipSelected: ((ProviderChipsContainer.ProviderChip) -> Unit)? = null

    /**
     * Lets callers set the Epoxy id from a string.
     */
    fun setId(id: String) {
        id(id)
    }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = ProviderChipsModel::class.java.name.hashCode()

    override fun buildView(parent: ViewGroup): ProviderChipsContainer = ProviderChipsContainer(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: ProviderChipsContainer) {
        view.data = chips
        view.onClickListener = onChipSelected
    }

    /**
     * Only the chips take part in equality, so changing onChipSelected by itself does not make
     * Epoxy rebind the view.
     */
    override fun equals(other: Any?): Boolean = other is ProviderChipsModel && super.equals(other) && chips == other.chips

    override fun hashCode(): Int = 31 * super.hashCode() + chips.hashCode()
}
