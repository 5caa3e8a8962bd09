/*
 * Shows a damage-report sheet where the user enters a subject and description, attaches one camera
 * photo and submits a DamageReport through the view model's submit action. Photos go from the
 * camera launcher into the view model's photo manager, and its photos state drives the photo rows,
 * the add button and whether submit is enabled. Camera use is gated on the CAMERA permission: a
 * grant starts the camera and a refusal shows a settings dialog. startCamera stores the target Uri
 * on the view model before launching, and the launcher callback later reads that same field.
 */
package app.damage.report

import timber.log.Timber
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import components.AddPhotoItem
import app.ui.compose.Banner
import app.ui.compose.BottomSheetFooter
import components.BottomSheetHeaderLayout
import components.ImageListItem
import components.PrimaryButton
import app.ui.compose.Separator
import app.ui.compose.SeparatorStyle
import components.SettingsDialog
import components.SheetScaffold
import app.ui.compose.TertiaryAction
import components.Text
import components.rememberSettingsDialogState
import inputs.TextInputField
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import links.LinkType
import locals.LocalActionHandler
import locals.LocalEventSink
import app.model.Message
import app.model.MessageType
import app.photo.PhotoModel
import app.photo.UploadState
import report.DamageReport
import resources.R
import steps.NavigationEvent
import steps.SheetEvent
import steps.stepViewModel
import ui.style.Colors
import theme.Spacing
import theme.body
import theme.heading
import app.tracking.Screens
import app.tracking.TrackingData
import transport.labelFor
import uicore.Image
import uicore.optionalText
import uicore.plainText
import uicore.resourceImage
import uicore.resourceText

/**
 * Keeps only photos whose upload state is Finished and returns their url values in input order;
 * Uploading, Failed and any other state are dropped. So two finished photos and one failed one
 * give a two-element list, and an empty input gives an empty list.
 */
fun collectPhotoPaths(photos: Iterable<PhotoModel>): List<String> =
    photos
        .map { it.uploadState }
        .filterIsInstance<UploadState.Finished>()
        .map { it.url }
