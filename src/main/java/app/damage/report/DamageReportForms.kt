package app.damage.report

import android.graphics.Bitmap
import android.net.Uri
import app.device.util.JsonPayload
import app.flow.FlowProvider
import app.fragment.FragmentParcelable
import app.loading.AsyncActionHandler
import app.photo.PhotoGateway
import app.photo.PhotoModel
import app.photo.UploadState
import app.report.Report
import app.route.ui.DamageReportStep
import app.ticketing.Text
import app.ticketing.damages.DamagesStep
import app.tracking.TrackingKey
import error.ui.GenericUiData
import kotlinx.coroutines.flow.StateFlow

// The names the damage report screen and its view model read, over the tree's step, photo gateway and flows.

/** The photos taken so far, with their upload states. */
@Suppress("UNCHECKED_CAST")
val PhotoGateway.events: StateFlow<List<PhotoModel>>
    get() = observeEvents() as StateFlow<List<PhotoModel>>

/** [events] under the name the screen reads. */
val PhotoGateway.photos: StateFlow<List<PhotoModel>>
    get() = events

/** Adds the photo at [uri] and starts its upload. */
fun PhotoGateway.addPhoto(uri: Uri) = addPhoto(uri, UploadState.Uploading.INSTANCE)

/** A new empty file for the camera to write the next photo into. */
fun PhotoGateway.upload(): Uri = PhotoGateway.Defaults.`createEmptyFile$default`(this, null, 1, null)

/** A tapped photo: one whose upload failed is uploaded again. */
fun PhotoGateway.selectPhoto(id: Uri) {
    if (events.value.any { it.uri == id && it.uploadState is UploadState.Failed }) upload(id, 70)
}

/** A photo is known by its uri. */
val PhotoModel.id: Uri
    get() = uri

/** The photo's thumbnail. */
val PhotoModel.source: Bitmap?
    get() = thumbnail

/** The line shown under a photo: its upload state's message. */
val UploadState.label: Text
    get() = message

/** The sheet's headline: the text the step was opened with. */
val DamageReportStep.headline: Text?
    get() = launchData

/** The vehicle's transport type (the step's provider). */
fun DamageReportStep.transport(): String = provider

/** The vehicle's own id, shown after its transport label. */
fun DamageReportStep.subtitle(): String = providerId

/** The vendor's properties of the vehicle, sent as the report's context. */
fun DamageReportStep.identifier(): JsonPayload? = pricing

/** The damages reported before for this vehicle. */
fun DamageReportStep.photos(): List<*> = existingDamages

/** The screen's tracking dimensions: the transport provider. */
val DamageReportStep.trackingDimensions: Map<TrackingKey, String>
    get() = mapOf(TrackingKey.MapProperty.TransportProviderKey.INSTANCE to provider)

/** The flows the report screen opens further screens from. */
val DamageReportViewModel.screenFactory: FlowProvider
    get() = flowProvider

/** The list of the damages reported before. */
fun FlowProvider.reportedDamagesScreen(damages: List<*>): FragmentParcelable = DamagesStep(damages)

/** The action that sends the report. */
val DamageReportViewModel.submitAction: AsyncActionHandler<Report>
    get() = submitJob

fun DamageReportViewModel.setDamageSubject(subject: String) {
    damageSubject = subject
}

fun DamageReportViewModel.setDamageBody(body: String) {
    damageBody = body
}

/** A copy with [message] as its message. */
fun GenericUiData.withMessage(message: Text?): GenericUiData =
    copy(pageTitle, title, message, image, inlineAction, actions)

/** A submit of [input] (the action run with it). */
fun <T> AsyncActionHandler<T>.submit(input: T) = invoke(input)

/** The events the success screen hands on to its step: the view model's event queue. */
val FlowStepViewModel.reportEvents: kotlinx.coroutines.flow.Flow<app.device.ActiveRideSource>
    get() = kotlinx.coroutines.flow.flow { eventQueue.collectEvents(kotlinx.coroutines.flow.FlowCollector<app.device.ActiveRideSource> { emit(it) }) }

/** The result screen's data (what was reported, and its actions). */
val app.route.ui.DamageReportSuccessStep.existingDamages: GenericUiData
    get() = successUiData

/** The report step the result screen goes back to for another report. */
val app.route.ui.DamageReportSuccessStep.pricing: DamageReportStep
    get() = nextStep
