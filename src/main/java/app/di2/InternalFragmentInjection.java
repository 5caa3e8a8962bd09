package app.di2;

import androidx.fragment.app.Fragment;
import app.search.ui.LocationSearchInjection;

/**
 * The fragment scope's injectors of the fragments that Kotlin keeps internal to the module (the payment methods list,
 * the provider selection): a Kotlin class can't name them in a public member, so each injector hands its fragment on
 * to the app's fragment component as a plain Fragment.
 */
public abstract class InternalFragmentInjection extends LocationSearchInjection
        implements app.assisted.FragmentInjector, app.flow.provider.Injectable {
    @Override
    public void inject(app.assisted.AssistedViewModelFragment fragment) {
        injectInternal(fragment);
    }

    @Override
    public void inject(app.flow.provider.ProviderSelectionFragment fragment) {
        injectInternal(fragment);
    }

    /** Sets the fragment's members (the component knows the internal fragments by their type). */
    protected abstract void injectInternal(Fragment fragment);
}
