/*
 * Holds an action that extends a rental, carrying its current and maximum date-times and a URL,
 * and moves it both as an Android Parcel and through kotlinx.serialization. The JSON path runs
 * through Serializer: deserialize records each element it reads in a bitmask, rejects input
 * missing a required element, defaults style to TERTIARY and always sets enabled to true, while
 * serialize hands off to writeSelf, which leaves out optional elements that hold their default.
 * The Parcel path is writeToParcel paired with Creator.createFromParcel, which must read the same
 * fields in the same order, enabled flag included.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import app.serialization.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * Action to extend rental dates
 */
@Serializable(with = ExtendRentalAction.Serializer::class)
class ExtendRentalAction(
    override val title: UIText,
    override val subtitle: UIText?,

    override val assetId: String?,
    override val style: Style,
    override val trackingName: String?,
    val currentDateTime: OffsetDateTime,
    val maximumDateTime: OffsetDateTime,
    val url: String,

    override val iconUrl: String?,
    private val enabled: Boolean

) : PartnerAction() {
    /**
     * Backed by the private enabled flag, which has no serialized element, so it survives only a
     * Parcel round trip; any JSON-decoded instance is enabled.
     */
    override val isEnabled: Boolean
        get() = enabled

    override fun describeContents() = 0
    /**
     * Compares the same ten properties that hashCode folds in, so both must change together when a
     * property is added.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ExtendRentalAction -> false
        title != other.title -> false
        subtitle != other.subtitle -> false
        assetId != other.assetId -> false
        style != other.style -> false
        trackingName != other.trackingName -> false
        currentDateTime != other.currentDateTime -> false
        maximumDateTime != other.maximumDateTime -> false
        url != other.url -> false
        iconUrl != other.iconUrl -> false
        isEnabled != other.isEnabled -> false
        else -> true
    }

    /**
     * Folds each property into the hash with a factor of 31; null properties add 0, and enabled
     * adds 1 or 0, so two instances that differ only in enabled hash one apart.
     */
    override fun hashCode(): Int {
        var hash = title.hashCode()
        hash = hash * 31 + (subtitle?.hashCode() ?: 0)
        hash = hash * 31 + (assetId?.hashCode() ?: 0)
        hash = hash * 31 + style.hashCode()
        hash = hash * 31 + (trackingName?.hashCode() ?: 0)
        hash = hash * 31 + currentDateTime.hashCode()
        hash = hash * 31 + maximumDateTime.hashCode()
        hash = hash * 31 + url.hashCode()
        hash = hash * 31 + (iconUrl?.hashCode() ?: 0)
        hash = hash * 31 + if (isEnabled) 1 else 0
        return hash
    }

    override fun toString(): String =
        "ExtendRentalAction(title=$title, " +
                "subtitle=$subtitle, " +
                "assetId=$assetId, " +
                "style=$style, " +
                "trackingName=$trackingName, " +
                "currentDateTime=$currentDateTime, " +
                "maximumDateTime=$maximumDateTime, " +
                "url=$url, " +
                "iconUrl=$iconUrl, " +
                "isEnabled=$isEnabled)"

    /**
     * Ignores the given data and returns this same instance unchanged.
     */
    override fun withData(data: ParcelableJson): PartnerAction = this

    /**
     * The write order here is the read order in Creator.createFromParcel, and any reordering
     * corrupts every later field. Style goes in by enum name so Style.valueOf can restore it, and
     * enabled goes in as 1 or 0, read back as nonzero.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(title)
        out.writeSerializable(subtitle)
        out.writeString(assetId)
        out.writeString(style.name)
        out.writeString(trackingName)
        out.writeSerializable(currentDateTime)
        out.writeSerializable(maximumDateTime)
        out.writeString(url)
        out.writeString(iconUrl)
        out.writeInt(if (isEnabled) 1 else 0)
    }

    /**
     * Hand-written serializer whose element indices 0 to 8 must match the descriptor below,
     * deserialize and writeSelf alike.
     */
    object Serializer : KSerializer<ExtendRentalAction> {
        /**
         * Serial names differ from the property names (asset_id, current, maximum, icon_url).
         * Title, current, maximum and url are not optional, and deserialize enforces that with its
         * bitmask.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("at.mobility.core.action.ExtendRentalAction") {
            element("title", UITextSerializer.descriptor)
            element("subtitle", UITextSerializer.nullable.descriptor, isOptional = true)
            element("asset_id", String.serializer().nullable.descriptor, isOptional = true)
            element("style", Style.serializer().descriptor, isOptional = true)
            element("tracking_name", String.serializer().nullable.descriptor, isOptional = true)
            element("current", OffsetDateTimeSerializer.descriptor)
            element("maximum", OffsetDateTimeSerializer.descriptor)
            element("url", String.serializer().descriptor)
            element("icon_url", String.serializer().nullable.descriptor, isOptional = true)
        }

        /**
         * Opt-in is needed because throwMissingFieldException is an internal kotlinx.serialization
         * API.
         */
        @OptIn(InternalSerializationApi::class)
        @Suppress("DuplicatedCode")
        override fun deserialize(decoder: Decoder): ExtendRentalAction {
            val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
            // bit per element index that has been read
            var seen = 0
            var title: UIText? = null
            var subtitle: UIText? = null
            var assetId: String? = null
            var style: Style? = null
            var trackingName: String? = null
            var currentDateTime: OffsetDateTime? = null
            var maximumDateTime: OffsetDateTime? = null
            var url: String? = null
            var iconUrl: String? = null

            // A decoder that decodes sequentially supplies every element once and in index order,
            // so all nine are read directly and seen becomes 511, that is 0x1FF with all nine bits
            // set.
            if (compositeDecoder.decodeSequentially()) {
                title = compositeDecoder.decodeSerializableElement(descriptor, 0, UITextSerializer, title)
                subtitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, UITextSerializer, subtitle)
                assetId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), assetId)
                style = compositeDecoder.decodeSerializableElement(descriptor, 3, Style.serializer(), style)
                trackingName = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), trackingName)
                currentDateTime = compositeDecoder.decodeSerializableElement(descriptor, 5, OffsetDateTimeSerializer, currentDateTime)
                maximumDateTime = compositeDecoder.decodeSerializableElement(descriptor, 6, OffsetDateTimeSerializer, maximumDateTime)
                url = compositeDecoder.decodeStringElement(descriptor, 7)
                iconUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), iconUrl)
                seen = 511
            } else {
                // Otherwise elements arrive in any order until DECODE_DONE. Each case passes the
                // previous value and sets that element's bit, so a repeated element simply
                // overwrites, and an index outside 0 to 8 throws UnknownFieldException.
                decode@ while (true) {
                    when (val nextIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@decode
                        0 -> {
                            title = compositeDecoder.decodeSerializableElement(descriptor, 0, UITextSerializer, title)
                            seen = seen or 0x1
                        }
                        1 -> {
                            subtitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, UITextSerializer, subtitle)
                            seen = seen or 0x2
                        }
                        2 -> {
                            assetId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), assetId)
                            seen = seen or 0x4
                        }
                        3 -> {
                            style = compositeDecoder.decodeSerializableElement(descriptor, 3, Style.serializer(), style)
                            seen = seen or 0x8
                        }
                        4 -> {
                            trackingName = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), trackingName)
                            seen = seen or 0x10
                        }
                        5 -> {
                            currentDateTime = compositeDecoder.decodeSerializableElement(descriptor, 5, OffsetDateTimeSerializer, currentDateTime)
                            seen = seen or 0x20
                        }
                        6 -> {
                            maximumDateTime = compositeDecoder.decodeSerializableElement(descriptor, 6, OffsetDateTimeSerializer, maximumDateTime)
                            seen = seen or 0x40
                        }
                        7 -> {
                            // The url is read as a plain non-null string, since its element is
                            // neither nullable nor optional.
                            url = compositeDecoder.decodeStringElement(descriptor, 7)
                            seen = seen or 0x80
                        }
                        8 -> {
                            iconUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), iconUrl)
                            seen = seen or 0x100
                        }
                        else -> throw UnknownFieldException(nextIndex)
                    }
                }
            }

            // The structure is closed before the required-field check, so a missing field is
            // reported only after the whole input has been consumed.
            compositeDecoder.endStructure(descriptor)
            // title, current, maximum and url are required
            if ((seen and 0xe1) != 0xe1) {
                // 0xe1 is bits 0, 5, 6 and 7, that is 0x1 + 0x20 + 0x40 + 0x80. If url is absent,
                // seen is at most 0x161; masking with 0xe1 leaves 0x61, which is not 0xe1, so this
                // throws.
                throwMissingFieldException(seen, 0xe1, descriptor)
            }
            // The non-null assertions cannot fail once the mask check has passed. Style falls back
            // to TERTIARY, the value writeSelf omits, and enabled is always true because no
            // element carries it.
            return ExtendRentalAction(
                title = title!!,
                subtitle = subtitle,
                assetId = assetId,
                style = style ?: Style.TERTIARY,
                trackingName = trackingName,
                currentDateTime = currentDateTime!!,
                maximumDateTime = maximumDateTime!!,
                url = url!!,
                iconUrl = iconUrl,
                enabled = true
            )
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure on the same descriptor.
         */
        override fun serialize(encoder: Encoder, value: ExtendRentalAction) {
            val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
            writeSelf(value, compositeEncoder, descriptor)
            compositeEncoder.endStructure(descriptor)
        }

    }

    companion object {
        /**
         * Exposed as a static field so the Android Parcelable machinery can find CREATOR on the
         * class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExtendRentalAction> = Creator()

        /**
         * Title, current, maximum and url are always encoded. Each optional element is written
         * only when it differs from its default (null, or TERTIARY for style), or when the encoder
         * asks for defaults, and deserialize restores those same defaults when the element is
         * absent. Enabled is never written.
         */
        fun writeSelf(self: ExtendRentalAction, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, UITextSerializer, self.title)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.subtitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, UITextSerializer, self.subtitle)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.assetId != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.assetId)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.style != Style.TERTIARY) {
                output.encodeSerializableElement(serialDesc, 3, Style.serializer(), self.style)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.trackingName != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.trackingName)
            }
            output.encodeSerializableElement(serialDesc, 5, OffsetDateTimeSerializer, self.currentDateTime)
            output.encodeSerializableElement(serialDesc, 6, OffsetDateTimeSerializer, self.maximumDateTime)
            output.encodeStringElement(serialDesc, 7, self.url)
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.iconUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), self.iconUrl)
            }
        }

        /**
         * Returns the Serializer object, the serializer that the Serializable annotation names.
         */
        fun serializer(): KSerializer<ExtendRentalAction> = Serializer

    }

    /**
     * Rebuilds instances from the Parcel layout that writeToParcel produces.
     */
    class Creator : Parcelable.Creator<ExtendRentalAction> {
        /**
         * Reads fields in writeToParcel's order. A null style name or url makes the non-null
         * assertions throw, and the casts fail if the serialized objects are not of the expected
         * types.
         */
        override fun createFromParcel(parcel: Parcel) = ExtendRentalAction(
            title = parcel.readSerializable() as UIText,
            subtitle = parcel.readSerializable() as UIText?,
            assetId = parcel.readString(),
            style = Style.valueOf(parcel.readString()!!),
            trackingName = parcel.readString(),
            currentDateTime = parcel.readSerializable() as OffsetDateTime,
            maximumDateTime = parcel.readSerializable() as OffsetDateTime,
            url = parcel.readString()!!,
            iconUrl = parcel.readString(),
            enabled = parcel.readInt() != 0
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<ExtendRentalAction>(size)
    }
}
