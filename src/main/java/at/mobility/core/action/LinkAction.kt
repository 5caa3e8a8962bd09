/*
 * Describes a partner action that links to a set of targets and carries it across two channels:
 * kotlinx.serialization through LinkActionSerializer, and Android parcels through writeToParcel
 * and LinkActionCreator. The serializer maps the seven content fields to snake_case names and
 * leaves the enabled flag out, so a decoded action gets enabled = true. The parcel path writes
 * that flag as a trailing int and restores it. Both paths depend on fixed order: descriptor
 * indices must line up with childSerializers, deserialize and serialize, and writeToParcel must
 * write in the order the creator reads.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Targets
import at.mobility.core.data.model.TargetsSerializer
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

/**
 * A partner action that links to the given [targets].
 */
@Serializable(with = LinkAction.LinkActionSerializer::class)
public class LinkAction(
    override val title: UIText,
    override val style: Style = Style.TERTIARY,
    override val trackingName: String? = null,
    override val assetId: String? = null,
    public val targets: Targets,
    override val subtitle: UIText? = null,
    override val iconUrl: String? = null,
    private var enabled: Boolean = true,
) : PartnerAction() {
    /**
     * Read-only view of the private enabled flag. It is compared in equals, hashed and parceled,
     * but the JSON serializer never writes it.
     */
    override val isEnabled: Boolean
        get() = enabled

    override fun describeContents(): Int = 0

    /**
     * Compares every constructor value, including the enabled flag, so two actions with the same
     * content but different enablement are unequal. Keep this in step with hashCode when adding
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkAction) return false

        if (title != other.title) return false
        if (style != other.style) return false
        if (trackingName != other.trackingName) return false
        if (assetId != other.assetId) return false
        if (targets != other.targets) return false
        if (subtitle != other.subtitle) return false
        if (iconUrl != other.iconUrl) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    /**
     * Folds the same eight values as equals with the multiplier 31, using 0 for null fields and 1
     * or 0 for isEnabled. For example, two actions that differ only in enablement get hashes
     * exactly one apart, because isEnabled is added last.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + (trackingName?.hashCode() ?: 0)
        result = 31 * result + (assetId?.hashCode() ?: 0)
        result = 31 * result + targets.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (if (isEnabled) 1 else 0)
        return result
    }

    /**
     * Ignores the supplied data and returns this same instance unchanged.
     */
    override fun withData(data: ParcelableJson): PartnerAction = this

    override fun toString(): String =
        "LinkAction(" +
            "title=$title, " +
            "style=$style, " +
            "trackingName=$trackingName, " +
            "assetId=$assetId, " +
            "targets=$targets, " +
            "subtitle=$subtitle, " +
            "iconUrl=$iconUrl, " +
            "isEnabled=$isEnabled" +
            ")"

    /**
     * Writes the fields in a fixed order that LinkActionCreator.createFromParcel reads back one
     * for one. The style goes out by enum name and the enabled flag goes last as 1 or 0.
     * Reordering either side, or renaming a Style constant, breaks reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(title)
        out.writeString(style.name)
        out.writeString(trackingName)
        out.writeString(assetId)
        targets.writeToParcel(out, flags)
        out.writeSerializable(subtitle)
        out.writeString(iconUrl)
        out.writeInt(if (isEnabled) 1 else 0)
    }

    public companion object {
        /**
         * Number of serialized elements, which does not include enabled. It sizes the descriptor
         * and gives the all-present mask in deserialize: (1 shl 7) - 1 = 127.
         */
        private const val FIELD_COUNT = 7

        @JvmField
        public val CREATOR: Parcelable.Creator<LinkAction> = LinkActionCreator()

        public fun serializer(): KSerializer<LinkAction> = LinkActionSerializer
    }

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    public object LinkActionSerializer : GeneratedSerializer<LinkAction> {
        /**
         * Element indices 0 to 6 follow the addElement order below. The boolean marks an element
         * optional, so only title (0) and target (4) are required, matching the 0x11 mask in
         * deserialize. The JSON key for targets is the singular target.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "at.mobility.core.action.LinkAction",
            generatedSerializer = this,
            elementsCount = FIELD_COUNT,
        ).apply {
            addElement("title", false)
            addElement("style", true)
            addElement("tracking_name", true)
            addElement("asset_id", true)
            addElement("target", false)
            addElement("subtitle", true)
            addElement("icon_url", true)
        }

        /**
         * Serializers listed by element index. Their positions must match the descriptor and the
         * indices used in deserialize and serialize.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            UITextSerializer,
            Style.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            TargetsSerializer,
            UITextSerializer.nullable,
            String.serializer().nullable,
        )

        /**
         * Decodes in one of two ways. With a sequential stream, the format delivers all seven
         * elements in index order. Otherwise it decodes index by index, and elements may come in
         * any order or be absent. Each element found sets its bit in allBits, and absent ones keep
         * the local defaults, which mirror the constructor's.
         */
        override fun deserialize(decoder: Decoder): LinkAction {
            val desc = descriptor
            val input = decoder.beginStructure(desc)

            // allBits has a single bit set for every serialized part of the object:
            var allBits = 0
            var title: UIText? = null
            // Must stay equal to the constructor default and to the TERTIARY check in serialize,
            // because an absent style element leaves this value in place.
            var style: Style = Style.TERTIARY
            var trackingName: String? = null
            var assetId: String? = null
            var targets: Targets? = null
            var subtitle: UIText? = null
            var iconUrl: String? = null

            if (input.decodeSequentially()) {
                title = input.decodeSerializableElement(desc, 0, UITextSerializer)
                style = input.decodeSerializableElement(desc, 1, Style.serializer())
                trackingName = input.decodeNullableSerializableElement(desc, 2, String.serializer())
                assetId = input.decodeNullableSerializableElement(desc, 3, String.serializer())
                targets = input.decodeSerializableElement(desc, 4, TargetsSerializer)
                subtitle = input.decodeNullableSerializableElement(desc, 5, UITextSerializer)
                iconUrl = input.decodeNullableSerializableElement(desc, 6, String.serializer())
                // This equals 1111111 (7 times 1 bits):
                allBits = (1 shl FIELD_COUNT) - 1
            } else {
                // Loops until the decoder reports DECODE_DONE. The current local is passed as the
                // previous value for that index, and any index outside 0 to 6 is rejected with
                // UnknownFieldException.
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
                            style = input.decodeSerializableElement(desc, 1, Style.serializer(), style)

                            // set bit 2^1 for the second element:
                            allBits = allBits or 0x00000002
                        }

                        2 -> {
                            trackingName = input.decodeNullableSerializableElement(desc, 2, String.serializer(), trackingName)

                            // set bit 2^2 for the third element:
                            allBits = allBits or 0x00000004
                        }

                        3 -> {
                            assetId = input.decodeNullableSerializableElement(desc, 3, String.serializer(), assetId)

                            // set bit 2^3 for the fourth element:
                            allBits = allBits or 0x00000008
                        }

                        4 -> {
                            targets = input.decodeSerializableElement(desc, 4, TargetsSerializer, targets)

                            // set bit 2^4 for the fifth element:
                            allBits = allBits or 0x00000010
                        }

                        5 -> {
                            subtitle = input.decodeNullableSerializableElement(desc, 5, UITextSerializer, subtitle)

                            // set bit 2^5 for the sixth element:
                            allBits = allBits or 0x00000020
                        }

                        6 -> {
                            iconUrl = input.decodeNullableSerializableElement(desc, 6, String.serializer(), iconUrl)

                            // set bit 2^6 for the seventh element:
                            allBits = allBits or 0x00000040
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            input.endStructure(desc)

            // crash if a required field (title, target) is missing:
            if ((allBits and 0x11) != 0x11) {
                // 0x11 sets bits 0 and 4, which stand for title and target. For example, input
                // with only title and style gives allBits 0x03. Since 0x03 and 0x11 is 0x01, not
                // 0x11, a missing-field exception naming target is thrown.
                throwMissingFieldException(allBits, 0x11, desc)
            }

            // The mask check above guarantees both non-null assertions hold. enabled is not
            // passed, so every decoded action starts enabled.
            return LinkAction(title!!, style, trackingName, assetId, targets!!, subtitle, iconUrl)
        }

        /**
         * Always writes title and targets. Style is written only when it differs from TERTIARY,
         * and the other four fields only when non-null, unless the format is configured to encode
         * defaults. The enabled flag is never written.
         */
        override fun serialize(encoder: Encoder, value: LinkAction) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            output.encodeSerializableElement(desc, 0, UITextSerializer, value.title)

            // A skipped style decodes back to TERTIARY through the local default in deserialize,
            // so the two values must change together.
            if (output.shouldEncodeElementDefault(desc, 1) || value.style != Style.TERTIARY) {
                output.encodeSerializableElement(desc, 1, Style.serializer(), value.style)
            }

            if (output.shouldEncodeElementDefault(desc, 2) || value.trackingName != null) {
                output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.trackingName)
            }

            if (output.shouldEncodeElementDefault(desc, 3) || value.assetId != null) {
                output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.assetId)
            }

            output.encodeSerializableElement(desc, 4, TargetsSerializer, value.targets)

            if (output.shouldEncodeElementDefault(desc, 5) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 5, UITextSerializer, value.subtitle)
            }

            if (output.shouldEncodeElementDefault(desc, 6) || value.iconUrl != null) {
                output.encodeNullableSerializableElement(desc, 6, String.serializer(), value.iconUrl)
            }

            output.endStructure(desc)
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them and restores the enabled flag
     * from the trailing int. Style.valueOf throws if the stored name has no matching constant.
     */
    public class LinkActionCreator : Parcelable.Creator<LinkAction> {
        override fun createFromParcel(parcel: Parcel): LinkAction =
            LinkAction(
                title = parcel.readSerializable() as UIText,
                style = Style.valueOf(parcel.readString()!!),
                trackingName = parcel.readString(),
                assetId = parcel.readString(),
                targets = Targets.CREATOR.createFromParcel(parcel),
                subtitle = parcel.readSerializable() as UIText?,
                iconUrl = parcel.readString(),
                enabled = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<LinkAction?> = arrayOfNulls(size)
    }
}
