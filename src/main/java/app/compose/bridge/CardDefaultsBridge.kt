@file:JvmName("CardDefaultsBridge")

package app.compose.bridge

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

// Java-callable forms of material3 CardDefaults members whose JVM names javac can't name (inline-class mangling).

/** CardDefaults.cardElevation-aqJV_2Y with only defaultElevation given (default mask 62): the library's other elevations. */
@Composable
@JvmName("cardElevation")
fun cardElevation(defaultElevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = defaultElevation)

/**
 * CardDefaults.cardColors-ro_MJ88(containerColor, contentColor, disabledContainerColor, disabledContentColor, Composer, changed, defaults),
 * with the library's defaults: the content colour for the container, and that colour at the disabled alpha (0.38).
 */
@Composable
@JvmName("cardColors")
fun cardColors(
    containerColor: Color, contentColor: Color = contentColorFor(containerColor),
    disabledContainerColor: Color, disabledContentColor: Color = contentColor.copy(alpha = 0.38f)
): CardColors = CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
