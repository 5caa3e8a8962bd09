@file:UseSerializers(Markup.MarkupSerializer::class)

package at.mobility.core.memberships

import android.os.Parcel
import android.os.Parcelable
import content.blocks.Markup
import error.ui.GenericUiData as GenericUIData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Data model of class Membership
 */
@Serializable
data class Membership(
	val id: String,
	val name: String,
	val description: String? = null,
	val intro: GenericUIData? = null,
	@SerialName("membership")
	val markup: Markup? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Field order here must match createFromParcel exactly, since the parcel carries no field
	 * names.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(name)
		out.writeString(description)
		// A 0 or 1 flag goes before each nullable nested object so the creator knows whether to
		// read its fields; the creator reads these in the same order.
		if (intro == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			intro.writeToParcel(out, flags)
		}
		if (markup == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			markup.writeToParcel(out, flags)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<Membership> = MembershipCreator()

		/** The stability flags the membership steps carry along (a plain data class: stable). */
		const val VERSION = 0
	}

	/**
	 * Creator for class Membership
	 */
	class MembershipCreator : Parcelable.Creator<Membership> {

		override fun createFromParcel(parcel: Parcel): Membership {
			// The two leading strings were written from non-null properties, so the !! only fails
			// on a parcel that was not written by writeToParcel.
			return Membership(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				if (parcel.readInt() == 0) null else GenericUIData.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Markup.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<Membership?> {
			return arrayOfNulls(size)
		}
	}

	/** The membership's intro as the page the membership steps show first. */
	val uiData: GenericUIData?
		get() = intro

	/** The membership's name as the title of its page. */
	val title: app.ticketing.Text
		get() = app.ticketing.Text.Plain(name)
}
