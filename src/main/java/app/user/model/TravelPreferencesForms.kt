@file:JvmName("TravelPreferencesForms")

package app.user.model

/** Kotlin form of [TravelPreferencesJson.copy] with named arguments; each one left out keeps its value. */
fun TravelPreferencesJson.copy(
    flexible: Boolean = this.flexible,
    reservation: Boolean = this.reservation,
    oebbFirstClass: Boolean = this.oebbFirstClass,
    oebbBusinessClass: Boolean = this.oebbBusinessClass,
    westbahnComfortClass: Boolean = this.westbahnComfortClass,
    westbahnFirstClass: Boolean = this.westbahnFirstClass,
): TravelPreferencesJson =
    copy(flexible, reservation, oebbFirstClass, oebbBusinessClass, westbahnComfortClass, westbahnFirstClass)
