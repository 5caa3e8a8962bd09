/*
 * Renders a list of password rules, each marked with an icon for whether the current value passes
 * it. A launched effect re-runs every rule whenever the value or the rule set changes. It latches
 * a flag once any rule that had passed stops passing. That flag, or the caller's showErrors,
 * switches unmet rules to the error icon.
 */
package ui.compose.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.ColorRes
import app.resources2.DrawableIds
import app.ticketing.Text
import app.ticketing.resourceImage
import app.ui.compose.Image
import app.ui.compose.text
import ui.style.TextStylesKt.captionTextStyle
import androidx.compose.ui.text.TextStyle
import kotlinx.collections.immutable.PersistentSet

@Composable
fun InputRequirements(
    value: Any?,
    requirements: PersistentSet<PasswordRule>,
    showErrors: Boolean,
    modifier: Modifier = Modifier,
) {
    // Starts false and only ever flips to true while this composable stays in composition.
    var forceShowValidations: Boolean by remember { mutableStateOf(false) }
    // Holds the error messages of the rules that passed on the last run, not the messages of
    // failed rules.
    var validState: Set<Text> by remember { mutableStateOf(emptySet()) }

    LaunchedEffect(value, requirements) {
        // Rules that share one errorMessage collapse into a single set entry.
        val newValidState = requirements.mapNotNull {
            val result = it.validate(value)
            when (result) {
                PasswordRule.ValidationResult.VALID -> it.errorMessage
                PasswordRule.ValidationResult.INVALID -> null
                PasswordRule.ValidationResult.DEFAULT -> null
            }
        }.toSet()

        // For example, if the last run passed {A, B} and this run passes {A}, the difference {B}
        // is non-empty, so a rule has regressed.
        val hasNewErrors = (validState - newValidState).isNotEmpty()

        validState = newValidState

        // Once a previously met requirement is no longer met, keep showing errors
        forceShowValidations = when {
            // Example: if the flag is false and B regressed, it becomes true. Once true, later
            // runs keep it true even after B passes again.
            !forceShowValidations -> hasNewErrors
            else -> forceShowValidations
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Calls validate again on each recomposition instead of reading validState, so the icons
        // reflect the current value. Rows follow the set's iteration order.
        requirements.forEach {
            PasswordPolicyView(
                state = it.validate(value),
                message = it.errorMessage,
                showErrors = showErrors || forceShowValidations
            )
        }
    }
}

@Composable
fun PasswordPolicyView(
    state: PasswordRule.ValidationResult,
    message: Text,
    modifier: Modifier = Modifier,
    showErrors: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val image  =
            when (state) {
                // DEFAULT and INVALID share one look: a warning icon in error tint when showErrors
                // is set, otherwise a neutral bullet.
                PasswordRule.ValidationResult.DEFAULT,
                PasswordRule.ValidationResult.INVALID -> {
                    if (showErrors) {
                        resourceImage(
                            id = DrawableIds.warning_info_tint,
                            tint = ColorRes.error
                        )
                    } else {
                        resourceImage(
                            id = DrawableIds.feature_summary_bullet,
                            tint = ColorRes.black
                        )
                    }
                }
                // Passing rules always get the check icon, regardless of showErrors.
                PasswordRule.ValidationResult.VALID -> {
                    resourceImage(
                        id = DrawableIds.feature_summary_check,
                        tint = ColorRes.black
                    )
                }
            }

        Image(
            source = image,
            modifier = Modifier
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        text(
            text = message,
            style = captionTextStyle(
                TextStyle.Companion
            )
        )
    }
}
