@file:JvmName("SkippableUpdaterBridge")

package app.compose.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

// Java-callable forms of runtime SkippableUpdater members whose JVM names javac can't name (inline-class mangling).

/** SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(Composer)); typed Any so the JVM gets the box, not the bare Composer. */
fun <T> boxImpl(composer: Composer): Any = SkippableUpdater<T>(composer)
