/*
 * Backs a pick-one-option step whose choice survives process death through SavedStateHandle and is
 * seeded from the step's binding. The loader fetches the first page from the binding URL and keeps
 * paging until the remembered selection appears. The show-more action fetches one more page and
 * appends it to the loader's list. The confirm and skip actions pass either a chosen id or the
 * binding's own option id to the MessageHandler. The read-only properties near the end expose
 * these pieces under the names the screen uses.
 */
package app.priremex

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.chips.bindSuspendLoader
import app.fragment.FragmentParcelable
import app.loading.ActionViewModel
import app.chips.ContentLoader
import app.loading.AsyncActionHandler
import priremex.PrireMexFlowStep
import app.loading.asyncAction
import app.model.PrireMexOptions
import app.ui.compose.viewModelDelegate
import network.api.StringFetchApi

class ExtrasPickerViewModel(
    savedStateHandle: SavedStateHandle,
    private val editor: MessageHandler,
    private val service: StringFetchApi,
) : ActionViewModel() {

    /**
     * requireNotNull throws if the key is absent, and the cast throws if the stored step is not a
     * PrireMexHost.
     */
    val flowStep = requireNotNull(savedStateHandle.get<FragmentParcelable>("KEY_FLOW_STEP"))
            as PrireMexHost
    private val initialSelectedId = flowStep.binding.selectedId

    /**
     * Stored through the SavedStateHandle, so after recreation this holds the restored pick rather
     * than initialSelectedId.
     */
    var selectedId: String? by savedStateHandle.viewModelDelegate {
        mutableStateOf(initialSelectedId)
    }

    val selectedItems = bindSuspendLoader {
        var result = service.fetchItem(flowStep.binding.url)
        fun containsSelected() = result.options.any {
            it.id == selectedId
        }
        // Keep loading pages until the selected option is among the loaded ones
        while (selectedId != null && !containsSelected() && result.loadMoreUrl != null) {
            val nextPage = service.fetchItem(result.loadMoreUrl!!)
            // The copy keeps nextPage's loadMoreUrl, so the next pass asks for the following page
            // while the options accumulate.
            result = nextPage.copy(options = result.options + nextPage.options)
        }
        // When the binding's option is among the loaded ones, it replaces the current selectedId.
        if (result.containsOption(flowStep.binding.selectedOption?.id)) {
            selectedId = flowStep.binding.selectedOption?.id
        }
        result
    }

    val confirmAction = asyncAction<String, Unit> {
        editor.handle(it)
    }

    val continueAction = asyncAction<Unit, Unit> {
        flowStep.binding.selectedOption?.let {
            editor.handle(it.id)
        }
    }

    val stepFlow = asyncAction<String, PrireMexOptions> {
        service.fetchItem(it)
    }.map {
        // Before any page has loaded, the fetched page becomes the whole list.
        val loaded = selectedItems.value?.options ?: emptyList()
        selectedItems.update(it.copy(options = loaded + it.options))
    }

    fun hasSelectionChanged() = initialSelectedId != selectedId

    // The forms the departure sheet (PrireMexScreenKt, its option list and footer) reads: the summary's departure step.
    val screenState: PrireMexFlowStep
        get() = flowStep as PrireMexFlowStep
    val loader: ContentLoader<Unit, PrireMexOptions>
        get() = selectedItems
    val submitHandler: AsyncActionHandler<String>
        get() = confirmAction
    val skipHandler: AsyncActionHandler<Unit>
        get() = continueAction
    val showMoreHandler: AsyncActionHandler<String>
        get() = stepFlow
    val selectedOptionId: String?
        get() = selectedId

    fun selectOption(id: String?) {
        selectedId = id
    }

    /** True while the choice differs from the one the step came with (dismissing then asks to discard). */
    fun isExpanded(): Boolean = hasSelectionChanged()
}
