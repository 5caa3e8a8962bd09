@file:JvmName("SimplePromoForms")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ticketing.Text
import app.ticketing.UIImage

/** Kotlin form of [SimplePromoKt.SimplePromo]: [text] under [title], and [buttonText] as the action that runs [onClick]. */
@Composable
fun SimplePromo(
    title: Text,
    buttonText: Text?,
    image: UIImage?,
    text: Text,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) = SimplePromoKt.SimplePromo(title, text, modifier, image, buttonText, onClick, currentComposer, 0, 0)
