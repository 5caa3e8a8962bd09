@file:JvmName("ProgressIndicatorKtBridge")

package app.compose.bridge

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

// Java-callable forms of material3 ProgressIndicatorKt members whose JVM names javac can't name (inline-class mangling).
// A composable bridge takes the same changed and default masks as the library function, with the library's defaults.

/** ProgressIndicatorKt.LinearProgressIndicator-2cYBFYY(modifier, color, trackColor, strokeCap): the indeterminate bar. */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicatorBridge(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
) = LinearProgressIndicator(modifier, color, trackColor, strokeCap)

/** ProgressIndicatorKt.CircularProgressIndicator-LxG7B9w(modifier, color, strokeWidth, trackColor, strokeCap): the indeterminate spinner. */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicatorBridge(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
