/*
 * Singleton ViewModelProvider.Factory that builds a ViewModel from its KClass alone, handing the
 * matching Java class to JvmViewModelProviders.createViewModel.
 */
package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class ScopeViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The factory has no fields, so this one shared instance serves every provider.
     */
    public static final ScopeViewModelFactory instance = new ScopeViewModelFactory();

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        // Both arguments are required non-null, even though extras is then unused.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // Ignores extras and converts the KClass with getJavaClass before passing it to ViewModelCreator.
        return JvmViewModelProviders.INSTANCE.createViewModel(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
