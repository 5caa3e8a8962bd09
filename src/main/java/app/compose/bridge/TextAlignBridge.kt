@file:JvmName("TextAlignBridge")

package app.compose.bridge

import androidx.compose.ui.text.style.TextAlign

// Java-callable form of TextAlign.box-impl(TextAlign.Companion.getCenter-e0LSkKk()).

fun center(): TextAlign? = TextAlign.Center

// Java-callable form of TextAlign.box-impl(TextAlign.Companion.getStart-e0LSkKk()).
fun start(): TextAlign? = TextAlign.Start

// Java-callable form of TextAlign.box-impl(TextAlign.Companion.getEnd-e0LSkKk()).
fun end(): TextAlign? = TextAlign.End
