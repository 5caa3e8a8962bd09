/*
 * Names the current region and branding location for LocationNameProvider, reading each manager's
 * Location2 value and lower-casing it.
 */
package app.region;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class LocationProvider implements LocationNameProvider {
    public final RegionsManager regionsManager;
    public final BrandingZonesManager brandingZonesManager;

    public LocationProvider(@NotNull RegionsManager regionsManager, @NotNull BrandingZonesManager brandingZonesManager) {
        this.regionsManager = regionsManager;
        this.brandingZonesManager = brandingZonesManager;
    }

    @Override
    @NotNull
    public String getRegionName() {
        String value =
                this.regionsManager.getLocation().getValue();
        // Locale.ROOT keeps the result independent of the device language, e.g. "Innsbruck" gives
        // "innsbruck" even where a Turkish locale would produce a dotless ı.
        Locale locale = Locale.ROOT;
        String lowerCase = value.toLowerCase(locale);
        return lowerCase;
    }

    @Override
    @NotNull
    public String getBrandingName() {
        String value = this.brandingZonesManager.getBrandingLocation().getValue();
        Locale locale = Locale.ROOT;
        String lowerCase = value.toLowerCase(locale);
        return lowerCase;

    }
}
