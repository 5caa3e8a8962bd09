package settings.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The profile screen that ProfileFlow shows: its title header (ProfileScreenComposables) on top.
 */
@Composable
fun ProfileScreen(modifier: Modifier = Modifier, onDismiss: (() -> Unit)? = null) {
    Column(modifier) {
        ProfileScreenComposables.profileTitleLambda.invoke(currentComposer, 0)
    }
}
