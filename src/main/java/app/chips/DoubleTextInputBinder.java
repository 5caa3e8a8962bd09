/*
 * Adapts TextInputBinding.bind as a one-argument Kotlin function, so a holder can turn an inflated
 * View into its binding.
 */
package app.chips;

import android.view.View;

import app.ui.binding2.TextInputBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DoubleTextInputBinder  extends FunctionReferenceImpl
    implements Function1 {
    public static final DoubleTextInputBinder INSTANCE = new DoubleTextInputBinder();

    public DoubleTextInputBinder() {
        super(1, TextInputBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewSplittedTextInputBinding;", 0);
    }

    public final TextInputBinding bindView(View p1) {
        return TextInputBinding.bind(p1);
    }

    /**
     * This is the untyped entry point of Function1. It casts the argument to View, so an argument
     * of any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return bindView((View) p1);
    }
}
