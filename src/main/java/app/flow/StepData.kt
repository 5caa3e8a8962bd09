package app.flow

import app.fragment.FragmentParcelable

/** A step whose data a content fragment reads from its "KEY_FLOW_STEP" argument (the feedback step). */
interface StepData : FragmentParcelable
