package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import s5.DayPeriodSerializer
import ut.e_2

/**
 * Data model of class DatePickerConfiguration
 */
@Serializable
data class DatePickerConfiguration(
	@SerialName("select_time")
	val selectTime: Boolean,
	@Serializable(with = DayPeriodSerializer::class)
	val offset: e_2,
	@Serializable(with = DayPeriodSerializer::class)
	val period: e_2,
	@Serializable(with = DayPeriodSerializer::class)
	val maximum: e_2? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The boolean is stored as 1 or 0, and any non-zero int reads back as true.
		out.writeInt(if (selectTime) 1 else 0)
		out.writeSerializable(offset)
		out.writeSerializable(period)
		// A null maximum is written directly with no flag, and the creator's nullable cast reads
		// it back as null.
		out.writeSerializable(maximum)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<DatePickerConfiguration> = DatePickerConfigurationCreator()

		// Time selection enabled, one day offset, three day period
		val DEFAULT = DatePickerConfiguration(true, e_2.m(1), e_2.m(3))
	}

	/**
	 * Creator for class DatePickerConfiguration
	 */
	class DatePickerConfigurationCreator : Parcelable.Creator<DatePickerConfiguration> {

		/**
		 * The order must be selectTime, offset, period, maximum to match writeToParcel.
		 */
		override fun createFromParcel(parcel: Parcel): DatePickerConfiguration {
			return DatePickerConfiguration(
				parcel.readInt() != 0,
				parcel.readSerializable() as e_2,
				parcel.readSerializable() as e_2,
				parcel.readSerializable() as e_2?
			)
		}

		override fun newArray(size: Int): Array<DatePickerConfiguration?> {
			return arrayOfNulls(size)
		}
	}
}
