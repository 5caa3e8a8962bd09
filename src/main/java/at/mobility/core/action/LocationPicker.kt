/*
 * Describes a partner action carrying a start and a destination coordinate, using the same two
 * transport paths as LinkAction: kotlinx.serialization through LocationPickerSerializer, and
 * Android parcels through writeToParcel and LocationPickerCreator. The serializer covers eight
 * elements under snake_case names, with title, start and destination required. It leaves the
 * enabled flag out, so decoded pickers start enabled, while the parcel path keeps that flag as a
 * trailing int. The default style is PRIMARY, and that default appears in three places: the
 * constructor, the decoder locals and the serialize check. Field order differs from LinkAction, so
 * indices, masks and parcel order here must be checked against this class alone.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import app.model.Coordinate
import app.promotion.CoordinateSerializer
import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = LocationPicker.LocationPickerSerializer::class)
public class LocationPicker(
    override val title: UIText,
    override val subtitle: UIText? = null,
    override val iconUrl: String? = null,
    override val assetId: String? = null,
    override val style: Style = Style.PRIMARY,
    override val trackingName: String? = null,
    public val startLocation: Coordinate,
    public val destinationLocation: Coordinate,
    private var enabled: Boolean = true,
) : PartnerAction() {
    /**
     * Exposes the private enabled flag. equals, hashCode and the parcel carry it, but the JSON
     * serializer does not.
     */
    override val isEnabled: Boolean
        get() = enabled

    override fun describeContents(): Int = 0

    /**
     * Compares all nine constructor values, including both coordinates and the enabled flag. Any
     * change here needs the same change in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationPicker) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (iconUrl != other.iconUrl) return false
        if (assetId != other.assetId) return false
        if (style != other.style) return false
        if (trackingName != other.trackingName) return false
        if (startLocation != other.startLocation) return false
        if (destinationLocation != other.destinationLocation) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    /**
     * Combines the same nine values in the same order as equals, using the multiplier 31. Each
     * null contributes 0, and isEnabled contributes 1 or 0, so equal pickers get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (assetId?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        result = 31 * result + (trackingName?.hashCode() ?: 0)
        result = 31 * result + startLocation.hashCode()
        result = 31 * result + destinationLocation.hashCode()
        result = 31 * result + (if (isEnabled) 1 else 0)
        return result
    }

    /**
     * Ignores the data argument and hands back this instance unchanged.
     */
    override fun withData(data: ParcelableJson): PartnerAction = this

    override fun toString(): String =
        "LocationPicker(" +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "iconUrl=$iconUrl, " +
            "assetId=$assetId, " +
            "style=$style, " +
            "trackingName=$trackingName, " +
            "startLocation=$startLocation, " +
            "destinationLocation=$destinationLocation, " +
            "isEnabled=$isEnabled" +
            ")"

    /**
     * Parcel layout is title, subtitle, icon URL, asset id, style name, tracking name, start,
     * destination, then enabled as 1 or 0. This differs from LinkAction's order and must match
     * LocationPickerCreator read for read. Each coordinate writes itself through its own
     * writeToParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(title)
        out.writeSerializable(subtitle)
        out.writeString(iconUrl)
        out.writeString(assetId)
        out.writeString(style.name)
        out.writeString(trackingName)
        startLocation.writeToParcel(out, flags)
        destinationLocation.writeToParcel(out, flags)
        out.writeInt(if (isEnabled) 1 else 0)
    }

    public companion object {
        /**
         * Eight serialized elements, with enabled excluded. In deserialize the all-present mask is
         * (1 shl 8) - 1 = 255.
         */
        private const val FIELD_COUNT = 8

        @JvmField
        public val CREATOR: Parcelable.Creator<LocationPicker> = LocationPickerCreator()

        /**
         * Returns LocationPickerSerializer, the serializer named by the class annotation.
         */
        public fun serializer(): KSerializer<LocationPicker> = LocationPickerSerializer
    }

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    public object LocationPickerSerializer : GeneratedSerializer<LocationPicker> {
        /**
         * Indices 0 to 7 follow the addElement order. The false flag marks title (0), start (6)
         * and destination (7) as required, which gives the 0xC1 mask checked in deserialize. The
         * coordinate properties are keyed start and destination rather than by their Kotlin names.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "at.mobility.core.action.LocationPicker",
            generatedSerializer = this,
            elementsCount = FIELD_COUNT,
        ).apply {
            addElement("title", false)
            addElement("subtitle", true)
            addElement("icon_url", true)
            addElement("asset_id", true)
            addElement("style", true)
            addElement("tracking_name", true)
            addElement("start", false)
            addElement("destination", false)
        }

        /**
         * One serializer per element index, and both coordinates share CoordinateSerializer.
         * Positions must match the descriptor.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            UITextSerializer,
            UITextSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Style.serializer(),
            String.serializer().nullable,
            CoordinateSerializer,
            CoordinateSerializer,
        )

        /**
         * Reads sequentially when the format promises all eight elements in index order. Otherwise
         * it asks for each next index until DECODE_DONE. Each element read sets bit 2^index in
         * allBits, and elements never seen keep the local defaults below.
         */
        override fun deserialize(decoder: Decoder): LocationPicker {
            val desc = descriptor
            val input = decoder.beginStructure(desc)

            // allBits has a single bit set for every serialized part of the object:
            var allBits = 0
            var title: UIText? = null
            var subtitle: UIText? = null
            var iconUrl: String? = null
            var assetId: String? = null
            // Mirrors the constructor default and the PRIMARY check in serialize, because an
            // absent style element leaves this value in place.
            var style: Style = Style.PRIMARY
            var trackingName: String? = null
            var startLocation: Coordinate? = null
            var destinationLocation: Coordinate? = null

            if (input.decodeSequentially()) {
                title = input.decodeSerializableElement(desc, 0, UITextSerializer)
                subtitle = input.decodeNullableSerializableElement(desc, 1, UITextSerializer)
                iconUrl = input.decodeNullableSerializableElement(desc, 2, String.serializer())
                assetId = input.decodeNullableSerializableElement(desc, 3, String.serializer())
                style = input.decodeSerializableElement(desc, 4, Style.serializer())
                trackingName = input.decodeNullableSerializableElement(desc, 5, String.serializer())
                startLocation = input.decodeSerializableElement(desc, 6, CoordinateSerializer)
                destinationLocation = input.decodeSerializableElement(desc, 7, CoordinateSerializer)
                // This equals 11111111 (8 times 1 bits):
                allBits = (1 shl FIELD_COUNT) - 1
            } else {
                // Elements may arrive in any order. The current local goes in as the previous
                // value, and an index outside 0 to 7 raises UnknownFieldException.
                while (true) {
                    when (val index = input.decodeElementIndex(desc)) {
                        CompositeDecoder.DECODE_DONE -> {
                            break
                        }

                        0 -> {
                            title = input.decodeSerializableElement(desc, 0, UITextSerializer, title)

                            // set bit 2^0 for the first element:
                            allBits = allBits or 0x00000001
                        }

                        1 -> {
                            subtitle = input.decodeNullableSerializableElement(desc, 1, UITextSerializer, subtitle)

                            // set bit 2^1 for the second element:
                            allBits = allBits or 0x00000002
                        }

                        2 -> {
                            iconUrl = input.decodeNullableSerializableElement(desc, 2, String.serializer(), iconUrl)

                            // set bit 2^2 for the third element:
                            allBits = allBits or 0x00000004
                        }

                        3 -> {
                            assetId = input.decodeNullableSerializableElement(desc, 3, String.serializer(), assetId)

                            // set bit 2^3 for the fourth element:
                            allBits = allBits or 0x00000008
                        }

                        4 -> {
                            style = input.decodeSerializableElement(desc, 4, Style.serializer(), style)

                            // set bit 2^4 for the fifth element:
                            allBits = allBits or 0x00000010
                        }

                        5 -> {
                            trackingName = input.decodeNullableSerializableElement(desc, 5, String.serializer(), trackingName)

                            // set bit 2^5 for the sixth element:
                            allBits = allBits or 0x00000020
                        }

                        6 -> {
                            startLocation = input.decodeSerializableElement(desc, 6, CoordinateSerializer, startLocation)

                            // set bit 2^6 for the seventh element:
                            allBits = allBits or 0x00000040
                        }

                        7 -> {
                            destinationLocation = input.decodeSerializableElement(desc, 7, CoordinateSerializer, destinationLocation)

                            // set bit 2^7 for the eighth element:
                            allBits = allBits or 0x00000080
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            input.endStructure(desc)

            // crash if a required field (title, start, destination) is missing:
            if ((allBits and 0xC1) != 0xC1) {
                // 0xC1 is bits 0, 6 and 7. For example, with title and start present but no
                // destination, allBits is 0x41. Since 0x41 and 0xC1 is 0x41, not 0xC1, a
                // missing-field exception for destination is thrown.
                throwMissingFieldException(allBits, 0xC1, desc)
            }

            // After the mask check the three non-null assertions cannot fail. enabled is omitted,
            // so the result uses its default of true.
            return LocationPicker(
                title = title!!,
                subtitle = subtitle,
                iconUrl = iconUrl,
                assetId = assetId,
                style = style,
                trackingName = trackingName,
                startLocation = startLocation!!,
                destinationLocation = destinationLocation!!,
            )
        }

        /**
         * Title and both coordinates are written unconditionally. Style is written only when it is
         * not PRIMARY, and the nullable fields only when non-null, unless the format encodes
         * defaults. Omitted values decode back to the same defaults, and enabled is never encoded.
         */
        override fun serialize(encoder: Encoder, value: LocationPicker) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            output.encodeSerializableElement(desc, 0, UITextSerializer, value.title)

            if (output.shouldEncodeElementDefault(desc, 1) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 1, UITextSerializer, value.subtitle)
            }

            if (output.shouldEncodeElementDefault(desc, 2) || value.iconUrl != null) {
                output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.iconUrl)
            }

            if (output.shouldEncodeElementDefault(desc, 3) || value.assetId != null) {
                output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.assetId)
            }

            // The comparison value must match the PRIMARY default in the constructor and in
            // deserialize, or a skipped style would decode to a different value.
            if (output.shouldEncodeElementDefault(desc, 4) || value.style != Style.PRIMARY) {
                output.encodeSerializableElement(desc, 4, Style.serializer(), value.style)
            }

            if (output.shouldEncodeElementDefault(desc, 5) || value.trackingName != null) {
                output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.trackingName)
            }

            output.encodeSerializableElement(desc, 6, CoordinateSerializer, value.startLocation)
            output.encodeSerializableElement(desc, 7, CoordinateSerializer, value.destinationLocation)
            output.endStructure(desc)
        }
    }

    /**
     * Reads in the exact writeToParcel order, calling Coordinate.CREATOR twice: first for the
     * start, then for the destination. A stored style name with no matching Style constant makes
     * valueOf throw.
     */
    public class LocationPickerCreator : Parcelable.Creator<LocationPicker> {
        override fun createFromParcel(parcel: Parcel): LocationPicker =
            LocationPicker(
                title = parcel.readSerializable() as UIText,
                subtitle = parcel.readSerializable() as UIText?,
                iconUrl = parcel.readString(),
                assetId = parcel.readString(),
                style = Style.valueOf(parcel.readString()!!),
                trackingName = parcel.readString(),
                startLocation = Coordinate.CREATOR.createFromParcel(parcel),
                destinationLocation = Coordinate.CREATOR.createFromParcel(parcel),
                enabled = parcel.readInt() != 0,
            )

        /**
         * Creates a typed array of the given size with all slots null.
         */
        override fun newArray(size: Int): Array<LocationPicker?> = arrayOfNulls(size)
    }
}
