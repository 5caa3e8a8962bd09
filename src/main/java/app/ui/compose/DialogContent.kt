@file:JvmName("DialogContentKt")

package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ticketing.UIImage

/**
 * A dialog's head, as GenericAlertDialogKt.alertDialogContent draws it: [image] above the bold [title] and the
 * [message]. The four parameters after [modifier] are the other version's header options; its only caller leaves
 * them at their defaults and this form does not use them.
 */
@Composable
fun dialogHeader(
    image: UIImage,
    title: app.ticketing.Text,
    message: app.ticketing.Text,
    modifier: Modifier = Modifier,
    option1: Int = 0,
    option2: Any? = null,
    option3: Float = 0f,
    option4: Any? = null,
) {
    Column(
        modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(image)
        Text(title, style = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold))
        Text(message)
    }
}
