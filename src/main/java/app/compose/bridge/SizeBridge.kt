@file:JvmName("SizeBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Size

// Java-callable forms of geometry Size members whose JVM names javac can't name (inline-class mangling).

/** Size.Companion.getUnspecified-NH-jbRc */
@JvmName("getUnspecified")
fun unspecified(): Size = Size.Unspecified

/** Size.box-impl */
@JvmName("box")
fun box(size: Size): Any = size

/** Size.unbox-impl */
@JvmName("unbox")
fun unbox(size: Any): Size = size as Size

/** Size.getWidth-impl */
@JvmName("getWidth")
fun width(size: Size): Float = size.width

/** Size.getHeight-impl */
@JvmName("getHeight")
fun height(size: Size): Float = size.height
