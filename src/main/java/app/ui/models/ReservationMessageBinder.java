/*
 * A Kotlin one-argument function object that turns a row View into an IconCheckBinding.
 * ReservationMessageHolder passes its single INSTANCE to ViewBindingHolder.
 */
package app.ui.models;

import android.view.View;

import app.ui.binding2.IconCheckBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReservationMessageBinder extends FunctionReferenceImpl implements Function1 {

    public static final ReservationMessageBinder INSTANCE = new ReservationMessageBinder();

    public ReservationMessageBinder() {
        super(1, IconCheckBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ReservationMessageViewBinding;", 0);
    }

    @Override
    public Object invoke(Object view) {
        // This is the untyped Function1 entry point; it casts the argument to View and uses the
        // typed overload.
        return invoke((View) view);
    }

    public final IconCheckBinding invoke(View view) {
        // The binding is created from the given view by IconCheckBinding.bind.
        return IconCheckBinding.bind(view);
    }
}
