/*
 * Wraps a year-month string that groups items by month and turns it into a localized month label.
 * The secondary constructor formats a timestamp with the same formatter that monthLabel parses
 * with, so keys built that way parse back. A null timestamp gives a null key.
 */
package at.mobility.tickets.model

import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextFactory
import datetime.DateFormats
import kotlinx.serialization.Serializable
import java.time.format.TextStyle
import java.time.OffsetDateTime
import java.time.YearMonth
import java.util.Locale

@Serializable
data class GroupingKey(val key: String?) {

    constructor(timestamp: OffsetDateTime?) : this(timestamp?.format(DateFormats.yearMonthFormatter))

    fun monthLabel(locale: Locale): UIText {
        // A null key yields an empty label. A non-null key that doesn't match the formatter makes
        // YearMonth.parse throw.
        return if (key == null) UITextFactory.fromString("") else {
            YearMonth.parse(key, DateFormats.yearMonthFormatter)
                .let { yearMonth ->
                    val monthLabel = yearMonth.month.getDisplayName(TextStyle.FULL, locale).lowercase()
                    // take first letter of the month label and make it title case
                    val month = monthLabel.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
                    // the year is only shown when it is not the current one
                    if (yearMonth.year != OffsetDateTime.now().year)
                        UITextFactory.fromString("$month ${yearMonth.year}")
                    else
                        UITextFactory.fromString(month)
                }
        }
    }
}
