@file:JvmName("SizeBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Size

// Java-callable forms of geometry Size members whose JVM names javac can't name (inline-class mangling).

/** Size.Companion.getUnspecified-NH-jbRc */
@JvmName("getUnspecified")
fun unspecified(): Size = Size.Unspecified
