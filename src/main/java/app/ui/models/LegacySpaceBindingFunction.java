/*
 * Singleton function object that turns a row view into a LegacySpaceLayoutBinding;
 * LegacySpaceHolder uses it to create its binding. invoke casts its argument to View and delegates
 * to bindToLayout.
 */
package app.ui.models;

import app.ui.binding2.LegacySpaceLayoutBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LegacySpaceBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final LegacySpaceBindingFunction INSTANCE = new LegacySpaceBindingFunction();

    public LegacySpaceBindingFunction() {
        // The arguments give the referenced bind method, its owner and its arity of one as Kotlin
        // function-reference metadata.
        super(1, LegacySpaceLayoutBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/LegacySpaceLayoutBinding;", 0);
    }

    @Override
    public Object invoke(Object view) {
        return bindToLayout((View) view);
    }

    public final LegacySpaceLayoutBinding bindToLayout(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LegacySpaceLayoutBinding.bind(p0);
    }
}
