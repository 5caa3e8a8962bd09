@file:JvmName("TextKt")

package app.ui.compose

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// The app's text composable: draws an app.ticketing.Text (resolved through its own annotate, so markdown,
// links and colours keep their styles) with material3 Text. Parameters follow the decompiled callers'
// argument order and default masks; selectable wraps the text in a SelectionContainer, heading marks it
// as a heading for accessibility.
@Composable
@JvmName("text")
fun text(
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
) {
    val annotated = text.annotate(LocalContext.current, currentComposer, 0)
    val textModifier = if (heading) modifier.semantics { heading() } else modifier
    val draw = @Composable {
        Text(annotated, textModifier, color, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight,
            fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration, textAlign = textAlign,
            lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines,
            inlineContent = inlineContent ?: emptyMap(), onTextLayout = onTextLayout ?: {}, style = style)
    }
    if (selectable) SelectionContainer { draw() } else draw()
}

// The redactable text of the headers and summaries: [text], covered by a placeholder while LocalRedacted is on
// (same parameters and order as [text]).
@Composable
@JvmName("redactableTextBody")
fun redactableTextBody(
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
) = redactable(modifier) {
    text(text, Modifier, selectable, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent, onTextLayout, style, heading)
}

// The app's text composable under the name the Kotlin callers of this package use: [text] with the material3
// Text parameters they pass.
@Composable
@JvmName("Text")
fun Text(
    text: app.ticketing.Text,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = text(text, modifier, color = color, textAlign = textAlign, onTextLayout = onTextLayout, style = style)

// Sets the redaction mode (LocalRedacted) for [content], so the redactable texts below it follow [redacted]
// (the route summary's Epoxy model).
@Composable
@JvmName("provideRedactionMode")
fun provideRedactionMode(redacted: Boolean, content: @Composable () -> Any?) {
    androidx.compose.runtime.CompositionLocalProvider(locals.LocalRedacted provides redacted) { content() }
}

// [provideRedactionMode] under the name the ticketing loading placeholder calls: its placeholder content is drawn
// redacted.
@Composable
@JvmName("Themed")
fun Themed(redacted: Boolean, content: @Composable () -> Any?) = provideRedactionMode(redacted, content)

/** A line of [text] laid out with [modifier] (the passenger details' delete link). */
@Composable
fun StyledText(text: app.ticketing.Text, modifier: Modifier) =
    androidx.compose.foundation.text.BasicText(text.toCharSequence(LocalContext.current).toString(), modifier)
