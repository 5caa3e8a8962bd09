package app.scanner.header

import app.ticketing.Text

/** The QR camera header: its title, an optional subline, and whether the camera may be used. */
data class QrHeaderData(val title: Text, val subline: Text?, val hasPermission: Boolean)
