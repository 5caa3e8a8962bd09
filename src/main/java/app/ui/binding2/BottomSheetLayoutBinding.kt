package app.ui.binding2

/** The sheet's binding (its list and footer) under the name the discount search sets it up by. */
typealias BottomSheetLayoutBinding = DefaultBottomSheetFragmentBinding
