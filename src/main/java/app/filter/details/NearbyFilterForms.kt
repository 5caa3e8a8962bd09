package app.filter.details

import app.model.Favorite
import app.ticketing.Text
import at.mobility.ui.widget.TwoLineSheetHeader

/** The two-line header's title is the header view's heading. */
fun TwoLineSheetHeader.setTitle(title: Text?) = setHeading(title)

/** The two-line header's subtitle is the header view's subline. */
fun TwoLineSheetHeader.setSubtitle(subtitle: Text?) = setSubline(subtitle)

/** The favorite's item is the station (or line) it holds. */
val Favorite<*>.item: Any? get() = value
