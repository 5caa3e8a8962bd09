@file:JvmName("ProgressIndicatorKt")

package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's loading indicator: a spinner of [sizeDp] in the middle of [modifier]'s space. */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier, sizeDp: Int = 40) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(sizeDp.dp))
    }
}
