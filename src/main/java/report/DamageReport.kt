package report

/** The damage report the screen sends: the tree's report (subject, body, provider, provider id, context, pictures). */
typealias DamageReport = app.report.Report
