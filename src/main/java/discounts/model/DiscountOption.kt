package discounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One option of a discount group (DiscountGroup.options), picked by its id.
 */
@Parcelize
@Serializable
data class DiscountOption(val id: String) : Parcelable {

    object Serializer : KSerializer<DiscountOption> by generatedSerializer()
}

private fun generatedSerializer(): KSerializer<DiscountOption> = DiscountOption.serializer()
