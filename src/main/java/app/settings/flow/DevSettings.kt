/*
 * Gives the dev settings screen one handle per developer switch, all backed by AppPreferences.
 * Most accessors take the store's preference and pass it through booleanOf, which retypes it as
 * Preference<Boolean>. The Bluetooth lock mode is read and written as a plain value rather than a
 * preference. The numeric override is built once at construction, with -1 as its default.
 */
package app.settings.flow

import app.prefs.AppPreferences
import at.mobility.core.data.keyValue.BluetoothLockMockScenario
import app.loading.Optional
import app.prefs.BrandingLocation
import com.f2prateek.rx.preferences2.Preference

/**
 * The developer settings the dev settings screen switches, each one stored in [AppPreferences].
 */
class DevSettings(private val keyValueDao: AppPreferences) {
    /** A number for trying out values by hand; -1 when none is set. */
    private val numericOverride: Preference<Int> = keyValueDao.rxPrefs.getInteger("numeric_override", -1)

    fun numericOverride(): Preference<Int> = numericOverride

    fun brandingLocation(): Preference<Optional<BrandingLocation>> = keyValueDao.lastKnownBrandingLocation

    fun bluetoothLockMock(): Preference<Boolean> = booleanOf(keyValueDao.getMockBluetoothLockFlow())

    /**
     * Returns the mode as it is at call time; nothing here notifies a caller of later changes.
     */
    fun bluetoothLockMode(): BluetoothLockMockScenario = keyValueDao.getBluetoothLockMockMode()

    fun setBluetoothLockMode(mode: BluetoothLockMockScenario) = keyValueDao.setBluetoothLockMockMode(mode)

    fun dummySecondStep(): Preference<Boolean> = booleanOf(keyValueDao.getDummySecondStep())

    fun mockServer(): Preference<Boolean> = booleanOf(keyValueDao.getMockServer())

    fun verboseErrors(): Preference<Boolean> = booleanOf(keyValueDao.getVerboseError())

    fun routeDetailRefreshAction(): Preference<Boolean> = booleanOf(keyValueDao.getRouteDetailRefreshAction())

    fun mockFlow(): Preference<Boolean> = booleanOf(keyValueDao.getMockTicketingFlow())

    fun mockRatingManager(): Preference<Boolean> = booleanOf(keyValueDao.getMockRatingManager())

    fun composeBottomSheet(): Preference<Boolean> = booleanOf(keyValueDao.getDevComposeBottomSheet())

    fun mockCarRentalEndpoints(): Preference<Boolean> = booleanOf(keyValueDao.getMockCarRentalList())

    fun showMapDebugUi(): Preference<Boolean> = booleanOf(keyValueDao.getShowMapDebugUi())

    fun mockTicketListAndReservation(): Preference<Boolean> = booleanOf(keyValueDao.getMockTicketList())

    fun mockMarkup(): Preference<Boolean> = booleanOf(keyValueDao.getMockMarkup())

    fun experimentalCarRental(): Preference<Boolean> = booleanOf(keyValueDao.getExperimentalCarRental())

    /**
     * The cast is unchecked because of generic erasure, so a stored value that is not a Boolean
     * fails only where a caller reads it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun booleanOf(preference: Preference<*>): Preference<Boolean> = preference as Preference<Boolean>
}
