/*
 * Wraps TransportModeCardsBinding.bind as a Kotlin Function1 from View to binding. It is kept as
 * one shared INSTANCE that CompactRouteListItemHolder passes to its base class.
 */
package app.route.ui;

import app.routesearch.ui.TransportModeCardsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class CompactRouteListItemBinder extends FunctionReferenceImpl implements Function1 {
    public static final CompactRouteListItemBinder INSTANCE = new CompactRouteListItemBinder();

    public CompactRouteListItemBinder() {
        // These arguments only describe the referenced function; invoke below does the actual
        // call.
        super(1, TransportModeCardsBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/routing/databinding/ViewCompactRouteListItemBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to View, so passing anything else throws ClassCastException.
        return bind((View) o);
    }

    public final TransportModeCardsBinding bind(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TransportModeCardsBinding.bind(p0);
    }
}
