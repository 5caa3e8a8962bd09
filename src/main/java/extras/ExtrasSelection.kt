package extras

import android.os.Parcelable
import app.product.PassengerExtrasOption
import kotlinx.parcelize.Parcelize

/** The extras picker's choice (its state and result): the [bikes] and [pets] taken, among the [options] allowed. */
@Parcelize
data class ExtrasSelection(val options: Set<PassengerExtrasOption>, val bikes: Int, val pets: Int) : Parcelable
