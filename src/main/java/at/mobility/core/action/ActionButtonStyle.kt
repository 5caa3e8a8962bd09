/*
 * Defines a closed set of five button styles as singleton objects, each able to travel through an
 * Android Parcel. Every style writes the same single int. When read back, it consumes that int and
 * returns its own singleton, so identity checks and when-branches still match after unparcelling.
 * Which style comes back depends only on which class's CREATOR reads the parcel.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable

sealed class ActionButtonStyle : Parcelable {

    object Noop : ActionButtonStyle() {

        @JvmField
        val CREATOR: Parcelable.Creator<Noop> = object : Parcelable.Creator<Noop> {

            override fun createFromParcel(parcel: Parcel): Noop {
                // The int is read and thrown away only to move the parcel past what writeToParcel
                // wrote; skipping it would shift every later read from the same parcel by four
                // bytes.
                parcel.readInt()
                return Noop
            }

            override fun newArray(size: Int): Array<Noop?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Always 1, the same as every other style, so this value alone cannot tell the styles
            // apart.
            out.writeInt(1)
        }
    }

    object Primary : ActionButtonStyle() {

        @JvmField
        val CREATOR: Parcelable.Creator<Primary> = object : Parcelable.Creator<Primary> {

            override fun createFromParcel(parcel: Parcel): Primary {
                parcel.readInt()
                return Primary
            }

            override fun newArray(size: Int): Array<Primary?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Secondary : ActionButtonStyle() {

        @JvmField
        val CREATOR: Parcelable.Creator<Secondary> = object : Parcelable.Creator<Secondary> {

            override fun createFromParcel(parcel: Parcel): Secondary {
                parcel.readInt()
                return Secondary
            }

            override fun newArray(size: Int): Array<Secondary?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Tertiary : ActionButtonStyle() {

        @JvmField
        val CREATOR: Parcelable.Creator<Tertiary> = object : Parcelable.Creator<Tertiary> {

            override fun createFromParcel(parcel: Parcel): Tertiary {
                parcel.readInt()
                return Tertiary
            }

            override fun newArray(size: Int): Array<Tertiary?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Separator : ActionButtonStyle() {

        @JvmField
        val CREATOR: Parcelable.Creator<Separator> = object : Parcelable.Creator<Separator> {

            override fun createFromParcel(parcel: Parcel): Separator {
                parcel.readInt()
                return Separator
            }

            override fun newArray(size: Int): Array<Separator?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
