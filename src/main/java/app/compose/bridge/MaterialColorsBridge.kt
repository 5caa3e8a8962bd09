@file:JvmName("MaterialColorsBridge")

package app.compose.bridge

import androidx.compose.material.Colors

// Java-callable forms of material Colors members whose JVM names javac can't name (inline-class mangling).

/** Colors.getPrimary-0d7_KjU() */
fun getPrimary(colors: Colors): Long = colors.primary.value.toLong()
