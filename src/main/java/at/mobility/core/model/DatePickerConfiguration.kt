/*
 * Holds date picker settings: whether a time can be picked, plus an offset, a period and an
 * optional maximum as Durations. These are read from serialized data through the select_time name
 * and DurationSerializer, and passed between components as a Parcelable whose writes and creator
 * reads follow the same field order.
 */
package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serialization.DurationSerializer
import java.time.Duration

/**
 * Data model of class DatePickerConfiguration
 */
@Serializable
data class DatePickerConfiguration(
	@SerialName("select_time")
	val selectTime: Boolean,
	@Serializable(with = DurationSerializer::class)
	val offset: Duration,
	@Serializable(with = DurationSerializer::class)
	val period: Duration,
	@Serializable(with = DurationSerializer::class)
	val maximum: Duration? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The Boolean is written as an int, 1 for true and 0 for false, and the creator treats any
		// nonzero value as true.
		out.writeInt(if (selectTime) 1 else 0)
		out.writeSerializable(offset)
		out.writeSerializable(period)
		// A null maximum is written as is, and the creator's cast to Duration? lets it come back
		// as null.
		out.writeSerializable(maximum)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<DatePickerConfiguration> = DatePickerConfigurationCreator()

		// Time selection enabled, one day offset, three day period
		val DEFAULT = DatePickerConfiguration(true, Duration.ofDays(1), Duration.ofDays(3))
	}

	/**
	 * Creator for class DatePickerConfiguration
	 */
	class DatePickerConfigurationCreator : Parcelable.Creator<DatePickerConfiguration> {

		override fun createFromParcel(parcel: Parcel): DatePickerConfiguration {
			return DatePickerConfiguration(
				parcel.readInt() != 0,
				parcel.readSerializable() as Duration,
				parcel.readSerializable() as Duration,
				parcel.readSerializable() as Duration?
			)
		}

		override fun newArray(size: Int): Array<DatePickerConfiguration?> {
			return arrayOfNulls(size)
		}
	}
}
