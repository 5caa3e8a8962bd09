/*
 * Converts a Calendar to and from a structure of six integers: year, month, day of month, hour of
 * day, minute and second. serialize reads those fields and encodes them with
 * SerializableCalendar's generated serializer. deserialize decodes the same structure and rebuilds
 * a GregorianCalendar, and descriptor reuses that structure's descriptor so both directions match.
 */
package at.mobility.core.data.adapter

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Calendar
import java.util.GregorianCalendar

object CalendarSerializer : KSerializer<Calendar> {

    @OptIn(InternalSerializationApi::class)
    @Suppress("EXPERIMENTAL_API_USAGE")
    override val descriptor: SerialDescriptor
        get() = SerializableCalendar.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Calendar) {
        // Milliseconds and the time zone are not written. The fields are read in the Calendar's
        // own zone, while the GregorianCalendar constructor reads them back in the default zone.
        val exportedObject = SerializableCalendar(
            value.get(Calendar.YEAR),
            value.get(Calendar.MONTH),
            value.get(Calendar.DAY_OF_MONTH),
            value.get(Calendar.HOUR_OF_DAY),
            value.get(Calendar.MINUTE),
            value.get(Calendar.SECOND)
        )
        encoder.encodeSerializableValue(SerializableCalendar.serializer(), exportedObject)
    }

    override fun deserialize(decoder: Decoder): Calendar {
        return decoder.decodeSerializableValue(SerializableCalendar.serializer()).toGregorianCalendar()
    }

    @Serializable
    class SerializableCalendar(private val year: Int,
                               private val month: Int,
                               private val dayOfMonth: Int,
                               private val hourOfDay: Int,
                               private val minute: Int,
                               private val second: Int) {

        fun toGregorianCalendar(): GregorianCalendar {
            // Month stays zero-based, as Calendar.MONTH returns it, so the constructor takes it
            // back unchanged; for example, March 5 is stored as month 2.
            return GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second)
        }
    }
}
