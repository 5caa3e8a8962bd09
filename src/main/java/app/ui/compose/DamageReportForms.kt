@file:JvmName("DamageReportForms")

package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import action.ActionType
import app.model.Message
import app.ticketing.Text
import app.ticketing.UIImage
import partner.PartnerActionExecutor

// The Kotlin forms the damage report screen calls these composables by.

/** The banner of [message], its action run by [actionHandler] ([BannerKt.BannerMessage]). */
@Composable
fun Banner(message: Message, actionHandler: PartnerActionExecutor?) =
    BannerKt.BannerMessage(message, null, actionHandler, currentComposer, 0, 2)

/** A tertiary action row: [text] with the [image] icon and the accessory of [linkType]. */
@Composable
fun TertiaryAction(text: Text, modifier: Modifier = Modifier, image: UIImage?, linkType: ActionType, onClick: () -> Unit) =
    TertiaryActionKt.tertiaryActionBody(
        text, modifier, null, image, null, null, null, linkType, null, null, null, null, null, onClick,
        currentComposer, 0, 0, 32 or 64 or 256 or 512 or 1024 or 2048 or 4096,
    )

/** The sheet of a result screen: its title, the [contentMedia] and the footer ([SheetScaffold]). */
@Composable
fun BottomSheetScaffold(
    trackingData: app.tracking.TrackingData,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentMedia: @Composable () -> Unit,
    footer: @Composable () -> Unit = {},
) = SheetScaffold(trackingData, title, { contentMedia() }, footer, modifier)

/** The sheet's title header with its close button and separator ([BottomSheetHeaderKt.BottomSheetTitleHeader]). */
@Composable
fun BottomSheetTitleHeader(title: Text) =
    BottomSheetHeaderKt.BottomSheetTitleHeader(title, null, null, false, false, currentComposer, 0, 30)

/** The screen of [model], its actions run by [stepStatus] ([GenericUiKt.GenericUi]). */
@Composable
fun GenericUi(model: error.ui.GenericUiData, stepStatus: PartnerActionExecutor) =
    GenericUiKt.GenericUi(model, null, null, stepStatus, currentComposer, 0, 2 or 4)

/**
 * The sheet's footer ([BottomSheetFooterKt.BottomSheetFooter]); the tree's footer is flat and draws no divider, so
 * [elevated] and [showDivider] are drawn as their false.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun BottomSheetFooter(elevated: Boolean = false, showDivider: Boolean = false, content: @Composable ColumnScope.() -> Unit) =
    BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, app.compose.bridge.ComposableLambdaBridge.asFunction3(content), currentComposer, 0, 1 or 2 or 4 or 8)
