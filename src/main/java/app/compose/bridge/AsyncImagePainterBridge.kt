@file:JvmName("AsyncImagePainterBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Size
import coil.compose.AsyncImagePainter

// Java-callable forms of coil AsyncImagePainter members whose JVM names javac can't name (inline-class mangling).

/** AsyncImagePainter.getIntrinsicSize-NH-jbRc() */
@JvmName("getIntrinsicSize")
fun getIntrinsicSize(painter: AsyncImagePainter): Size = painter.intrinsicSize
