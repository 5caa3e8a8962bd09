package app.photo

/** The damage report's photo manager: the tree's photo gateway (PhotoUploadQueue), under the name the report uses. */
typealias PhotoManager = PhotoGateway
