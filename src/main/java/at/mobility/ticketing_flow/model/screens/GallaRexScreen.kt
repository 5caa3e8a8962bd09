/*
 * Models a screen with six text fields, a Markup help block and an optional retry flag, and
 * carries it through two paths. Serializer encodes and decodes it by element index, and
 * writeToParcel with Creator copies it through an Android Parcel. serialize wraps writeSelf
 * between beginStructure and endStructure. deserialize reads elements in fixed order or by
 * reported index, tracking arrivals in a bitmask. Descriptor indices 0 to 7, childSerializers,
 * writeSelf and both parcel methods must keep one field order.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.markup.model.Markup
import fs.KSerializer
import fs.Serializable
import fs.UnknownFieldException
import hs.SerialDescriptor
import `is`.CompositeDecoder
import `is`.CompositeEncoder
import `is`.Decoder
import `is`.Encoder
import js.BooleanSerializer
import js.GeneratedSerializer
import js.PluginGeneratedSerialDescriptor
import js.StringSerializer
import js.throwMissingFieldException

/**
 * Only retry has a default; every other constructor argument must be supplied, matching the
 * required elements in the descriptor.
 */
@Serializable
data class GallaRexScreen(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val headline: String,
    val text: String,
    val phone: String,
    val help: Markup,
    val retry: Boolean = false,
) : BaseScreen() {

    companion object {
        /**
         * Exposed as a static field so the Android Parcelable machinery finds the creator on this
         * class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GallaRexScreen> = Creator()

        fun serializer(): KSerializer<GallaRexScreen> = Serializer

        @JvmStatic
        fun writeSelf(self: GallaRexScreen, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Indices here must match the addElement order in the descriptor; shifting one would
            // write a value under another key.
            output.encodeStringElement(serialDesc, 0, self.title)
            output.encodeStringElement(serialDesc, 1, self.subtitle)
            output.encodeStringElement(serialDesc, 2, self.imageUrl)
            output.encodeStringElement(serialDesc, 3, self.headline)
            output.encodeStringElement(serialDesc, 4, self.text)
            output.encodeStringElement(serialDesc, 5, self.phone)
            output.encodeSerializableElement(serialDesc, 6, Markup.MarkupSerializer, self.help)
            // retry is optional: written only when defaults are encoded or it differs from the default.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.retry) {
                output.encodeBooleanElement(serialDesc, 7, self.retry)
            }
        }
    }

    object Serializer : GeneratedSerializer<GallaRexScreen> {
        /**
         * The count 8 must equal the addElement calls below; the boolean marks an element
         * optional, so only retry may be absent from input.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "at.mobility.ticketing_flow.model.screens.GallaRexScreen",
            this,
            8
        ).apply {
            addElement("title", false)
            addElement("subtitle", false)
            // imageUrl is read and written under the key image, not under its property name.
            addElement("image", false)
            addElement("headline", false)
            addElement("text", false)
            addElement("phone", false)
            addElement("help", false)
            addElement("retry", true)
        }

        /**
         * Serializers in element-index order: position 6 handles help as Markup and position 7 the
         * retry boolean.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            Markup.MarkupSerializer,
            BooleanSerializer
        )

        override fun deserialize(decoder: Decoder): GallaRexScreen {
            val serialDesc = descriptor
            val composite = decoder.beginStructure(serialDesc)

            // flag keeps the index loop running until DECODE_DONE; bit holds one bit per element
            // index seen, so index 3 sets 0b0000_1000.
            var flag = true
            var index: Int
            var bit = 0
            var title: String? = null
            var subtitle: String? = null
            var imageUrl: String? = null
            var headline: String? = null
            var text: String? = null
            var phone: String? = null
            var help: Markup? = null
            var retry = false

            // In sequential mode each element is read once in index order, so all eight bits are
            // set together and the presence check below passes.
            if (composite.decodeSequentially()) {
                title = composite.decodeStringElement(serialDesc, 0)
                subtitle = composite.decodeStringElement(serialDesc, 1)
                imageUrl = composite.decodeStringElement(serialDesc, 2)
                headline = composite.decodeStringElement(serialDesc, 3)
                text = composite.decodeStringElement(serialDesc, 4)
                phone = composite.decodeStringElement(serialDesc, 5)
                help = composite.decodeSerializableElement(serialDesc, 6, Markup.MarkupSerializer, null)
                retry = composite.decodeBooleanElement(serialDesc, 7)
                bit = 0b1111_1111
            } else {
                while (flag) {
                    // Any index other than 0 to 7 or DECODE_DONE raises UnknownFieldException.
                    index = composite.decodeElementIndex(serialDesc)
                    when (index) {
                        0 -> {
                            title = composite.decodeStringElement(serialDesc, 0)
                            bit = bit or 0b0000_0001
                        }
                        1 -> {
                            subtitle = composite.decodeStringElement(serialDesc, 1)
                            bit = bit or 0b0000_0010
                        }
                        2 -> {
                            imageUrl = composite.decodeStringElement(serialDesc, 2)
                            bit = bit or 0b0000_0100
                        }
                        3 -> {
                            headline = composite.decodeStringElement(serialDesc, 3)
                            bit = bit or 0b0000_1000
                        }
                        4 -> {
                            text = composite.decodeStringElement(serialDesc, 4)
                            bit = bit or 0b0001_0000
                        }
                        5 -> {
                            phone = composite.decodeStringElement(serialDesc, 5)
                            bit = bit or 0b0010_0000
                        }
                        6 -> {
                            // The earlier help value, null on first sight, is passed as the
                            // previous value; for any repeated index the later read replaces the
                            // variable and the bit stays set.
                            help = composite.decodeSerializableElement(serialDesc, 6, Markup.MarkupSerializer, help)
                            bit = bit or 0b0100_0000
                        }
                        7 -> {
                            retry = composite.decodeBooleanElement(serialDesc, 7)
                            bit = bit or 0b1000_0000
                        }
                        CompositeDecoder.DECODE_DONE -> {
                            flag = false
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(serialDesc)
            // All fields except retry are required.
            if (0b0111_1111 != (bit and 0b0111_1111)) {
                // For input missing only phone, bit is 0b1101_1111; masked with 0b0111_1111 it
                // gives 0b0101_1111, which differs, so phone is reported missing.
                throwMissingFieldException(bit, 0b0111_1111, descriptor)
            }
            // retry takes the decoded value only when bit 7 is set, otherwise false; the !!
            // assertions hold because the mask check proved each required element was read.
            return GallaRexScreen(
                title = title!!,
                subtitle = subtitle!!,
                imageUrl = imageUrl!!,
                headline = headline!!,
                text = text!!,
                phone = phone!!,
                help = help!!,
                retry = if (bit and 0b10000000 == 0b10000000) retry else false,
            )
        }

        override fun serialize(encoder: Encoder, value: GallaRexScreen) {
            val serialDesc = descriptor
            val output = encoder.beginStructure(serialDesc)
            GallaRexScreen.writeSelf(value, output, serialDesc)
            output.endStructure(serialDesc)
        }
    }

    class Creator : Parcelable.Creator<GallaRexScreen> {
        /**
         * Reads slots in the exact order writeToParcel wrote them; each !! throws on a null string
         * or null Markup, and Markup is loaded with this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel) = GallaRexScreen(
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            imageUrl = parcel.readString()!!,
            headline = parcel.readString()!!,
            text = parcel.readString()!!,
            phone = parcel.readString()!!,
            help = parcel.readParcelable<Markup>(GallaRexScreen::class.java.classLoader)!!,
            retry = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<GallaRexScreen?>(size)
    }

    /**
     * Returns 0, reporting no special objects such as file descriptors in the parceled data.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(imageUrl)
        out.writeString(headline)
        out.writeString(text)
        out.writeString(phone)
        out.writeParcelable(help, flags)
        // retry is stored as an int, 1 or 0; createFromParcel treats any non-zero value as true.
        out.writeInt(if (retry) 1 else 0)
    }
}
