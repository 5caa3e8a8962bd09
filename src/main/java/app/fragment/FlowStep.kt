package app.fragment

/** A step of a flow, under the name the membership create screen sends its steps by. */
typealias FlowStep = FragmentParcelable
