package app.scanner

/** A code the camera's barcode scanner found in a frame. */
typealias ScannedCode = com.google.mlkit.vision.barcode.common.Barcode
