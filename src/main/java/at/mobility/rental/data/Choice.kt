/*
 * Describes a rental option with a title, features, an enabled flag and an optional details link,
 * readable from JSON and passable as an Android Parcelable.
 */
package at.mobility.rental.data

import android.os.Parcelable
import at.mobility.core.model.Feature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Choice(
    @SerialName("enabled")
    val isEnabled: Boolean,
    @SerialName("details_url")
    val detailsUrl: String? = null,
    val title: String,
    val features: List<Feature>,
) : Parcelable
