package branding

import app.area.MapFeature

/** A branding: the branding zone (a map feature whose properties are BrandingZoneProperties) the user is in. */
typealias Branding = MapFeature
