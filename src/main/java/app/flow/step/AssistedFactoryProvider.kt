/*
 * Adapts a view-model-building lambda into a factory producer, as viewModels(factoryProducer = …)
 * expects. Each invoke returns a new AssistedViewModelFactory wrapping the same lambda.
 */
package app.flow.step

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

internal class AssistedFactoryProvider(
    private val createViewModel: (CreationExtras) -> ViewModel,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = AssistedViewModelFactory(createViewModel = createViewModel)
}
