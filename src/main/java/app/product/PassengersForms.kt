@file:JvmName("PassengersForms")

package app.product

/** The traveller renamed to [firstName] [lastName] (Kotlin's named-argument form of the Java copy). */
fun Traveller.copy(firstName: String?, lastName: String?): Traveller =
    Traveller.`copy$default`(this, null, firstName, lastName, null, null, false, false, null, 0xFF and (2 or 4).inv(), null)

/** The default passengers with [travellers] (Kotlin's named-argument form of the Java copy). */
fun PassengersInfo.PassengersDefault.copy(travellers: List<Traveller>): PassengersInfo.PassengersDefault =
    PassengersInfo.PassengersDefault.`copy$default`(this, travellers, null, 0, 0, null, null, null, 0x7F and 1.inv(), null)
