package app.flow7

import app.flow5.BaseScreenViewModel
import app.device.EventSink
import app.flow5.FlowHelpers
import app.fragment.RideStepFragmentable
import app.ticketing.Text

/** Shows [title] as the screen's title. */
fun BaseScreenViewModel.updateTitle(title: Text) = setTitle(title)

/** Ends [step] with [result] where there is one; the step finishes either way. */
@JvmName("sendOptionalResult")
fun EventSink.sendResult(step: RideStepFragmentable, result: Any?) = FlowHelpers.sendOptionalResult(this, step, result)

/** The e-mail verification step under the name its fragment reads it by. */
typealias EmailVerificationStep = AppComponent

/** The item source [AppComponent.createItemSource] makes for [fragment], under the name the e-mail step fragment uses. */
fun AppComponent.navigator(fragment: androidx.fragment.app.Fragment): ItemSource = createItemSource(fragment)
