/*
 * An Epoxy holder that turns the item view into a binding object through the supplied function
 * each time bindView runs. getBinding returns that object and throws an uninitialized-property
 * exception if it is called before the first bindView. setBinding rejects null, so a binder that
 * returns null fails during bindView.
 */
package app.ticketing;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingHolder<T> extends EpoxyHolder {
    public final Function1 binder;
    public T binding;

    public ViewBindingHolder(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "binder");
        this.binder = function1;
    }

    @Override
    public void bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        setBinding((T) this.binder.invoke(view));
    }

    public final T getBinding() {
        T obj = this.binding;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return (T) Unit.INSTANCE;
    }

    public final void setBinding(T obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.binding = obj;
    }
}
