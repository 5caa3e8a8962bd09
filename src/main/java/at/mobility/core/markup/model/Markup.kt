package at.mobility.core.markup.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.Serializable

/**
 * `Markup` holds an optional title and the sections of markup elements
 * that make up its content.
 *
 * ### Key components:
 *   - **title**: Optional title, which can be displayed at the top of the markup.
 *   - **sections**: The markup elements that provide the structure and content.
 *
 * ### Static Properties:
 *   - `EMPTY`: A static instance representing an empty `Markup`, with no title and no sections.
 */
@Serializable
data class Markup(
    @Serializable(with = UITextSerializer::class) val title: UIText?,
    val sections: MarkupElements
) : Parcelable {

    companion object {

        /**
         * Shared instance with no title and zero sections, usable where a Markup is required but
         * has no content.
         */
        val EMPTY = Markup(
            title = null,
            sections = MarkupElements(emptyList())
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Markup> {
            // Reads title first, then the sections in-line, mirroring writeToParcel; reordering
            // either side corrupts the parcel.
            override fun createFromParcel(parcel: Parcel): Markup {
                return Markup(
                    title = parcel.readSerializable() as UIText?,
                    sections = MarkupElements.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Markup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Title is written with Java serialization, so the runtime UIText instance must be
        // Serializable; a null title is written and read back as null.
        parcel.writeSerializable(title)
        sections.writeToParcel(parcel, flags)
    }
}
