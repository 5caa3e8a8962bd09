package app.filter.details

import app.ticketing.Text
import at.mobility.ui.widget.TwoLineSheetHeader

/** The two-line header's title is the header view's heading. */
fun TwoLineSheetHeader.setTitle(title: Text?) = setHeading(title)

/** The two-line header's subtitle is the header view's subline. */
fun TwoLineSheetHeader.setSubtitle(subtitle: Text?) = setSubline(subtitle)
