package app.ui.errors

/** How an error row of a loadable list looks; every caller so far leaves it at its default (null). */
class ErrorStyle
