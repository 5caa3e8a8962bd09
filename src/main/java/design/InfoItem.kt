package design

import app.ticketing.Text

/** One line of extra information under a place's details. */
data class InfoItem(val title: Text, val subtitle: Text? = null) {
    companion object {
        /** The distance to the place, as [text] reads it. */
        fun distance(text: Text): InfoItem = InfoItem(text)
    }
}
