@file:JvmName("CardDefaultsBridge")

package app.compose.bridge

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

// Java-callable forms of material3 CardDefaults members whose JVM names javac can't name (inline-class mangling).

/** CardDefaults.cardElevation-aqJV_2Y with only defaultElevation given (default mask 62): the library's other elevations. */
@Composable
@JvmName("cardElevation")
fun cardElevation(defaultElevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = defaultElevation)
