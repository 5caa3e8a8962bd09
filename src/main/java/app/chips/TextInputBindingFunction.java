/*
 * Wraps ViewTextInputBinding.bind as a one-argument Kotlin function object; TextInputHolder uses
 * the shared INSTANCE to get a binding from the row view.
 */
package app.chips;

import android.view.View;

import app.ui.binding2.ViewTextInputBinding;

public final class TextInputBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public static final TextInputBindingFunction INSTANCE;

    public TextInputBindingFunction() {
        super(1, ViewTextInputBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewTextInputBinding;", 0);
    }

    public final ViewTextInputBinding bindView(View p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        return ViewTextInputBinding.bind(p0);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to View without a check, so any other argument throws
        // ClassCastException.
        return this.bindView((View) p1);
    }

    static {
        INSTANCE = new TextInputBindingFunction();
    }
}
