/*
 * Defines four parcelable navigation destinations for the routing screens: a date picker, a time
 * picker sheet, a route results screen and a route search screen. Each one keeps its arguments as
 * constructor fields and builds its own fragment or sheet. Its writeToParcel writes those fields
 * in the same order that its Creator reads them back, and the Creator is exposed as the static
 * CREATOR field. TimePicker and RouteSearch are also ResultDestination types, parameterized with
 * TimeOptions and RouteSearchParameters.
 */
package at.mobility.routing

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import at.mobility.core.data.model.RouteSearchParameters
import at.mobility.core.data.model.RouteSearchParameters.TimeOptions
import at.mobility.ui.widget.bind

import ed.RouteResultsFragment

import hd.RouteSearchFragment

import i7.Destination
import i7.ResultDestination
import i7.TrackedDestination

import pd.DatePickerFragment
import pd.TimePickerSheet

import java.util.Date

interface RoutingFlows {
    /**
     * The date may be null, and writeSerializable/readSerializable carry a null through unchanged.
     */
    class DatePicker(val date: Date?) : Destination {
        override fun createFragment(): Fragment = DatePickerFragment()

        class DatePickerCreator: Parcelable.Creator<DatePicker> {
            // Casting to the nullable Date? lets a null written for a missing date read back as
            // null.
            override fun createFromParcel(parcel: Parcel) = DatePicker(parcel.readSerializable() as Date?)
            override fun newArray(size: Int) = arrayOfNulls<DatePicker?>(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DatePicker> = DatePickerCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(date)
    }

    class TimePicker(val value: TimeOptions, val trackingScreenName: String)
        : TrackedDestination, ResultDestination<TimeOptions> {
        /**
         * Both supertypes can supply createFragment, so the override has to choose one, and here
         * it takes TrackedDestination's version.
         */
        override fun createFragment(): Fragment = super<TrackedDestination>.createFragment()
        override fun createSheet(): DialogFragment = TimePickerSheet()

        class TimePickerCreator: Parcelable.Creator<TimePicker> {
            // Reads value first and then the screen name, matching writeToParcel. The !! throws if
            // either field is absent, so neither field can be written as null.
            override fun createFromParcel(parcel: Parcel) = TimePicker(
                value = parcel.readParcelable<TimeOptions>(TimePicker::class.java.classLoader)!!,
                trackingScreenName = parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<TimePicker?>(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TimePicker> = TimePickerCreator()
        }

        override fun describeContents() = 0

        /**
         * The write order here is the contract with TimePickerCreator: change both sides together
         * or parceling breaks.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(value, flags)
            out.writeString(trackingScreenName)
        }
    }

    class RouteResults(val routeResultsData: RouteSearchParameters, val index: Int) : Destination {
        override fun createFragment(): Fragment = RouteResultsFragment().bind(this)

        class RouteResultsCreator: Parcelable.Creator<RouteResults> {
            // The parameters are read with this class's loader so that RouteSearchParameters
            // resolves, and the int that follows is index, read in the order it was written.
            override fun createFromParcel(parcel: Parcel) = RouteResults(
                routeResultsData = parcel.readParcelable<RouteSearchParameters>(RouteResults::class.java.classLoader)!!,
                index = parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<RouteResults?>(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteResults> = RouteResultsCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(routeResultsData, flags)
            out.writeInt(index)
        }
    }

    class RouteSearch(val parameters: RouteSearchParameters, val isArrivalSearch: Boolean)
        : ResultDestination<RouteSearchParameters> {
        override fun createFragment(): Fragment = RouteSearchFragment().bind(this)

        class RouteSearchCreator: Parcelable.Creator<RouteSearch> {
            // isArrivalSearch travels as an int, so 1 reads back as true and 0 as false. Any
            // nonzero value also counts as true.
            override fun createFromParcel(parcel: Parcel) = RouteSearch(
                parameters = parcel.readParcelable<RouteSearchParameters>(RouteSearch::class.java.classLoader)!!,
                isArrivalSearch = parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<RouteSearch?>(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteSearch> = RouteSearchCreator()
        }

        override fun describeContents() = 0

        /**
         * Parcel has no boolean write here, so the flag is written as 1 or 0 after the parameters.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(parameters, flags)
            out.writeInt(if (isArrivalSearch) 1 else 0)
        }
    }
}
