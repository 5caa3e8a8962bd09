package datetime

import java.time.format.DateTimeFormatter

/** Shared date formats (GroupingKey keys archived tickets by month). */
object DateFormats {
    val yearMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
}
