@file:JvmName("LineBreakBridge")

package app.compose.bridge

import androidx.compose.ui.text.style.LineBreak

// Java-callable forms of LineBreak members whose JVM names javac can't name (inline-class mangling).

/** LineBreak.Companion.getHeading-rAG3T2k() */
@JvmName("getHeading")
fun getHeading(): LineBreak = LineBreak.Heading
