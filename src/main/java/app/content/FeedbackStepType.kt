package app.content

/** What a feedback step sends: a feedback message, or a request to delete the user (or their personal data); the first commit's [RequestType]. */
typealias FeedbackStepType = RequestType
