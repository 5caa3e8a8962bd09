package app.chips;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;

import app.ui.result.FragmentResultProvider;
import app.ui.result.FragmentResultRegistry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for fragments. It keeps a lazily created {@link FragmentResultRegistry} and saves and restores it
 * together with the fragment state.
 */
public abstract class BaseFragment extends InjectableFragment implements FragmentResultProvider {

    public ChipUtils fragmentDependencies;

    /**
     * Created on first access, so the registry exists only once it is asked for.
     */
    public final Lazy delegate;

    {
        BaseFragment fragment = this;
        this.delegate = LazyKt.lazy(() -> createResultRegistry(fragment));
    }

    public static final FragmentResultRegistry createResultRegistry(BaseFragment fragment) {
        return new FragmentResultRegistry(fragment);
    }

    /**
     * Saves the state of {@link FragmentResultProvider#getResultRegistry()}.
     *
     * @param outState to save instance to.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saved after the base state so the registry writes into the same bundle.
        getResultRegistry().saveState(outState);
    }

    /**
     * Restores the state of {@link FragmentResultProvider#getResultRegistry()}.
     *
     * @param savedInstanceState to recreate registry from.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // Restored before the base handling so the registry is ready when it runs.
        getResultRegistry().restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override public FragmentResultRegistry getResultRegistry() {
        return (FragmentResultRegistry) this.delegate.getValue();
    }

}
