/*
 * Singleton three-argument function reference to SheetContentPlaceholderBinding.inflate, so the
 * placeholder layout can be handed to code that expects a function of inflater, parent and attach
 * flag.
 */
package app.ui.compose;

import app.ui.binding2.SheetContentPlaceholderBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlaceholderInflater extends FunctionReferenceImpl implements Function3 {
    public static final PlaceholderInflater INSTANCE = new PlaceholderInflater();

    public PlaceholderInflater() {
        super(3, SheetContentPlaceholderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lat/mobility/ui/databinding/SheetContentPlaceholderLayoutBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the third argument as a Boolean before delegating; a non-Boolean value fails the
        // cast.
        return inflate3((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    /**
     * Only the inflater is null-checked here; the parent and attach flag go to inflate as given.
     */
    public final SheetContentPlaceholderBinding inflate3(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SheetContentPlaceholderBinding.inflate(p0, p1, p2);
    }
}
