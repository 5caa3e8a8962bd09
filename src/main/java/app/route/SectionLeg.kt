package app.route

/** A part of a section from one stop ([start]) to the next ([end]). */
data class SectionLeg(val start: SectionEndpoint, val end: SectionEndpoint)
