/*
 * Turns Markdown text into styled text in two forms: spannables set on classic TextViews, and
 * AnnotatedStrings for Compose. The spannable path delegates to buildSpannable. The Compose path
 * parses the input itself, with the strikethrough extension, and walks the node tree. Both paths
 * split on newlines, parse each trimmed line as its own document and rejoin the lines with single
 * newlines. In the Compose output, links carry their destination as a string annotation tagged
 * "url".
 */
@file:JvmName("MarkdownUtil")

package app.ticketing

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.node.Code
import org.commonmark.node.Document
import org.commonmark.node.Emphasis
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Link
import org.commonmark.node.Node
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.parser.Parser

fun TextView.setMarkdownText(rawText: String) {
    text = toSpannable(rawText)
    // LinkMovementMethod lets clickable spans in the text respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setMarkdownText(rawText: String, onLinkClickedAction: (String) -> Unit) {
    text = toSpannable(rawText, onLinkClickedAction)
    movementMethod = LinkMovementMethod.getInstance()
}

fun toSpannable(rawText: String): SpannableStringBuilder {
    return rawText.buildSpannable()
}

fun toSpannable(rawText: String, onLinkClickedAction: (String) -> Unit): SpannableStringBuilder {
    return rawText.buildSpannable(onLinkClickedAction)
}

/**
 * linkColor defaults to the theme's primary color, and reading the theme requires a composable
 * context.
 */
@Composable
@JvmName("buildMarkdownAnnotatedString")
fun buildMarkdownAnnotatedString(
    rawText: String, linkColor: Color = MaterialTheme.colorScheme.primary
): AnnotatedString {
    val parser = Parser.builder().extensions(listOf(StrikethroughExtension.create())).build()
    val lines = rawText.split("\n")
    // Trimming removes leading spaces, so an indented line is parsed as a paragraph and not as an
    // indented code block.
    val documents = lines.map { parser.parse(it.trim()) as Document }
    return buildAnnotatedString {
        documents.forEachIndexed { i, document ->
            var node = document.firstChild
            while (node != null) {
                appendNode(node, linkColor)
                node = node.next
            }
            // The newline goes only between lines, so "a\nb" yields "a", a newline and then "b",
            // with no trailing break.
            if (i < documents.size - 1) {
                append("\n")
            }
        }
    }
}

/**
 * Appends the rendered children of node and recurses into container nodes; each pushStyle has a
 * matching pop, so every style covers only that child's text.
 */
private fun AnnotatedString.Builder.appendNode(node: Node, linkColor: Color) {
    var child = node.firstChild
    while (child != null) {
        // A child of any type not listed here is skipped together with all of its descendants.
        when (child) {
            is Paragraph -> {
                appendNode(child, linkColor)
            }

            is Text -> {
                append(child.literal)
            }

            is Emphasis -> {
                pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                appendNode(child, linkColor)
                pop()
            }

            is StrongEmphasis -> {
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                appendNode(child, linkColor)
                pop()
            }

            is Code -> {
                pushStyle(SpanStyle(fontFamily = FontFamily.Monospace))
                append(child.literal)
                pop()
            }

            is Strikethrough -> {
                pushStyle(SpanStyle(textDecoration = TextDecoration.LineThrough))
                appendNode(child, linkColor)
                pop()
            }

            is SoftLineBreak -> {
                // Soft breaks become real newlines, not spaces.
                append("\n")
            }

            is HardLineBreak -> {
                append("\n")
            }

            is Link -> {
                pushStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline))
                // A tap handler can look up the destination by the tag "url" at the tapped offset;
                // the two pops then undo the annotation first and the style second.
                pushStringAnnotation("url", child.destination)
                appendNode(child, linkColor)
                pop()
                pop()
            }
        }
        child = child.next
    }
}
