/*
 * Wraps ViewSettingsItemDefaultBinding.inflate as a three-argument function object so it can go
 * where a Function3 is expected, as AndroidViewBinding does in SettingsMenuItem. The single
 * INSTANCE is reused, and invoke unboxes the untyped arguments and forwards them to inflate.
 */
package settings.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ViewSettingsItemDefaultBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final ItemBindingInflater INSTANCE = new ItemBindingInflater();

    public ItemBindingInflater() {
        // Arity 3 and the inflate signature describe the referenced static method to Kotlin's
        // function-reference support.
        super(3, ViewSettingsItemDefaultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lat/mobility/settings/databinding/ViewSettingsItemDefaultBinding;", 0);
    }

    public final ViewSettingsItemDefaultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ViewSettingsItemDefaultBinding.inflate(layoutInflater, viewGroup, z10);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed from Boolean before it reaches inflate.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
