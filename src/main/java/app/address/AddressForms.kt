package app.address

import android.text.TextWatcher
import app.chips.TextInputModel
import app.device.util.LocationRepository
import app.device.EventSink
import app.flow5.BaseScreenViewModel
import app.flow5.FlowHelpers
import app.fragment.RideStepFragmentable
import app.flow5.ScreenAction
import app.picker.PickerDialogFragment
import app.ticketing.Text
import app.ui.result.PermissionFlow
import app.user.model.UserAddress
import at.mobility.shared_screens.manager.Country

/*
 * The address form's names for members that stand in the tree under other names or shapes: the
 * form (AddressFormController, AddressFormFragment) calls them by these.
 */

/** The text of the step's submit button. */
val FragmentEntryPoint.buttonText: Text
    get() = navigator

/** [AddressFormController.Factory.create] with the names the fragment passes its arguments by. */
fun AddressFormController.Factory.create(formData: FragmentEntryPoint, scope: ComponentProvider): AddressFormController =
    create(formData, scope)

/** The country picker for [countries]; the picked one comes back as the fragment result "address_flow_step_fragment_tag". */
fun PickerDialogFragment.Factory.newInstance(countries: List<Country>): PickerDialogFragment = newInstance(countries)

/** Lets the fragment run the location permission and GPS requests of [provider]'s repository. */
fun PermissionFlow.registerNavigator(provider: () -> LocationRepository) = registerLocationFlow(provider)

/** [BaseScreenViewModel.launchAction]; [shareWithObservers] false: the action's run shows no check mark. */
fun <I, O> BaseScreenViewModel.launchAction(shareWithObservers: Boolean, action: suspend (I) -> O): ScreenAction<I, O> =
    launchAction(withCheckMarkAnimation = shareWithObservers, action = action)

/** An action of the form that runs [block] with its input ([BaseScreenViewModel.launchAction]). */
fun <I> BaseScreenViewModel.action(block: suspend (I) -> Any?): ScreenAction<I, Any?> = launchAction(action = block)

/** [FlowHelpers.sendOptionalResult]: the step's [result], which may be null, goes to the flow. */
fun EventSink.sendResult(step: RideStepFragmentable, result: Any?) = FlowHelpers.sendOptionalResult(this, step, result)

/** An address of the user from the form's fields. */
fun UserAddress(
    street: String?,
    streetNumber: String?,
    addressSuffix: String?,
    postcode: String?,
    city: String?,
    country: String?,
) = UserAddress(street, streetNumber, addressSuffix, postcode, city, country)

/** The icon the field shows while its error is visible. */
fun TextInputModel.errorIcon(icon: Int): TextInputModel = endIconDrawable(icon)

/** The field's end icon mode: -1 (custom) shows its [errorIcon], 0 none. */
fun TextInputModel.errorVisibility(mode: Int): TextInputModel = endIconMode(mode)

fun TextInputModel.onTextChanged(watcher: TextWatcher): TextInputModel = textWatcher(watcher)

fun TextInputModel.autofillHints(vararg hints: String): TextInputModel = autofillHints(arrayOf(*hints))

/** Without a label the field shows no hint. */
fun TextInputModel.showLabel(show: Boolean): TextInputModel = if (show) this else hint(Text.Plain(""))

/** A clearable field shows the clear-text icon (TextInputLayout.END_ICON_CLEAR_TEXT). */
fun TextInputModel.clearable(clearable: Boolean): TextInputModel = endIconMode(if (clearable) 2 else 0)

/** A field that runs [action] on a tap instead of taking typed text. */
fun TextInputModel.onClick(action: () -> Unit): TextInputModel = focusable(false).onClickListener { action() }
