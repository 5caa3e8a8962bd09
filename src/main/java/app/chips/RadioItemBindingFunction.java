/*
 * Exposes the binding type's static bind method as a one-argument Kotlin function object, so a
 * view holder can turn an inflated row view into its ViewSelectableRadioItemBinding through the
 * shared INSTANCE.
 */
package app.chips;

import android.view.View;

import app.ui.binding2.ViewSelectableRadioItemBinding;

public final class RadioItemBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public static final RadioItemBindingFunction INSTANCE;

    public RadioItemBindingFunction() {
        super(1, ViewSelectableRadioItemBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewSelectableRadioItemBinding;", 0);
    }

    public final ViewSelectableRadioItemBinding bindView(View p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        return ViewSelectableRadioItemBinding.bind(p0);
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped argument is cast to View, so any other argument fails with
        // ClassCastException before binding starts.
        return this.bindView((View) p1);
    }

    static {
        INSTANCE = new RadioItemBindingFunction();
    }
}
