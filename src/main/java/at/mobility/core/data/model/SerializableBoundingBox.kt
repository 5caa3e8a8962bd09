/*
 * Holds a box's top-left and bottom-right corners for kotlinx.serialization under the keys
 * top_left and bottom_right, each coded through CoordinateSerializer.
 */
package at.mobility.core.data.model

import app.model.Coordinate
import app.promotion.CoordinateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SerializableBoundingBox(
    @SerialName("top_left")
    @Serializable(CoordinateSerializer::class)
    val mTopLeft: Coordinate,
    @SerialName("bottom_right")
    @Serializable(CoordinateSerializer::class)
    val mBottomRight: Coordinate,
)
