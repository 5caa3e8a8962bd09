package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import K2.CreationExtras;

import eh.a_2;

import gh.Intrinsics;

import nh.KClass;

/**
 * Stateless factory, so the single shared instance is enough.
 */
public final class ScopeViewModelFactory implements ViewModelProvider.Factory {

    public static final ScopeViewModelFactory instance = new ScopeViewModelFactory();

    @Override
    public ViewModel c(KClass modelClass, CreationExtras extras) {
        Intrinsics.f(modelClass, "modelClass");
        Intrinsics.f(extras, "extras");
        // Ignores extras and converts the KClass with a_2.a before passing it to ViewModelCreator.
        return ViewModelCreator.INSTANCE.create(a_2.a(modelClass));
    }
}
