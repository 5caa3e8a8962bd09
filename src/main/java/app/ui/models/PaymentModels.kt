package app.ui.models

/** The spacer row of the payment screens: a [LegacySpaceModel] whose height is a dimension resource. */
typealias Space = LegacySpaceModel

/** The thin separator line of the payment screens. */
typealias Separator = SeparatorModel2

/** The spacer row of the payment list (its height a dimension resource). */
typealias SpaceModel = LegacySpaceModel
