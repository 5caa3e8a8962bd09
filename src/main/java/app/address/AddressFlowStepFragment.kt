/*
 * Builds an AddressFormController for one address-form flow step and gives it a ScreenComponent
 * that can ask the user for a country and report keyboard visibility. The controller is created
 * lazily in this fragment's own ViewModelStore. A chain of small provider function objects
 * supplies the store, the creation extras and a factory that forwards to the injected
 * AssistedViewModelFactory with the Parcelable flow step read from the arguments. A picked Country
 * reaches pickCountry only through resultRelay, which is fed by the fragment-result listener
 * registered in onViewCreated.
 */
package app.address

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import at.mobility.shared_screens.manager.Country
import app.device.util.KeyboardVisibilityDetector
import app.device.util.UserLocationProvider
import app.fragment.FragmentParcelable
import app.picker.PickerDialogFragment
import app.ui.result.viewModelContracts
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

internal class AddressFormFragment : Hilt_AddressFormFragment<ScreenComponent, AddressFormController>() {
	@Inject
	lateinit var viewModelFactory: AddressFormController.Factory

	/**
	 * A PublishSubject replays nothing, so a Country pushed before pickCountry subscribes is lost;
	 * each subscriber gets only the next value.
	 */
	private val resultRelay = PublishSubject.create<Country>()

	/**
	 * Read on first use. It throws if the arguments lack the flow step or if it is not a
	 * FragmentEntryPoint.
	 */
	private val flowStep by lazy {
		FlowStepArgProvider(this)() as FragmentEntryPoint
	}

	/**
	 * NONE skips synchronization, so the owner must be resolved from a single thread; both the
	 * store and the extras providers share this one Lazy.
	 */
	private val viewModelOwner = lazy(
		LazyThreadSafetyMode.NONE,
		ViewModelStoreOwnerProvider(FragmentOwnerProvider(this))
	)

	/**
	 * extrasProvider is null, so the extras come from the fragment's default creation extras, and
	 * the factory ignores modelClass and calls createViewModel.
	 */
	override val viewModel: AddressFormController by createViewModelLazy(
		AddressFormController::class,
		ViewModelStoreProvider(viewModelOwner),
		CreationExtrasProvider(
			extrasProvider = null,
			owner = viewModelOwner
		),
		ViewModelFactoryProvider(
			factory = { createViewModel(it) }
		)
	)

	init {
		viewModelContracts {
			// The lambda reads navigator only when it is invoked, so the controller is not built
			// from inside this initializer.
			registerNavigator { navigator }
		}
	}

	private val navigator: UserLocationProvider
		get() = viewModel.userLocationProvider

	private fun onPickerResult(
		requestKey: String,
		result: Bundle
	) {
		// Throws IllegalArgumentException with "Result data are empty" if the bundle has no
		// Country under the picker result key.
		resultRelay.onNext(
			requireNotNull(
				result.getParcelable<Country>(
					"picker_dialog_fragment_result_key"
				)
			) { "Result data are empty" }
		)
	}

	/**
	 * Both the form data and the component scope come from the same flow-step argument.
	 */
	private fun createViewModel(
		extras: CreationExtras
	): AddressFormController = viewModelFactory.create(
		formData = flowStep,
		scope = flowStep.getComponentProvider(this)
	)

	override fun createCountryPicker(): ScreenComponent = object : ScreenComponent {
		override fun pickCountry(countries: List<Country>): Maybe<Country> {
			// The dialog is shown as soon as pickCountry is called, not when the returned Maybe is
			// subscribed.
			PickerDialogFragment.FACTORY.newInstance(countries = countries).show(
				childFragmentManager,
				"country_picker_fragment_tag"
			)

			// Completes with the first Country emitted after subscription, or empty if the relay
			// completes first.
			return resultRelay.take(1).singleElement()
		}

		override fun keyboardVisibility(): Observable<Boolean> {
			// Each subscription attaches another detector to the current activity.
			return Observable.create { it.subscribeToResult() }
		}

		private fun ObservableEmitter<Boolean>.subscribeToResult() {
			KeyboardVisibilityDetector.attach(requireActivity()) {
				emitValue(it)
			}
		}

		private fun ObservableEmitter<Boolean>.emitValue(value: Boolean) {
			onNext(value)
		}
	}

	internal class FlowStepArgProvider(
		private val fragment: Fragment
	) : () -> FragmentParcelable {
		/**
		 * requireArguments throws IllegalStateException without arguments, and !! throws if
		 * "KEY_FLOW_STEP" is absent.
		 */
		override fun invoke(): FragmentParcelable {
			val arguments = fragment.requireArguments()

			return arguments.getParcelable<Parcelable>(
				"KEY_FLOW_STEP"
			)!! as FragmentParcelable
		}
	}

	internal class FragmentOwnerProvider(
		private val fragment: Fragment
	) : () -> Fragment {
		override fun invoke(): Fragment {
			return fragment
		}
	}

	internal class ViewModelStoreOwnerProvider(
		private val fragmentOwner: () -> Fragment
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner {
			return fragmentOwner() as ViewModelStoreOwner
		}
	}

	internal class ViewModelStoreProvider(
		private val owner: Lazy<ViewModelStoreOwner>
	) : () -> ViewModelStore {
		override fun invoke(): ViewModelStore {
			return owner.value.viewModelStore
		}
	}

	internal class CreationExtrasProvider(
		private val extrasProvider: (() -> CreationExtras?)?,
		private val owner: Lazy<ViewModelStoreOwner>
	) : () -> CreationExtras {
		override fun invoke(): CreationExtras {
			// With no explicit provider, falls back to the owner's default extras, or
			// CreationExtras.Empty if the owner supplies no default factory.
			return extrasProvider?.invoke() ?: run {
				val owner = owner.value

				if (owner is HasDefaultViewModelProviderFactory) {
					owner.defaultViewModelCreationExtras
				} else {
					CreationExtras.Empty
				}
			}
		}
	}

	internal class ViewModelFactoryProvider(
		private val factory: (CreationExtras) -> AddressFormController
	) : () -> ViewModelProvider.Factory {
		override fun invoke(): ViewModelProvider.Factory {
			return AssistedViewModelFactory(factory = factory)
		}

		private class AssistedViewModelFactory(
			private val factory: (CreationExtras) -> AddressFormController
		) : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(
				modelClass: Class<T>,
				extras: CreationExtras
			): T {
				// Always returns AddressFormController whatever modelClass asks for, so the cast
				// holds only for that class.
				@Suppress("UNCHECKED_CAST")
				return factory(extras) as T
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Tied to the view lifecycle, so results are delivered only while the view is started and
		// stop when it is destroyed.
		childFragmentManager.setFragmentResultListener(
			"address_flow_step_fragment_tag",
			viewLifecycleOwner,
			::onPickerResult
		)
	}
}
