/*
 * Wraps EmailBinding2.bind as a one-argument Kotlin function, so a holder can receive the
 * View-to-binding step as a value. invoke casts its argument to View, so any other object throws
 * ClassCastException.
 */
package app.ui.models;

import app.ui.binding2.EmailBinding2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BottomSheetSpecialActionBinder extends FunctionReferenceImpl implements Function1 {

    public static final BottomSheetSpecialActionBinder INSTANCE = new BottomSheetSpecialActionBinder();

    public BottomSheetSpecialActionBinder() {
        super(1, EmailBinding2.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewBsSpecialActionBinding;", 0);
    }

    public final EmailBinding2 bind(View p0) {
        return EmailBinding2.bind(p0);
    }

    @Override
    public Object invoke(Object obj) {
        return this.bind((View) obj);
    }
}
