/*
 * Renders Markdown, including strikethrough, into one styled spannable by parsing each input line
 * as a separate document and rejoining the rendered lines with newlines.
 */
package app.ticketing

import android.text.SpannableStringBuilder
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.node.Document
import org.commonmark.parser.Parser

internal fun String.buildSpannable(
    onLinkClickedAction: ((String) -> Unit)? = null
): SpannableStringBuilder {
    val parser = Parser.builder().extensions(listOf(StrikethroughExtension.create())).build()
    val lines = split("\n")
    // Each line is trimmed and parsed alone, so no Markdown block can span two lines.
    val documents = lines.map { parser.parse(it.trim()) as Document }
    return documents.map { document ->
        val renderer = SpanRenderer(onLinkClickedAction)
        renderer.render(document)
        renderer.builder
    }.joinTo(SpannableStringBuilder(), "\n", "", "", -1, "")
}
