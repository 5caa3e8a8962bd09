package authentication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Kotlin entry to the Java composable [AuthenticationScreenKt.AuthenticationScreen]; a modifier not given keeps its default. */
@Composable
internal fun AuthenticationScreen(viewModel: AuthViewModel, modifier: Modifier = Modifier) {
    AuthenticationScreenKt.AuthenticationScreen(viewModel, modifier, currentComposer, 0, 0)
}
