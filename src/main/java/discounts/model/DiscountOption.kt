package discounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One option of a discount group (DiscountGroup.options), picked by its id; name is what the
 * ticketing summary lists for a traveller's discount cards (null when the server sends none);
 * validation is what the discounts editor asks for when the option is picked (null when none).
 */
@Parcelize
@Serializable
data class DiscountOption(override val id: String, override val name: String? = null, override val validation: @Serializable(with = ValidationSerializer::class) Validation? = null) : Parcelable, Discount {

    object Serializer : KSerializer<DiscountOption> by generatedSerializer()
}

private fun generatedSerializer(): KSerializer<DiscountOption> = DiscountOption.serializer()

/** The decompiled Validation's serializer, for an option's validation. */
private object ValidationSerializer : KSerializer<Validation> by Validation.ValidationSerializer.INSTANCE
