package app.flow.di

import app.device.util.EmailContent
import app.fragment.ResponseRelay
import app.ticketing.Text
import content.blocks.Markup
import screens.flows.TitledScreen

/*
 * The forms the ticketing flow controller calls under the argument names of another version:
 * each one calls the class or member of this tree.
 */

/** Hands [step] to the screen behind the relay. */
fun ResponseRelay.show(step: Any) {
    exchange(step)
}

/** The mail to [to] with [subject] and [body]. */
fun EmailContent(to: String, subject: Text, body: Text): EmailContent = EmailContent(to, subject, body, null)

/** The screen of [markup] under [title]; [navigationTitle] is its subtitle. */
fun TitledScreen(title: Text, navigationTitle: String?, markup: Markup): TitledScreen = TitledScreen(title, navigationTitle, markup)

/** The extension of a rental from [currentTime] up to [maxEndTime], on the partner's page [navTitle]. */
fun EvvaNiaArgs(currentTime: java.time.OffsetDateTime, maxEndTime: java.time.OffsetDateTime, navTitle: String): app.nav.args.EvvaNiaArgs =
    app.nav.args.EvvaNiaArgs(currentTime, maxEndTime, navTitle)
