/*
 * Shows one step of a flow. It reads a ScreenListScreen from the "KEY_FLOW_STEP" argument and
 * passes it to the injected factory, which builds the step presenter as a ViewModel. Each step the
 * presenter asks for is shown by swapping a child fragment into a container with fade animations.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package app.flow8

import app.chips.AnimationIds
import app.deeplink.DeeplinkHandler
import app.fragment.FragmentParcelable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import databinding.FragmentFlowBinding
import javax.inject.Inject
import elronex.IdRes
import screens.flows.ScreenListScreen

class FlowFragment : ScreenFragment<FlowStepView, FlowStepPresenterImpl>(), PresenterProvider {
  @Inject
  @Suppress("detekt:LateinitUsage")
  lateinit var deeplinkHandler: DeeplinkHandler

  override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler

  private var binding: FragmentFlowBinding? = null

  @Inject
  @Suppress("detekt:LateinitUsage")
  lateinit var factory: FlowStepPresenterImpl.FlowStepPresenterFactory

  /**
   * It is read lazily, on first use, and throws if the argument is missing or is not a
   * ScreenListScreen.
   */
  private val screen: ScreenListScreen by lazy {
    requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as ScreenListScreen
  }

  /**
   * The factory ignores modelClass and always builds the presenter for screen, so the unchecked
   * cast holds only when FlowStepPresenterImpl is requested. The injected factory must be set
   * before first access.
   */
  private val flowStepPresenter: FlowStepPresenterImpl by viewModels(
    factoryProducer = {
      object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
          @Suppress("UNCHECKED_CAST")
          return factory.create(screen) as T
        }
      }
    }
  )

  override fun viewModel(): FlowStepPresenterImpl = flowStepPresenter

  override fun createFlowStepView(): FlowStepView =
    object : FlowStepView {
      override fun showStep(screen: ScreenListScreen.ScreenItem) {
        showFragment(screen.fragment)
      }
    }

  private fun showFragment(fragment: Fragment) {
    // Replacing the fragment under the tag "root" without addToBackStack drops the previous step,
    // so pressing Back does not return to it.
    childFragmentManager.beginTransaction()
      .setCustomAnimations(
        AnimationIds.fade_in_bs_content,
        AnimationIds.fade_out_bs_content,
        AnimationIds.fade_in_bs_content,
        AnimationIds.fade_out_bs_content,
      )
      .replace(elronex.IdRes.fragmentContainerView, fragment, "root")
      .commit()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentFlowBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment does not hold the destroyed view hierarchy while it stays alive.
    binding = null
  }

  override fun getPresenter(): FlowStepPresenter
    = viewModel()
}
