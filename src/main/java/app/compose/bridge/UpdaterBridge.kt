@file:JvmName("UpdaterBridge")

package app.compose.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// Java-callable forms of runtime Updater members whose JVM names javac can't name (inline-class mangling).

/** Updater.constructor-impl(Composer): the value class wraps the composer, so its JVM form is the composer itself. */
fun constructorImpl(composer: Composer): Composer = composer

/** Updater.set-impl(Composer, V, Function2) */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
