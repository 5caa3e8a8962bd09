package app.flow

import app.fragment.FragmentParcelable

/** A flow's step, as the ride's steps read their own from their arguments. */
typealias FlowStep = FragmentParcelable
