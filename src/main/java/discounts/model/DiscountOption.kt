package discounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One option of a discount group (DiscountGroup.options), picked by its id; name is what the
 * ticketing summary lists for a traveller's discount cards (null when the server sends none).
 */
@Parcelize
@Serializable
data class DiscountOption(val id: String, val name: String? = null) : Parcelable {

    object Serializer : KSerializer<DiscountOption> by generatedSerializer()
}

private fun generatedSerializer(): KSerializer<DiscountOption> = DiscountOption.serializer()
