package app.promotion

import android.os.Parcelable
import app.resources.Field
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * One block of a route's additional information (app.route.RouteInformation.sections): header
 * fields over value fields, both required, as the routing API sends them ("headers", "fields").
 */
@Parcelize
@Serializable
data class Section(
    @SerialName("headers")
    @Serializable(with = FieldListSerializer::class)
    val titles: List<Field>,
    @SerialName("fields")
    @Serializable(with = FieldListSerializer::class)
    val values: List<Field>,
) : Parcelable {

    /** The name the Java callers read the serializer under. */
    object SectionSerializer : KSerializer<Section> by serializer()
}

/** A list of the Java Field model through its own serializer. */
@Suppress("UNCHECKED_CAST")
object FieldListSerializer : KSerializer<List<Field>> by ListSerializer(Field.FieldSerializer.INSTANCE as KSerializer<Field>)
