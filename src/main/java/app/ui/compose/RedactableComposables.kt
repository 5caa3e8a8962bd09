/*
 * Both functions are thin forwarders that pass every argument, in the same order, to functions in
 * TextKt and add no logic of their own. The @JvmName annotations fix the JVM method names so that
 * Java-style callers can find them. The redaction flag set by ProvideRedaction reaches a
 * RedactableText only when that text is composed inside the content it wraps.
 */
@file:JvmName("RedactableComposables")

package app.ui.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// The redaction pieces under the names the offer summary card calls: ProvideRedaction sets the redaction mode for
// its content ([provideRedactionMode]); RedactableText is [redactableTextBody] (the text, covered by a placeholder
// while redacted), same parameters and masks.

@Composable
@JvmName("ProvideRedaction")
fun ProvideRedaction(redacted: Boolean, content: @Composable () -> Any?) = provideRedactionMode(redacted, content)

/**
 * Parameters and defaults match redactableTextBody one for one and are passed by position, so any
 * added, removed or reordered parameter there must be changed here too. The modifier goes to the
 * redaction wrapper, while the inner text is given a fresh Modifier.
 */
@Composable
@JvmName("RedactableText")
fun RedactableText(
    text: app.ticketing.Text,
    modifier: Modifier = Modifier,
    selectable: Boolean = false,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
    heading: Boolean = false,
) = redactableTextBody(text, modifier, selectable, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent, onTextLayout, style, heading)
