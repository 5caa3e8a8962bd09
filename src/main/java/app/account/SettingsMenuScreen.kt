/*
 * Renders the account settings menu as a sheet: a header built from the signed-in user and any B2B
 * payment option, followed by a column of menu rows that each open a step through the local
 * navigator. The screen reads three observed streams from SettingsMenuViewModel (user, B2B option
 * and ticket badge), so the column recomposes whenever any of them changes. The tickets, profile
 * and discounts rows go through the view model's login guard before their step opens, while the
 * other rows open their step directly. Partner-action deeplinks are intercepted and executed here
 * rather than being forwarded.
 */
package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tracking.Screen
import app.tracking.Screens
import app.tracking.TrackingData
import app.tracking.Analytics
import app.deeplink.Deeplink
import app.deeplink.DeeplinkFilter
import app.flow5.ViewEvent
import app.flow5.flowViewModel
import app.flow5.showSteps
import app.payment2.PaymentOptionDetails
import app.payment2.DefaultScreen.INSTANCE as PaymentOptionsStep
import app.payment2.PaymentReference
import app.resources.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.settings.compose.SettingsHeader
import app.settings.flows.AboutFlow.instance as AboutFlow
import app.settings.flows.AppPreferencesFlowStep.INSTANCE as AppPreferencesFlowStep
import app.settings.flows.DevSettingsFlowStep
import app.settings.flows.ApplicationSettingsFlow as DiscountsStep
import app.settings.flows.HelpPageRoute.INSTANCE as FeedbackStep
import app.settings.flows.ProfileFlow.instance as ProfileFlow
import app.steps.LocalNavigator
import app.steps.LocalPartnerActionExecutor
import app.steps.interceptDeeplinkFromLocal
import app.ticketing.Text
import app.ticketing.UIImage
import app.ticketing.rawText
import app.ticketing.resourceText
import app.ticketing.tintedImage
import app.tickets.step.TicketsStep
import app.ui.compose.Separator
import app.ui.compose.SeparatorStyle
import app.ui.compose.SheetScaffold
import app.ui.compose.SimplePromo
import settings.ui.SettingsMenuItem
import ui.style.ColorParser

