package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.serialization.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * Data model of class ActionReservation
 */
@Serializable
data class ActionReservation(
	val id: String,
	val text: String,
	@Serializable(with = OffsetDateTimeSerializer::class)
	val expires: OffsetDateTime
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(text)
		// The expiry is written as a Java serializable, so OffsetDateTime must stay serializable for this
		// round trip to work.
		out.writeSerializable(expires)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<ActionReservation> = ActionReservationCreator()
	}

	/**
	 * Creator for class ActionReservation
	 */
	class ActionReservationCreator : Parcelable.Creator<ActionReservation> {

		/**
		 * Reads id, text and expires in the order writeToParcel wrote them; a mismatch would
		 * misread every later field.
		 */
		override fun createFromParcel(parcel: Parcel): ActionReservation {
			return ActionReservation(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readSerializable() as OffsetDateTime
			)
		}

		override fun newArray(size: Int): Array<ActionReservation?> {
			return arrayOfNulls(size)
		}
	}
}
