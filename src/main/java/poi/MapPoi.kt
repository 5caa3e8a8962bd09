package poi

/** A place picked on a map, as its details card shows it (icon, title, subtitle, action, close). */
typealias MapPoi = app.ride.steps.BannerData
