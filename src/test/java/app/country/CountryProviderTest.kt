/*
 * Checks, under Robolectric, the country list that CountryProvider builds. The list has one entry
 * per platform ISO country code, is named in the default locale and is sorted by that name. It
 * also checks that a selected Country keeps its fields after a Bundle holding it is written to a
 * Parcel and read back. One test switches the default locale; the @After method restores it from
 * the value captured when the test instance is made.
 */
package app.country

import android.os.Bundle
import at.mobility.shared_screens.manager.Country
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The address form's country list and the picker's hand-back of the chosen country. */
@RunWith(RobolectricTestRunner::class)
class CountryProviderTest {

    /**
     * JUnit makes a new instance for each test, so this holds the locale from before that test
     * changed it.
     */
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun countriesAreNamedInTheDeviceLanguageAndSortedByThatName() {
        Locale.setDefault(Locale.GERMAN)
        // The provider is built after setDefault, so its names come from the German locale.
        val countries = CountryProvider().countries

        assertEquals(Locale.getISOCountries().size, countries.size)
        assertEquals("Österreich", countries.first { it.isoCode == "AT" }.localizedName)
        assertEquals(countries.sortedBy { it.localizedName }, countries)
    }

    @Test
    fun pickedCountryKeepsItsSelectionThroughTheResultBundle() {
        val bundle = Bundle().apply {
            putParcelable("picker_dialog_fragment_result_key", Country("Österreich", "AT").copy(selected = true))
        }
        val parcel = android.os.Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Rewinding to position 0 is needed before reading, or createFromParcel would start at the
        // end of the written data.
        parcel.setDataPosition(0)
        // The new Bundle's class loader is set so the Country parcelable can be resolved when
        // getParcelable unparcels it.
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = Country::class.java.classLoader }
            .getParcelable<Country>("picker_dialog_fragment_result_key")!!

        assertEquals("AT", back.isoCode)
        assertEquals("Österreich", back.label)
        assertTrue(back.isSelected)
    }
}
