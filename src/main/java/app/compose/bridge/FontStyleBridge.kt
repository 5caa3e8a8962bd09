@file:JvmName("FontStyleBridge")

package app.compose.bridge

import androidx.compose.ui.text.font.FontStyle

// Java-callable forms of FontStyle members whose JVM names javac can't name (inline-class mangling).

/** FontStyle.Companion.getNormal-_-LCdwA() */
@JvmName("getNormal")
fun getNormal(): FontStyle = FontStyle.Normal

/** FontStyle.box-impl(int): the nullable (boxed) form the TextStyle constructor takes. */
@JvmName("boxImpl")
fun boxImpl(style: FontStyle): FontStyle? = style
