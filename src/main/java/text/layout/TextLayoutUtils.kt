/*
 * Helpers that measure a TextLayout's extra vertical space, returning top and bottom sizes packed
 * into one PackedPaddings value. One helper reads padding from EllipsisSpan instances found in the
 * text. Another compares the ink bounds of the first and last lines with their ascent and descent.
 * The last builds font metrics for an empty last line from a one-character layout. A zero pair is
 * always returned as the shared emptyMetrics.
 */
package text.layout

import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import kotlin.math.abs
import kotlin.math.max
import style.EllipsisSpan

internal val helper = TextLayoutHelper()

/**
 * Packs to 0 and is returned whenever both sizes are zero.
 */
internal val emptyMetrics = packSizes(0, 0)

/** Pack two 32-bit sizes into one 64-bit value. */
internal fun packSizes(w: Int, h: Int): PackedPaddings =
    PackedPaddings((h.toLong() and 0xFFFFFFFFL) or (w.toLong() shl 32))

public fun TextLayout.ellipsisFontMetrics(paint: TextPaint, paraDir: TextDirectionHeuristic, ellipsizedSpans: Array<EllipsisSpan>): Paint.FontMetricsInt? =
    buildEllipsisFontMetrics(paint, paraDir, ellipsizedSpans)

public fun TextLayout.getSpanPadding(ellipsizedSpans: Array<EllipsisSpan>): PackedPaddings =
    computeSpanPadding(ellipsizedSpans)

public fun TextLayout.getSpans2(): Array<EllipsisSpan> = collectSpans()

public fun TextLayout.getLinePadding(): PackedPaddings = computeLinePadding()

private fun TextLayout.buildEllipsisFontMetrics(
    paint: TextPaint,
    paraDir: TextDirectionHeuristic,
    ellipsizedSpans: Array<EllipsisSpan>
): Paint.FontMetricsInt? {
    val lastLine = lineCount - 1

    // Metrics are built only when the last line holds no characters and there is at least one span
    // to copy its style from.
    if (
        layout.getLineStart(lastLine) == layout.getLineEnd(lastLine) &&
        ellipsizedSpans.isNotEmpty()
    ) {
        // An empty last line is measured with a zero-width space carrying the first span.
        val text = "\u200B"
        val spannable = SpannableString(text)

        val firstEllipsized = ellipsizedSpans.first()
        // This equals isLeading && lastLine == 0, so a leading span keeps its leading flag only
        // when the empty line is the first line.
        val leading =
            if (lastLine != 0 && firstEllipsized.isLeading) false else firstEllipsized.isLeading

        spannable.setSpan(
            firstEllipsized.createSpan(
                0,
                spannable.length,
                leading
            ),
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val layout =
            RentalAction.create(
                spannable,
                paint,
                Int.MAX_VALUE,
                0,
                spannable.length,
                paraDir,
                includePadding = includePadding,
                useFallbackLineSpacing = fallbackLineSpacing
            )

        return Paint.FontMetricsInt().apply {
            ascent = layout.getLineAscent(0)
            descent = layout.getLineDescent(0)
            top = layout.getLineTop(0)
            bottom = layout.getLineBottom(0)
        }
    }

    return null
}

private fun TextLayout.computeSpanPadding(
    ellipsizedSpans: Array<EllipsisSpan>
): PackedPaddings {
    var topPadding = 0
    var bottomPadding = 0

    // Only negative paddings count, each as a magnitude: spans with top paddings -3, -7 and 2 give
    // 7.
    for (it in ellipsizedSpans) {
        if (it.topPadding < 0) {
            topPadding = max(topPadding, abs(it.topPadding))
        }

        if (it.bottomPadding < 0) {
            bottomPadding = max(bottomPadding, abs(it.bottomPadding))
        }
    }

    return if (
        topPadding != 0 ||
        bottomPadding != 0
    ) {
        packSizes(topPadding, bottomPadding)
    } else {
        emptyMetrics
    }
}

private fun TextLayout.collectSpans(): Array<EllipsisSpan> {
    // Plain text cannot carry spans, so it yields no paddings downstream.
    if (text !is Spanned) {
        return emptyArray()
    }

    val spans =
        (text as Spanned).getSpans(
            0,
            text.length,
            EllipsisSpan::class.java
        )

    return if (spans.isEmpty()) {
        emptyArray()
    } else {
        spans
    }
}

/**
 * Codes 0 to 5 map in order; any other value falls back to FIRSTSTRONG_LTR.
 */
public fun Int.toTextDirectionHeuristic(): TextDirectionHeuristic =
    when (this) {
        0 -> TextDirectionHeuristics.LTR
        1 -> TextDirectionHeuristics.RTL
        2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
        3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
        4 -> TextDirectionHeuristics.ANYRTL_LTR
        5 -> TextDirectionHeuristics.LOCALE
        else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    }

private fun TextLayout.computeLinePadding(): PackedPaddings {
    // Measured only when neither font padding nor fallback line spacing is applied.
    if (!includePadding && !isFallbackLineSpacingApplied()) {
        val paint = layout.paint
        val text = layout.text
        var bounds = TextBounds.measure(
            paint,
            text,
            layout.getLineStart(0),
            layout.getLineEnd(0)
        )

        val ascent = layout.getLineAscent(0)
        // Ascent is negative above the baseline, so ink at -24 against an ascent of -20 gives a
        // top padding of 4; otherwise the layout's own top padding is used.
        val topPadding =
            if (bounds.top < ascent) {
                ascent - bounds.top
            } else {
                layout.topPadding
            }

        // A single line reuses the first line's bounds for the bottom.
        if (lineCount != 1) {
            bounds = TextBounds.measure(
                paint,
                text,
                layout.getLineStart(lineCount - 1),
                layout.getLineEnd(lineCount - 1)
            )
        }

        val descent = layout.getLineDescent(lineCount - 1)
        // With a descent of 5 and ink reaching 8, the bottom padding is 3.
        val bottomPadding =
            if (bounds.bottom > descent) {
                bounds.bottom - descent
            } else {
                layout.bottomPadding
            }

        if (
            topPadding != 0 ||
            bottomPadding != 0
        ) {
            return packSizes(topPadding, bottomPadding)
        }
    }

    return emptyMetrics
}

/**
 * True only when the line has at least one ellipsized character.
 */
public fun Layout.hasEllipsis(line: Int): Boolean =
    getEllipsisCount(line) > 0
