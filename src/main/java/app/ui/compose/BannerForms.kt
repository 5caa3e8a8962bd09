@file:JvmName("BannerForms")

package app.ui.compose

import action.ActionButtonConfiguration
import app.ticketing.Text
import com.airbnb.epoxy.ModelCollector

/** Kotlin form of [BannerKt.banner] for an error message with an optional action button. */
fun ModelCollector.errorBanner(
    id: String,
    buttonStyle: ButtonStyle,
    text: Text,
    actionBtn: ActionButtonConfiguration? = null,
) = BannerKt.banner(this, id, buttonStyle, text, actionBtn, null)

/** Kotlin form of [BannerKt.banner] for a message banner in [style] without an action button. */
fun ModelCollector.banner(id: String, style: ButtonStyle, text: Text) =
    BannerKt.banner(this, id, style, text, null, null)

/** The banner view's styles, as the SMS-code screen names them: each is shown in its [ButtonStyle]. */
object BannerView {
    enum class Style(val buttonStyle: ButtonStyle) {
        ERROR(ButtonStyle.ButtonError.INSTANCE),
    }
}

/** A banner of [message] in [buttonStyle], added to [controller] ([banner]); the SMS-code screen's error banner. */
fun Banner(controller: ModelCollector, id: String, buttonStyle: BannerView.Style, message: Text) =
    controller.banner(id, buttonStyle.buttonStyle, message)

/** The neutral outlined banner style, under the name the quick links list passes it by. */
val ButtonNeutralOutline: ButtonStyle
    get() = ButtonStyle.ButtonNeutralOutline.INSTANCE

/** A banner of [text] in [style] ([banner]), as the address form adds its error. */
fun ModelCollector.addBanner(id: String, style: ButtonStyle, text: Text) = banner(id, style, text)

/** A banner of [text] in [style] ([banner]), as the help step adds its error. */
fun ModelCollector.BannerCompose(id: String, style: ButtonStyle, text: Text) = banner(id, style, text)
