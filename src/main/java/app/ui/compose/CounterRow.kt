package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ticketing.Text

/**
 * A row that counts something (the extras picker's bikes and pets): its [title] and [subtitle], the [value] and a
 * minus and a plus that change it within [range] through [onValueChange].
 */
@Composable
fun CounterRow(title: Text, subtitle: Text?, value: Int, range: IntRange, onValueChange: (Int) -> Unit) {
    val context = LocalContext.current
    val name = title.toCharSequence(context).toString()
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            BasicText(name)
            subtitle?.let { BasicText(it.toCharSequence(context).toString()) }
        }
        BasicText("−", Modifier.semantics { contentDescription = "$name −" }
            .clickable(enabled = value > range.first) { onValueChange(value - 1) }.padding(8.dp))
        BasicText(value.toString(), Modifier.padding(8.dp))
        BasicText("+", Modifier.semantics { contentDescription = "$name +" }
            .clickable(enabled = value < range.last) { onValueChange(value + 1) }.padding(8.dp))
    }
}

/** A line between rows in [style] (its height). */
@Composable
fun HorizontalSeparator(style: SeparatorStyle) = Spacer(Modifier.fillMaxWidth().height(androidx.compose.ui.unit.Dp(style.height)))
