package common

/** A loaded model that can hold nothing to show (Tickets). */
interface Emptiable {
    fun isEmpty(): Boolean
}
