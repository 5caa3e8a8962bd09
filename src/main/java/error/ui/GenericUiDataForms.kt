package error.ui

import app.ticketing.Text
import app.ticketing.UIImage

/** A [GenericUiData] page without actions: the form the redeem form builds its explanations with. */
fun GenericUiData(pageTitle: Text?, title: Text?, message: Text?, image: UIImage?): GenericUiData =
    GenericUiData(pageTitle, title, message, image, null, null)

/** A [GenericUiData] page titled [title], saying [description] under [icon], with [action] as its inline action. */
fun GenericUiData(title: Text?, description: Text?, icon: UIImage?, action: action.Action?): GenericUiData =
    GenericUiData(null, title, description, icon, action, null)

/** This page as an alert dialog: its image, title and message, its inline action and its actions as buttons. */
fun GenericUiData.toUiModel(): app.model.AlertDialogContent =
    app.model.AlertDialogContent(image, title, message ?: Text.Plain(""), emptyList<Any>(), inlineAction,
        null, null, null, null, null, null, null, null, actions)
