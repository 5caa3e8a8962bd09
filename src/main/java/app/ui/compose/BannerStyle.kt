package app.ui.compose

/** The message banner styles by the names the list builders give them: each is the [ButtonStyle] the banner draws with. */
object BannerStyle {
    object Type {
        val INFO: ButtonStyle = ButtonStyle.ButtonInfo.INSTANCE
    }
}

/** The banner styles under the names the e-mail verification screen gives them. */
object Banner {
    object Style {
        val ERROR: ButtonStyle = ButtonStyle.ButtonError.INSTANCE

        /** A banner without a style of its own: the neutral one (the birthday step's date error). */
        val NONE: ButtonStyle = ButtonStyle.ButtonNeutral.INSTANCE
    }
}
