package app.device.util

import android.util.Patterns

/**
 * Checks the syntax of an e-mail address the user typed.
 */
object EmailValidator {
    @JvmStatic
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/** The address as it is sent: without the blanks around it that typing or pasting leaves. */
fun sanitizeEmail(email: String): String = email.trim()
