package app.email

import androidx.activity.result.ActivityResult

/** What the e-mail app chooser hands back when it closes: the activity result of its intent. */
typealias OpenEmailResult = ActivityResult