@OptIn(ExperimentalPermissionsApi::class, ExperimentalFoundationApi::class)
@Composable
fun DamageReportScreen(
    modifier: Modifier = Modifier,
    viewModel: DamageReportViewModel = stepViewModel(),
) {
    val eventSink = LocalEventSink.current
    val actionHandler = LocalActionHandler.current
    val scope = rememberCoroutineScope()

    // TakePicture writes the picture to the Uri given to launch and returns only a Boolean, so the
    // callback relies on viewModel.photoUri still holding that Uri. On success the Uri goes to the
    // photo manager and the field is reset to Uri.EMPTY; on failure the field is left as it was
    // and only an error is logged.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            viewModel.photoManager.addPhoto(viewModel.photoUri)
            viewModel.photoUri = Uri.EMPTY
        } else {
            Timber.e("Failed to get photo")
        }
    }

    val settingsDialogState = rememberSettingsDialogState()

    // Runs with the user's answer after launchPermissionRequest. A refusal shows the settings
    // dialog, and a grant starts the camera at once, so the user does not need to tap the add
    // button a second time.
    val permissionHandler = rememberPermissionState("android.permission.CAMERA") { granted ->
        if (!granted) {
            settingsDialogState.show()
        } else {
            startCamera(viewModel, launcher)
        }
    }

    // The delegate reads and writes the state object held by the view model, so setting errorState
    // to null in the submit click also clears the value the view model exposes. It is remembered
    // once, so the same object is kept across recompositions.
    var errorState by remember { viewModel.errorState }
    // One requester links the description field and the add-photo item: focusing the description
    // scrolls the add-photo item into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // On a sent report its success screen is opened first and then a close event is posted; the
    // two events are posted in that order.
    val submitState = viewModel.submitAction.rememberState(
        onSuccess = { sent ->
            eventSink.post { SheetEvent.Open(viewModel.flowStep.createSuccessStep(sent as error.ui.GenericUiData)) }
            eventSink.post { SheetEvent.Close }
        },
    )
    // Collected only while the lifecycle is at least STARTED. Each new list recomposes the photo
    // rows, the add button's visibility and the submit button's enabled state.
    val photos by viewModel.photoManager.photos.collectAsStateWithLifecycle()

    SettingsDialog(
        settingsDialogState,
        resourceText(R.string.damage_report_permissions_camera_settings_description),
        resourceText(R.string.damage_report_permissions_settings_title),
    )

    SheetScaffold(
        TrackingData(
            screen = Screens.DamageReport,
            defaultDimensions = viewModel.flowStep.trackingDimensions,
        ),
        title = {
            BottomSheetHeaderLayout(
                viewModel.flowStep.headline ?: resourceText(R.string.shop_products_headline),
                subtitle = null,
            )
        },
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The banner stays visible while errorState is non-null, and a submit click clears
                // it.
                AnimatedVisibility(visible = errorState != null) {
                    Banner(
                        message = Message(optionalText(errorState?.message), MessageType.ERROR),
                        actionHandler = actionHandler,
                    )
                }
                // The heading is the transport's label and the flow step's subtitle joined by one
                // space.
                Text(
                    text = plainText(
                        "${labelFor(viewModel.flowStep.transport(), LocalContext.current)} ${viewModel.flowStep.subtitle()}",
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 5.dp),
                    style = TextStyle.heading,
                )
                Text(
                    text = resourceText(R.string.damage_report_description),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = TextStyle.body,
                )
                // These photos come from the flow step, not from the photo manager, so the link
                // appears only when the step already has reported photos, whatever is attached in
                // this sheet.
                if (viewModel.flowStep.photos().isNotEmpty()) {
                    Column {
                        Separator(style = SeparatorStyle(1f, true, Colors.outlineVariant, 1f))
                        TertiaryAction(
                            text = resourceText(R.string.action_reported_damages),
                            modifier = Modifier.fillMaxWidth(),
                            image = R.drawable.tertiary_damage_report.resourceImage(),
                            linkType = LinkType.INTERNAL,
                            onClick = {
                                eventSink.post {
                                    // The pushed screen gets the same photo list that made this
                                    // link visible.
                                    NavigationEvent.Push(
                                        viewModel.screenFactory.reportedDamagesScreen(viewModel.flowStep.photos()),
                                    )
                                }
                            },
                        )
                        Separator(style = SeparatorStyle(1f, true, Colors.outlineVariant, 1f))
                    }
                }
                // The subject is single-line and limited to 30 characters. A non-empty subject is
                // one of the two conditions for enabling submit.
                TextInputField(
                    value = viewModel.damageSubject,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 10.dp, end = 16.dp),
                    maxLength = 30,
                    singleLine = true,
                    placeholder = resourceText(R.string.damage_report_subject_title),
                    onValueChange = { viewModel.setDamageSubject(it) },
                )
                // The description has no length limit and is not needed for submit; an empty body
                // is sent as it is.
                TextInputField(
                    value = viewModel.damageBody,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(173.dp)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Each focus gain launches a new coroutine in the remembered
                                // scope, waits 300 ms and then asks for the add-photo item below
                                // this field to be brought into view.
                                scope.launch {
                                    delay(300L)
                                    bringIntoViewRequester.bringIntoView()
                                }
                            }
                        }
                        .padding(start = 16.dp, end = 16.dp),
                    singleLine = false,
                    placeholder = resourceText(R.string.damage_report_placeholder_description),
                    onValueChange = { viewModel.setDamageBody(it) },
                )
                // One row per photo in the manager's order; select and remove are both addressed
                // by photo id.
                photos.forEach { photo ->
                    PhotoItem(
                        photo = photo,
                        onClick = { viewModel.photoManager.selectPhoto(photo.id) },
                        onRemove = { viewModel.photoManager.removePhoto(photo.id) },
                    )
                }
                // The add button is shown only while no photo is attached
                AnimatedVisibility(
                    visible = photos.size < 1,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // The permission status is checked at click time, so a permission granted
                    // elsewhere opens the camera without a new request.
                    AddPhotoItem(
                        onClick = {
                            if (permissionHandler.status.isGranted) {
                                startCamera(viewModel, launcher)
                            } else {
                                permissionHandler.launchPermissionRequest()
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = Spacing.small)
                            .bringIntoViewRequester(bringIntoViewRequester),
                        text = resourceText(R.string.damage_report_image_description),
                    )
                }
            }
        },
        footer = {
            BottomSheetFooter(elevated = false) {
                // Submit is enabled only when the subject is non-empty and no photo is still
                // uploading. Failed photos do not block it, but collectPhotoPaths leaves them out,
                // so a report with one failed photo is sent with an empty path list.
                val submitEnabled = viewModel.damageSubject.isNotEmpty() &&
                    photos.none { it.uploadState is UploadState.Uploading }
                PrimaryButton(
                    text = resourceText(R.string.action_submit_damage),
                    state = submitState,
                    enabled = submitEnabled,
                    onClick = {
                        errorState = null
                        viewModel.submitAction.submit(
                            DamageReport(
                                viewModel.damageSubject,
                                viewModel.damageBody,
                                viewModel.flowStep.transport(),
                                viewModel.flowStep.subtitle(),
                                viewModel.flowStep.identifier(),
                                collectPhotoPaths(photos),
                            ),
                        )
                    },
                )
            }
        },
        modifier = modifier,
    )
}

/**
 * Asks the photo manager for a Uri through upload(), stores it in viewModel.photoUri and launches
 * the camera with it. The launcher callback in DamageReportScreen reads that field on success.
 * Both the add-button path and the permission-grant path call this.
 */
private fun startCamera(
    viewModel: DamageReportViewModel,
    cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
) {
    viewModel.photoUri = viewModel.photoManager.upload()
    cameraLauncher.launch(viewModel.photoUri)
}

@Composable
private fun PhotoItem(
    photo: PhotoModel,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Failed photos get the error tint. Finished, Uploading and any other state all get the
    // content tint.
    val tint = when (photo.uploadState) {
        is UploadState.Failed -> Colors.error
        is UploadState.Finished, is UploadState.Uploading -> Colors.content
        else -> Colors.content
    }
    // The label comes from the upload state. A remove callback is passed only for Failed photos,
    // while isRemovable is false only for Finished ones. The caller's modifier is chained after
    // the default width and padding.
    ImageListItem(
        text = photo.uploadState.label,
        image = Image.Local(photo.source),
        onClick = onClick,
        onRemove = if (photo.uploadState is UploadState.Failed) onRemove else null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = Spacing.small)
            .then(modifier),
        tint = tint,
        isRemovable = photo.uploadState !is UploadState.Finished,
    )
}
