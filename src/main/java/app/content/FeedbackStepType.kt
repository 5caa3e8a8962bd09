package app.content

/** What a feedback step sends: a feedback message, or a request to delete the user (or their personal data): [RequestType] under another name. */
typealias FeedbackStepType = RequestType
