@file:JvmName("TitledScreenForms")

package screens.flows

import app.ticketing.Text
import content.blocks.Markup

private typealias Screen = TitledScreen

/** A titled screen showing [content] under [title], without a subtitle. */
fun TitledScreen(title: Text, content: Markup): TitledScreen = Screen(title, null, content)
