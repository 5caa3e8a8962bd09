/*
 * Shows tutorial pages as a horizontal list, one page wide, that the user cannot swipe; it moves
 * only when the view model sends a ScrollToStep event. The flow step read from the arguments
 * supplies the pages and the editor component to the view model factory. setUpContent swaps the
 * layout's list for a new EpoxyRecyclerView, and handleEvent smooth-scrolls that view.
 * onDestroyView drops the reference, so any later events do nothing.
 */
package app.tutorial

import android.os.Parcelable
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.core.assistedViewModels
import app.device.EmptyIntent
import app.device.ScreenEvent
import app.device.TutorialScreenInput
import app.fragment.FragmentParcelable
import app.ui.binding2.DefaultBottomSheetFragmentBinding
import app.ui.models.createController
import com.airbnb.epoxy.EpoxyRecyclerView
import javax.inject.Inject

class TutorialFragment : InjectableFragment<TutorialScreenInput, TutorialViewModel>() {

  @Inject lateinit var factory: TutorialViewModel.Factory

  private var stepView: EpoxyRecyclerView? = null
  /**
   * Lazy, so the arguments are read only after the fragment has them; it throws if the key is
   * absent or the stored parcelable is not a FragmentParcelable.
   */
  private val flowStepArgument by lazy {
    requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as FragmentParcelable
  }
  /**
   * Throws a cast exception if the argument is some other FragmentParcelable.
   */
  private val flowStep: TutorialFlowStep
    get() = flowStepArgument as TutorialFlowStep

  override val viewModel by assistedViewModels {
    factory.create(flowStep.pages, flowStep.createComponent(this))
  }

  // Intercepts every touch so the steps cannot be scrolled by hand.
  private val touchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = true

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
  }

  override val currentRoute: TutorialScreenInput get() = EmptyIntent

  /**
   * Once this is cleared, handleEvent ignores a ScrollToStep that arrives after the view is gone.
   */
  override fun onDestroyView() {
    stepView = null
    super.onDestroyView()
  }

  override fun setUpContent(binding: DefaultBottomSheetFragmentBinding) {
    super.setUpContent(binding)

    val containerView = binding.backgroundLayout
    // Index and id are captured so the replacement takes the same child slot and keeps the
    // constraints tied to that id.
    val listIndex = containerView.indexOfChild(binding.list)
    val listId = binding.list.id

    ConstraintSet().apply {
      // Cloning before the swap records the old list's constraints, and applyTo afterwards puts
      // them on the new view, which reuses the same id.
      clone(binding.backgroundLayout)
      stepView = EpoxyRecyclerView(binding.backgroundLayout.context).apply {
        layoutParams = ConstraintLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
        id = listId
      }
      containerView.apply {
        removeView(binding.list)
        addView(stepView, listIndex)
      }

      applyTo(containerView)
    }

    createController(viewModel).let { controller ->
      stepView!!.apply {
        layoutManager = LinearLayoutManager(context).apply {
          orientation = LinearLayoutManager.HORIZONTAL
        }

        scrollToStep(this, 0)
        itemAnimator = DefaultItemAnimator()
        adapter = controller.adapter
        // Each page fills the width, so one step index maps to exactly one visible page.
        setNumViewsToShowOnScreen(1f)
        setPadding(null)
        addOnItemTouchListener(touchListener)
      }

      controller.requestModelBuild()
    }
  }

  override fun handleEvent(event: ScreenEvent) {
    if (event is TutorialEvent) {
      when (event) {
        is TutorialEvent.ScrollToStep -> stepView?.let { scrollToStep(it, event.step) }
      }
    } else {
      super.handleEvent(event)
    }
  }

  /**
   * The target position is the step number, which is also the adapter position; if no layout
   * manager is set, nothing scrolls.
   */
  private fun scrollToStep(recycler: EpoxyRecyclerView, step: Int) {
    object : LinearSmoothScroller(recycler.context) {
      override fun getVerticalSnapPreference() = LinearSmoothScroller.SNAP_TO_START
    }.apply { targetPosition = step }.let { recycler.layoutManager?.startSmoothScroll(it) }
  }
}
