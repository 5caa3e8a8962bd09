package app.qrheader

import app.scanner.header.QrHeaderData
import app.ticketing.Text

/** The scanner header of the tree (app.scanner.header) under the name the door scanner uses. */
typealias QrHeaderView = app.scanner.header.QrHeaderView

/** The scanner header's state: [headerText] over the camera, whose permission [hasCameraPermission] says. */
fun QrHeaderState(headerText: Text, hasCameraPermission: Boolean): QrHeaderData = QrHeaderData(headerText, null, hasCameraPermission)
