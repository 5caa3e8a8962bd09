/*
 * Carries a labelled action with an optional url, decodable by kotlinx.serialization and passable
 * through an Android Parcel. The Parcel path writes four strings that ActionCreator reads back in
 * the same order.
 */
package at.mobility.core.support

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
public data class Action(
    val type: ActionType,
    val text: String,
    val url: String? = null,
    val action: ActionEventType,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * A Parcel holds no field names, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(type.name)
            writeString(text)
            writeString(url)
            writeString(action.name)
        }
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = ActionCreator()
    }

    public class ActionCreator : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return parcel.run {
                // valueOf throws on an unknown enum name, and each !! throws if a non-null field
                // is missing; url may come back null.
                Action(
                    type = ActionType.valueOf(readString()!!),
                    text = readString()!!,
                    url = readString(),
                    action = ActionEventType.valueOf(readString()!!),
                )
            }
        }

        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }
}
