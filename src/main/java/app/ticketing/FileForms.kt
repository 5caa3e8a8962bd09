@file:JvmName("FileForms")

package app.ticketing

import java.io.InputStream

/** The Kotlin form of FileUtilsKt.saveStream: Kotlin callers use it as an extension of the stream. */
fun InputStream.saveStream(filePath: String): String = FileUtilsKt.saveStream(this, filePath)