@Composable
fun SettingsMenuScreen(
    modifier: Modifier = Modifier,
    viewModel: SettingsMenuViewModel = flowViewModel()
) {
    // The user starts as null until the first emission, so every header value derived from it
    // falls back to its default until then.
    val user by viewModel.user.observeAsState(null)
    // This is collected as a Flow while the other two are observed as LiveData; until it emits,
    // the header shows the non-budget placeholder and has no title or subtitle.
    val b2bOption by viewModel.b2bPaymentOption.collectAsState(null)
    val hasTicketBadge by viewModel.hasTicketBadge.observeAsState(false)
    val navigator = LocalNavigator.current
    // This can be null, and a partner deeplink is then still consumed without executing anything.
    val partnerActions = LocalPartnerActionExecutor.current

    // Partner action deeplinks are consumed here instead of being passed on
    interceptDeeplinkFromLocal(DeeplinkFilter { deeplink ->
        if (deeplink is Deeplink.PartnerAction) {
            // Returning true marks the deeplink as handled, so it is not passed on.
            partnerActions?.execute(deeplink.partnerId, deeplink.action)
            true
        } else {
            // Returning false lets every other deeplink continue to whatever handles it next.
            false
        }
    })

    // The tracking data ties this sheet to the settings menu screen id with the "settings"
    // category, and only the third slot carries content.
    SheetScaffold(
        TrackingData(Screen(Screens.settingsMenu.id), "settings"),
        {},
        {
            Column {
                // A null or blank first name falls back to the nameless header; for example, a
                // first name of "  " fails takeIf and selects settings_header_without_name.
                val headline = user?.firstName?.takeIf { it.isNotBlank() }
                    ?.let { Text.Formatted(StringResourceIds.settings_header_with_name, it) }
                    ?: resourceText(StringResourceIds.settings_header_without_name)
                val title = b2bOption?.budget?.title?.let { rawText(it) }
                // A › character is appended to the subtitle, so "Budget left" is shown as "Budget
                // left›".
                val subtitle = b2bOption?.budget?.subtitle?.let { rawText(it + "\u203a") }
                val description = user?.profileDescription
                // The budget artwork is chosen whenever a budget exists, even if that budget has
                // no image of its own.
                val placeholder = UIImage.Resource(
                    if (b2bOption?.budget != null) DrawableIds.profile_artwork_for_budget else DrawableIds.artwork_profile
                )
                val image = b2bOption?.budget?.image
                // A missing colorHex gives Color.Unspecified.
                val backgroundColor = b2bOption?.budget?.colorHex?.let { ColorParser.parse(it) } ?: Color.Unspecified

                // Tapping the header does nothing without a B2B option; with one, it opens the
                // details for that exact option.
                SettingsHeader(
                    title = title,
                    subtitle = subtitle,
                    image = image,
                    description = description,
                    backgroundColor = backgroundColor,
                    placeholder = placeholder,
                    headline = headline,
                    onClick = {
                        b2bOption?.let { option ->
                            navigator.showSteps(PaymentOptionDetails(PaymentReference.PaymentOptionReference(option)))
                        }
                    }
                )

                // The badge follows hasTicketBadge, which is false until the LiveData emits, and
                // the login guard receives the view model rather than the navigator.
                SettingsMenuItem(
                    title = Text.Resource(StringResourceIds.settings_label_tickets),
                    icon = tintedImage(DrawableIds.profile_ticket, ColorRes.colorAction, UIImage.TintMode.TINT),
                    showBadge = hasTicketBadge,
                    onClick = {
                        viewModel.loginGuard.requireLogin(Screens.settingsMenu.id, viewModel, TicketsStep(null))
                    }
                )
                Separator(style = SeparatorStyle.Section)
                // The profile flow opens only through the login guard, which receives the
                // navigator and this screen's id.
                SettingsMenuItem(
                    title = Text.Resource(StringResourceIds.profile_title),
                    icon = tintedImage(DrawableIds.profile_personal_data, ColorRes.colorAction, UIImage.TintMode.TINT),
                    onClick = {
                        viewModel.loginGuard.requireLogin(Screens.settingsMenu.id, navigator, ProfileFlow)
                    }
                )
                // Payment options open with no login check.
                SettingsMenuItem(
                    title = Text.Resource(StringResourceIds.settings_label_payment_options),
                    icon = tintedImage(DrawableIds.profile_payment_options, ColorRes.colorAction, UIImage.TintMode.TINT),
                    onClick = {
                        navigator.showSteps(PaymentOptionsStep)
                    }
                )
                // A new discounts flow instance is built on every tap.
                SettingsMenuItem(
                    title = Text.Resource(StringResourceIds.settings_label_discounts_and_memberships),
                    icon = tintedImage(DrawableIds.profile_discounts, ColorRes.colorAction, UIImage.TintMode.TINT),
                    onClick = {
                        viewModel.loginGuard.requireLogin(Screens.settingsMenu.id, navigator, DiscountsStep())
                    }
                )

                // The promo block, including its leading separator, appears only when the user
                // carries a promo, so no empty section is left behind.
                val promo = user?.promo
                if (promo != null) {
                    Separator(style = SeparatorStyle.Section)
                    SimplePromo(
                        title = promo.title,
                        buttonText = promo.buttonText,
                        image = promo.image,
                        text = promo.text,
                        onClick = {
                            if (promo.trackingEvent.isNotBlank()) {
                                // The analytics event is sent only for a non-blank tracking event,
                                // but the promo link opens on every tap.
                                viewModel.analytics.event(promo.trackingEvent)
                                    .category("settings")
                                    .screen(Screens.settingsMenu.id)
                                    .send()
                            }
                            navigator.navigate(ViewEvent.OpenUrl(promo.link))
                        }
                    )
                }

                Separator(style = SeparatorStyle.Section)
                // The provider builds the B2B step at tap time, not when the screen is composed.
                SettingsMenuItem(
                    title = Text.Resource(StringResourceIds.settings_label_b2b),
                    icon = tintedImage(DrawableIds.profile_b2b, ColorRes.colorAction, UIImage.TintMode.TINT),
                    onClick = {
                        navigator.showSteps(viewModel.b2bStepProvider.createStep())
                    }
                )
                Separator(style = SeparatorStyle.Section)
                // This row sends the "feedback opened" event before it shows the feedback step.
                SettingsMenuItem(
                    title = Text.Resource(StringResourceIds.settings_label_help_feedback),
                    onClick = {
                        viewModel.analytics.event("feedback opened")
                            .category("settings")
                            .screen(Screens.settingsMenu.id)
                            .send()
                        navigator.showSteps(FeedbackStep)
                    }
                )
                SettingsMenuItem(
                    title = Text.Resource(StringResourceIds.settings_label_settings),
                    onClick = {
                        navigator.showSteps(AppPreferencesFlowStep)
                    }
                )
                SettingsMenuItem(
                    title = Text.Resource(StringResourceIds.settings_label_about_this_app),
                    onClick = {
                        navigator.showSteps(AboutFlow)
                    }
                )
                // Debug settings are hidden in release builds unless explicitly enabled
                if (!viewModel.buildInfo.isRelease || viewModel.buildInfo.isDebugMenuEnabled) {
                    // The row appears in every non-release build, and in release builds only when
                    // the debug menu is enabled; its title is raw text, not a string resource.
                    SettingsMenuItem(
                        title = Text.Raw("Debug Settings"),
                        onClick = {
                            navigator.showSteps(DevSettingsFlowStep())
                        }
                    )
                }
            }
        },
        {},
        modifier
    )
}
