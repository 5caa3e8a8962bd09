package app.country

import at.mobility.shared_screens.manager.Country
import java.util.Locale
import javax.inject.Inject

/**
 * The countries an address can be in: every ISO 3166 country, named in the device language and
 * sorted by that name.
 */
class CountryProvider @Inject constructor() {
    val countries: List<Country> by lazy {
        Locale.getISOCountries()
            .map { isoCode -> Country(Locale("", isoCode).displayCountry, isoCode) }
            .sortedBy { it.localizedName }
    }
}
