@file:JvmName("DrawScopeBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

// Java-callable forms of DrawScope members whose JVM names javac can't name (inline-class mangling).

/** DrawScope.getSize-NH-jbRc */
@JvmName("getSize")
fun size(drawScope: DrawScope): Size = drawScope.size

/** DrawScope.Companion.getDefaultFilterQuality-f-v9h1I, as its Int value */
fun getDefaultFilterQuality(): Int = DrawScope.DefaultFilterQuality.value
