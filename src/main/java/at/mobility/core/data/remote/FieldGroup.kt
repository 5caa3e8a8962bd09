/*
 * Models a group of fields, either flat or split into sections with header rows, for both kotlinx
 * and Java serialization.
 */
package at.mobility.core.data.remote

import at.mobility.resources.Field
import kotlinx.serialization.Serializable

@Serializable
data class FieldGroup(
    val fields: List<Field>? = null,
    val sections: List<Section>? = null,
    val title: String? = null
) : java.io.Serializable {
    @Serializable
    data class Section(
        val headers: List<Field>,
        val fields: List<Field>
    ) : java.io.Serializable
}
