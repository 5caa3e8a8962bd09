package app.content

/** What a feedback step sends: a feedback message, or a request to delete the user (or their personal data). */
enum class FeedbackStepType {
    FEEDBACK,
    DELETE_USER
}
