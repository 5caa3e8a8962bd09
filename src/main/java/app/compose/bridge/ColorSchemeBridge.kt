@file:JvmName("ColorSchemeBridge")

package app.compose.bridge

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * ColorScheme's `copy-C-Xl9yA$default` (its 36 colours, in their declared order) for Java callers:
 * a set bit of mask0 (colours 0-31) or mask1 (colours 32-35) keeps the scheme's colour.
 */
fun copy(
    scheme: ColorScheme,
    primary: Long,
    onPrimary: Long,
    primaryContainer: Long,
    onPrimaryContainer: Long,
    inversePrimary: Long,
    secondary: Long,
    onSecondary: Long,
    secondaryContainer: Long,
    onSecondaryContainer: Long,
    tertiary: Long,
    onTertiary: Long,
    tertiaryContainer: Long,
    onTertiaryContainer: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    surfaceVariant: Long,
    onSurfaceVariant: Long,
    surfaceTint: Long,
    inverseSurface: Long,
    inverseOnSurface: Long,
    error: Long,
    onError: Long,
    errorContainer: Long,
    onErrorContainer: Long,
    outline: Long,
    outlineVariant: Long,
    scrim: Long,
    surfaceBright: Long,
    surfaceDim: Long,
    surfaceContainer: Long,
    surfaceContainerHigh: Long,
    surfaceContainerHighest: Long,
    surfaceContainerLow: Long,
    surfaceContainerLowest: Long,
    mask0: Int,
    mask1: Int,
    marker: Any?,
): ColorScheme = scheme.copy(
        primary = if ((mask0 and 1) != 0) scheme.primary else Color(primary.toULong()),
        onPrimary = if ((mask0 and 2) != 0) scheme.onPrimary else Color(onPrimary.toULong()),
        primaryContainer = if ((mask0 and 4) != 0) scheme.primaryContainer else Color(primaryContainer.toULong()),
        onPrimaryContainer = if ((mask0 and 8) != 0) scheme.onPrimaryContainer else Color(onPrimaryContainer.toULong()),
        inversePrimary = if ((mask0 and 16) != 0) scheme.inversePrimary else Color(inversePrimary.toULong()),
        secondary = if ((mask0 and 32) != 0) scheme.secondary else Color(secondary.toULong()),
        onSecondary = if ((mask0 and 64) != 0) scheme.onSecondary else Color(onSecondary.toULong()),
        secondaryContainer = if ((mask0 and 128) != 0) scheme.secondaryContainer else Color(secondaryContainer.toULong()),
        onSecondaryContainer = if ((mask0 and 256) != 0) scheme.onSecondaryContainer else Color(onSecondaryContainer.toULong()),
        tertiary = if ((mask0 and 512) != 0) scheme.tertiary else Color(tertiary.toULong()),
        onTertiary = if ((mask0 and 1024) != 0) scheme.onTertiary else Color(onTertiary.toULong()),
        tertiaryContainer = if ((mask0 and 2048) != 0) scheme.tertiaryContainer else Color(tertiaryContainer.toULong()),
        onTertiaryContainer = if ((mask0 and 4096) != 0) scheme.onTertiaryContainer else Color(onTertiaryContainer.toULong()),
        background = if ((mask0 and 8192) != 0) scheme.background else Color(background.toULong()),
        onBackground = if ((mask0 and 16384) != 0) scheme.onBackground else Color(onBackground.toULong()),
        surface = if ((mask0 and 32768) != 0) scheme.surface else Color(surface.toULong()),
        onSurface = if ((mask0 and 65536) != 0) scheme.onSurface else Color(onSurface.toULong()),
        surfaceVariant = if ((mask0 and 131072) != 0) scheme.surfaceVariant else Color(surfaceVariant.toULong()),
        onSurfaceVariant = if ((mask0 and 262144) != 0) scheme.onSurfaceVariant else Color(onSurfaceVariant.toULong()),
        surfaceTint = if ((mask0 and 524288) != 0) scheme.surfaceTint else Color(surfaceTint.toULong()),
        inverseSurface = if ((mask0 and 1048576) != 0) scheme.inverseSurface else Color(inverseSurface.toULong()),
        inverseOnSurface = if ((mask0 and 2097152) != 0) scheme.inverseOnSurface else Color(inverseOnSurface.toULong()),
        error = if ((mask0 and 4194304) != 0) scheme.error else Color(error.toULong()),
        onError = if ((mask0 and 8388608) != 0) scheme.onError else Color(onError.toULong()),
        errorContainer = if ((mask0 and 16777216) != 0) scheme.errorContainer else Color(errorContainer.toULong()),
        onErrorContainer = if ((mask0 and 33554432) != 0) scheme.onErrorContainer else Color(onErrorContainer.toULong()),
        outline = if ((mask0 and 67108864) != 0) scheme.outline else Color(outline.toULong()),
        outlineVariant = if ((mask0 and 134217728) != 0) scheme.outlineVariant else Color(outlineVariant.toULong()),
        scrim = if ((mask0 and 268435456) != 0) scheme.scrim else Color(scrim.toULong()),
        surfaceBright = if ((mask0 and 536870912) != 0) scheme.surfaceBright else Color(surfaceBright.toULong()),
        surfaceDim = if ((mask0 and 1073741824) != 0) scheme.surfaceDim else Color(surfaceDim.toULong()),
        surfaceContainer = if ((mask0 and (1 shl 31)) != 0) scheme.surfaceContainer else Color(surfaceContainer.toULong()),
        surfaceContainerHigh = if ((mask1 and 1) != 0) scheme.surfaceContainerHigh else Color(surfaceContainerHigh.toULong()),
        surfaceContainerHighest = if ((mask1 and 2) != 0) scheme.surfaceContainerHighest else Color(surfaceContainerHighest.toULong()),
        surfaceContainerLow = if ((mask1 and 4) != 0) scheme.surfaceContainerLow else Color(surfaceContainerLow.toULong()),
        surfaceContainerLowest = if ((mask1 and 8) != 0) scheme.surfaceContainerLowest else Color(surfaceContainerLowest.toULong()),
    )

/** ColorScheme.getPrimary-0d7_KjU for Java callers. */
@JvmName("getPrimary")
fun primary(scheme: ColorScheme): Color = scheme.primary

/** ColorScheme.getOnPrimary-0d7_KjU for Java callers. */
@JvmName("getOnPrimary")
fun onPrimary(scheme: ColorScheme): Color = scheme.onPrimary

/** ColorScheme.getSurface-0d7_KjU */
fun getSurface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

/** ColorSchemeKt.contentColorFor-ek8zF_U(backgroundColor, Composer, changed): the scheme's content colour for a background. */
@androidx.compose.runtime.Composable
@JvmName("contentColorFor")
fun contentColorFor(backgroundColor: Color): Color = androidx.compose.material3.contentColorFor(backgroundColor)
