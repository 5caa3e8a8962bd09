/*
 * Models a partner action that either reserves or cancels, and carries it through Android parcels
 * and kotlinx.serialization. Whether reservation is set decides which of the two titles and
 * tracking names the action exposes, so attaching a reservation turns an instance into its cancel
 * form. writeToParcel and ReservationActionCreator share a fixed field order that must stay in
 * step. ReservationActionSerializer maps the properties to ten indexed elements with snake_case
 * names: writeSelf encodes them, and deserialize rebuilds the object while tracking in a bitmask
 * which elements arrived. isEnabled travels only through the parcel path, so a decoded instance
 * always gets its default of true.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.model.ActionReservation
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Properties map to descriptor indices 0 to 9 in declaration order, and isEnabled has no element.
 * Adding or reordering a property means updating the parcel code, writeSelf, the descriptor,
 * childSerializers and both decode paths together.
 */
@Serializable(with = ReservationAction.ReservationActionSerializer::class)
data class ReservationAction(
    val regularTitle: UIText,
    val cancelTitle: UIText,
    override val style: Style = Style.PRIMARY,
    val regularTrackingName: String,
    val cancelTrackingName: String,
    val reservation: ActionReservation? = null,
    val choice: ActionChoice,
    override val subtitle: UIText? = null,
    override val iconUrl: String? = null,
    override val assetId: String? = null,
    override val isEnabled: Boolean = true
) : PartnerAction() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null reservation selects regularTitle and any non-null reservation selects cancelTitle, so
     * the displayed text follows the reservation state without a separate flag.
     */
    override val title: UIText
        get() = if (reservation == null) {
            regularTitle
        } else {
            cancelTitle
        }

    /**
     * Uses the same reservation test as title, so the tracking name always matches the title
     * variant being shown.
     */
    override val trackingName: String
        get() = if (reservation == null) {
            regularTrackingName
        } else {
            cancelTrackingName
        }

    /**
     * Ignores the incoming data and returns this same instance, so data updates leave the action
     * unchanged.
     */
    override fun withData(data: ParcelableJson): PartnerAction {
        return this
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! on the required strings
     * and on choice throws a NullPointerException if the parcel holds null there, and
     * Style.valueOf throws for an unknown constant name.
     */
    class ReservationActionCreator : Parcelable.Creator<ReservationAction> {
        override fun createFromParcel(parcel: Parcel): ReservationAction {
            // The presence int is read before the reservation body, mirroring the 0/1 marker from
            // writeToParcel; a 0 leaves reservation null and consumes nothing more for it.
            return ReservationAction(
                regularTitle = parcel.readSerializable() as UIText,
                cancelTitle = parcel.readSerializable() as UIText,
                style = Style.valueOf(parcel.readString()!!),
                regularTrackingName = parcel.readString()!!,
                cancelTrackingName = parcel.readString()!!,
                reservation = if (parcel.readInt() == 0) null else ActionReservation.CREATOR.createFromParcel(parcel),
                choice = parcel.readParcelable<ActionChoice>(ReservationAction::class.java.classLoader)!!,
                subtitle = parcel.readSerializable() as UIText?,
                iconUrl = parcel.readString(),
                assetId = parcel.readString(),
                isEnabled = parcel.readInt() != 0
            )
        }

        /**
         * Gives the platform an empty typed array to fill when unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<ReservationAction?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order of these writes is the parcel format. Each write must match a read at the same
     * position in ReservationActionCreator, or every later field is read from the wrong offset.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(regularTitle)
        out.writeSerializable(cancelTitle)
        // Style is stored by enum name, so renaming a constant makes Style.valueOf throw for
        // parcels that still carry the old name.
        out.writeString(style.name)
        out.writeString(regularTrackingName)
        out.writeString(cancelTrackingName)
        // A 0/1 marker comes first because the reservation's fields are written inline through its
        // own writeToParcel rather than as a nullable parcelable. The reader needs the marker to
        // know whether to call ActionReservation.CREATOR.
        if (reservation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            reservation.writeToParcel(out, flags)
        }
        out.writeParcelable(choice, flags)
        out.writeSerializable(subtitle)
        out.writeString(iconUrl)
        out.writeString(assetId)
        // The boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (isEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationAction> = ReservationActionCreator()

        /**
         * Hands out the hand-written serializer, so callers asking the companion for serializer()
         * get ReservationActionSerializer.
         */
        fun serializer(): KSerializer<ReservationAction> {
            return ReservationActionSerializer
        }

        /**
         * Writes elements by descriptor index. Optional elements 2, 5, 7, 8 and 9 are skipped when
         * they equal the constructor default, unless the format asks for defaults. For example, a
         * PRIMARY style under a format that omits defaults produces no style key, and deserialize
         * restores PRIMARY. isEnabled is never written.
         */
        fun writeSelf(self: ReservationAction, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val uiTextSerializer = UITextSerializer
            output.encodeSerializableElement(serialDesc, 0, uiTextSerializer, self.regularTitle)
            output.encodeSerializableElement(serialDesc, 1, uiTextSerializer, self.cancelTitle)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.style != Style.PRIMARY) {
                output.encodeSerializableElement(serialDesc, 2, Style.serializer(), self.style)
            }
            output.encodeStringElement(serialDesc, 3, self.regularTrackingName)
            output.encodeStringElement(serialDesc, 4, self.cancelTrackingName)
            // A null reservation is written as an explicit null only when the encoder wants
            // defaults; otherwise the key is left out.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.reservation != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    5,
                    ActionReservation.ActionReservationSerializer,
                    self.reservation
                )
            }
            output.encodeSerializableElement(serialDesc, 6, ActionChoice.ActionChoiceSerializer, self.choice)
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.subtitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, uiTextSerializer, self.subtitle)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.iconUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), self.iconUrl)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.assetId != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, String.serializer(), self.assetId)
            }
        }
    }

    /**
     * Hand-built in the shape of a plugin-generated serializer; GeneratedSerializer exposes
     * childSerializers to formats that inspect element types.
     */
    @OptIn(InternalSerializationApi::class)
    object ReservationActionSerializer : GeneratedSerializer<ReservationAction> {
        /**
         * Element names are the wire names and differ from the property names: regularTitle is
         * title and regularTrackingName is tracking_name. Only elements marked isOptional may be
         * absent from the input.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("at.mobility.core.action.ReservationAction") {
                element("title", UITextSerializer.descriptor)
                element("cancel_title", UITextSerializer.descriptor)
                element("style", Style.serializer().descriptor, isOptional = true)
                element("tracking_name", String.serializer().descriptor)
                element("cancel_tracking_name", String.serializer().descriptor)
                element(
                    "reservation",
                    ActionReservation.ActionReservationSerializer.nullable.descriptor,
                    isOptional = true
                )
                element("choice", ActionChoice.ActionChoiceSerializer.descriptor)
                element("subtitle", UITextSerializer.nullable.descriptor, isOptional = true)
                element("icon_url", String.serializer().nullable.descriptor, isOptional = true)
                element("asset_id", String.serializer().nullable.descriptor, isOptional = true)
            }

        /**
         * Must list one serializer per descriptor element, in index order.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                UITextSerializer,
                UITextSerializer,
                Style.serializer(),
                String.serializer(),
                String.serializer(),
                ActionReservation.ActionReservationSerializer.nullable,
                ActionChoice.ActionChoiceSerializer,
                UITextSerializer.nullable,
                String.serializer().nullable,
                String.serializer().nullable
            )
        }

        /**
         * Takes one of two paths: a sequential path for formats that emit every element in index
         * order, or an indexed loop that records one bit per received element index in seen.
         */
        override fun deserialize(decoder: Decoder): ReservationAction {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            var regularTitle: UIText?
            var cancelTitle: UIText?
            var style: Style?
            var regularTrackingName: String?
            var cancelTrackingName: String?
            var reservation: ActionReservation?
            var choice: ActionChoice?
            var subtitle: UIText?
            var iconUrl: String?
            var assetId: String?
            var seen: Int

            // The sequential path reads all ten elements in order, so seen is set to 1023 (all ten
            // low bits) and the required check below passes.
            if (input.decodeSequentially()) {
                regularTitle = input.decodeSerializableElement(desc, 0, UITextSerializer, null) as UIText
                cancelTitle = input.decodeSerializableElement(desc, 1, UITextSerializer, null) as UIText
                style = input.decodeSerializableElement(desc, 2, Style.serializer(), null) as Style
                regularTrackingName = input.decodeStringElement(desc, 3)
                cancelTrackingName = input.decodeStringElement(desc, 4)
                reservation = input.decodeNullableSerializableElement(
                    desc,
                    5,
                    ActionReservation.ActionReservationSerializer,
                    null
                ) as ActionReservation?
                choice = input.decodeSerializableElement(
                    desc,
                    6,
                    ActionChoice.ActionChoiceSerializer,
                    null
                ) as ActionChoice
                subtitle = input.decodeNullableSerializableElement(desc, 7, UITextSerializer, null) as UIText?
                iconUrl = input.decodeNullableSerializableElement(desc, 8, String.serializer(), null) as String?
                assetId = input.decodeNullableSerializableElement(desc, 9, String.serializer(), null) as String?
                seen = 1023
            } else {
                // These locals start null so that optional elements missing from the input fall
                // back to constructor defaults further down.
                var regularTitle2: UIText? = null
                var cancelTitle2: UIText? = null
                var style2: Style? = null
                var regularTrackingName2: String? = null
                var cancelTrackingName2: String? = null
                var reservation2: ActionReservation? = null
                var choice2: ActionChoice? = null
                var subtitle2: UIText? = null
                var iconUrl2: String? = null
                var assetId2: String? = null
                seen = 0
                // Elements may arrive in any order. The loop runs until DECODE_DONE, and any index
                // outside 0 to 9 raises UnknownFieldException.
                while (true) {
                    val index = input.decodeElementIndex(desc)
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break
                    }
                    when (index) {
                        0 -> {
                            // The earlier value is passed as the previous value, so a repeated key
                            // is decoded with the prior result available. Element n sets bit 1 shl
                            // n in seen, here bit 1.
                            regularTitle2 =
                                input.decodeSerializableElement(desc, 0, UITextSerializer, regularTitle2) as UIText?
                            seen = seen or 1
                        }
                        1 -> {
                            cancelTitle2 =
                                input.decodeSerializableElement(desc, 1, UITextSerializer, cancelTitle2) as UIText?
                            seen = seen or 2
                        }
                        2 -> {
                            style2 =
                                input.decodeSerializableElement(desc, 2, Style.serializer(), style2) as Style?
                            seen = seen or 4
                        }
                        3 -> {
                            // String elements simply overwrite the earlier value when a key
                            // repeats.
                            regularTrackingName2 = input.decodeStringElement(desc, 3)
                            seen = seen or 8
                        }
                        4 -> {
                            cancelTrackingName2 = input.decodeStringElement(desc, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            reservation2 = input.decodeNullableSerializableElement(
                                desc,
                                5,
                                ActionReservation.ActionReservationSerializer,
                                reservation2
                            ) as ActionReservation?
                            seen = seen or 0x20
                        }
                        6 -> {
                            choice2 = input.decodeSerializableElement(
                                desc,
                                6,
                                ActionChoice.ActionChoiceSerializer,
                                choice2
                            ) as ActionChoice?
                            seen = seen or 0x40
                        }
                        7 -> {
                            subtitle2 =
                                input.decodeNullableSerializableElement(desc, 7, UITextSerializer, subtitle2) as UIText?
                            seen = seen or 0x80
                        }
                        8 -> {
                            iconUrl2 =
                                input.decodeNullableSerializableElement(desc, 8, String.serializer(), iconUrl2) as String?
                            seen = seen or 0x100
                        }
                        9 -> {
                            assetId2 =
                                input.decodeNullableSerializableElement(desc, 9, String.serializer(), assetId2) as String?
                            seen = seen or 0x200
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
                // Copies the loop results into the variables shared by both branches, which the
                // check and constructor below read.
                regularTitle = regularTitle2
                cancelTitle = cancelTitle2
                style = style2
                regularTrackingName = regularTrackingName2
                cancelTrackingName = cancelTrackingName2
                reservation = reservation2
                choice = choice2
                subtitle = subtitle2
                iconUrl = iconUrl2
                assetId = assetId2
            }

            // endStructure runs before the required-field check, so the decoder finishes consuming
            // the object even when a missing field is then reported.
            input.endStructure(desc)
            // title, cancel_title, tracking_name, cancel_tracking_name and choice are required
            if ((seen and 0x5b) != 0x5b) {
                throwMissingFieldException(seen, 0x5b, desc)
            }
            // The mask check confirmed that the fields asserted with !! were present. A missing
            // style becomes PRIMARY, and isEnabled is not passed, so it takes true.
            return ReservationAction(
                regularTitle = regularTitle!!,
                cancelTitle = cancelTitle!!,
                style = style ?: Style.PRIMARY,
                regularTrackingName = regularTrackingName!!,
                cancelTrackingName = cancelTrackingName!!,
                reservation = reservation,
                choice = choice!!,
                subtitle = subtitle,
                iconUrl = iconUrl,
                assetId = assetId
            )
        }

        /**
         * Wraps writeSelf in one begin/end structure pair, so the format opens and closes exactly
         * one object per value.
         */
        override fun serialize(encoder: Encoder, value: ReservationAction) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            writeSelf(value, output, desc)
            output.endStructure(desc)
        }
    }
}
