/*
 * Drives a paged tutorial. It builds one page model per entry and shows a primary action labelled
 * continue on every page but the last, which is labelled done. Each press before the end advances
 * stepIndex and tells the fragment to scroll. On the last page it finishes the flow at once when
 * the editor is enabled; otherwise it awaits the editor through the submitter, then finishes on
 * success or shows the error.
 */
package app.tutorial

import action.TutorialPage
import app.chips.TutorialPageModel
import app.flow5.FlowEvent
import app.loading.submitter
import app.resources.R
import app.ticketing.Actions
import app.ticketing.plainText
import app.ticketing.resourceText
import app.ticketing.setPrimaryAction
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import app.flow5.BaseScreenViewModel
import app.ui.models.showError
import com.airbnb.epoxy.EpoxyController

class TutorialViewModel(
  private val tutorial: List<TutorialPage>,
  private val tutorialEditor: IEditor,
  analytics: Analytics
) : BaseScreenViewModel(analytics) {

  private val ticketTracker = TrackingData(Screens.flowTutorial, "ticket")

  override val trackingContext: TrackingData get() = ticketTracker

  override val actions: Actions by actions {
    setPrimaryAction(
      text = if (stepIndex.isLastStep) {
        resourceText(R.string.action_done)
      } else {
        resourceText(R.string.action_continue)
      },
      state = submitter.stateValue,
      onActionClicked = ::onActionClicked
    )
  }

  private val submitter = submitter(
    action = { tutorialEditor.await() }
  ).onFinished(::onSubmitted).onError(::onSubmitFailed)
  /**
   * Index of the page on screen; only onActionClicked changes it, one step at a time, which keeps
   * it in step with the fragment's scrolling.
   */
  private var stepIndex = 0

  init {
    updateUiErrorText(plainText(""))
    isActive = false
  }

  /**
   * Each model's index matches its list position, which is the step number that ScrollToStep
   * targets.
   */
  override fun EpoxyController.buildModels() {
    for ((index, page: TutorialPage) in tutorial.withIndex()) {
      add(
        TutorialPageModel()
          .index(index)
          .page(page)
      )
    }
  }

  private fun onActionClicked() {
    if (stepIndex.isLastStep) {
      if (tutorialEditor.isEnabled) {
        emitEvent(FlowEvent.Finish)
      } else {
        submitter.launchCondition(Unit)
      }
    } else {
      // Pre-increment, so from step 0 this emits ScrollToStep(1), the page being moved to.
      emitEvent(TutorialEvent.ScrollToStep(++stepIndex))
      stepScroller.send(Unit)
    }
  }

  private fun onSubmitted(ride: Unit) {
    emitEvent(FlowEvent.Finish)
  }

  private fun onSubmitFailed(error: Throwable) {
    showError(error)
  }

  /**
   * With three pages, only index 2 is the last step; an empty list has no last step, so every
   * click takes the advancing branch.
   */
  private val Int.isLastStep: Boolean
    get() = tutorial.isNotEmpty() && (this == tutorial.size - 1)

  fun interface Factory {

    fun create(
      tutorial: List<TutorialPage>,
      tutorialEditor: IEditor
    ): TutorialViewModel
  }
}
