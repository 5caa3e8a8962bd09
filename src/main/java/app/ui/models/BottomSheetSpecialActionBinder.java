package app.ui.models;

import app.ui.binding2.ViewBsSpecialActionBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Exposes ViewBsSpecialActionBinding.bind as a one-argument function, used by the special-action
 * holder to build its binding.
 */
public final class BottomSheetSpecialActionBinder extends FunctionReferenceImpl implements Function1 {

    public static final BottomSheetSpecialActionBinder INSTANCE = new BottomSheetSpecialActionBinder();

    public BottomSheetSpecialActionBinder() {
        // The arguments give an arity of 1 and the class, name and signature of the referenced
        // method.
        super(1, ViewBsSpecialActionBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewBsSpecialActionBinding;", 0);
    }

    public final ViewBsSpecialActionBinding bind(View p0) {
        return ViewBsSpecialActionBinding.bind(p0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-View argument fails with ClassCastException.
        return this.bind((View) obj);
    }
}
