/*
 * A ViewModelProvider.Factory that ignores modelClass and returns whatever the lambda builds from
 * the CreationExtras, cast to T without checking that it matches.
 */
package app.flow.step

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

internal class AssistedViewModelFactory(
    private val createViewModel: (CreationExtras) -> ViewModel,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T = createViewModel(extras) as T
}
