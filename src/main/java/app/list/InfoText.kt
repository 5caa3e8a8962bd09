package app.list

import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ticketing.Text
import com.airbnb.epoxy.ModelCollector
import items.composableItem

/** A row of informational [text] (e.g. where a ticket was sent), laid out with [modifier]. */
fun ModelCollector.infoText(id: String, text: Text, modifier: Modifier = Modifier) =
    composableItem(id) {
        BasicText(text.toCharSequence(LocalContext.current).toString(), modifier)
    }
