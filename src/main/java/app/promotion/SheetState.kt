package app.promotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One entry of [ShopProducts.groups]. No caller reads a field of a group, so it carries none: it
 * is written as `{}` and read back from any object (the app's Json ignores unknown keys).
 */
@Parcelize
@Serializable
object SheetState : Parcelable {

    /** The serializer under the name ShopProducts reads it by. */
    class SheetStateSerializer private constructor() : KSerializer<SheetState> by serializer() {
        companion object {
            @JvmField
            val instance = SheetStateSerializer()
        }
    }
}
