package app.steps

import app.fragment.FragmentParcelable

/** A step of a flow under the name the profile's redeem form uses: the tree's [FragmentParcelable]. */
typealias FlowStep = FragmentParcelable
