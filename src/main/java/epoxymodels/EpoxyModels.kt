package epoxymodels

/** The special action row, under the name the GallaRex step builds it by. */
typealias ActionModel = app.ui.models.ActionModel

/** What a screen's list controller asks of its view model (the models it builds), under the name the GallaRex step implements it by. */
typealias ControllerModels = app.ui.models.ScreenCallbacks
