/*
 * Abstract view-binding holder whose subclasses each expose one container ViewGroup through
 * getContainer; the binder function goes straight to ViewBindingHolder.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.ticketing.ViewBindingHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewGroupModelBase extends ViewBindingHolder {

    public ViewGroupModelBase(Function1<View, ? extends ViewBinding> binder) {
        super(binder);
        Intrinsics.checkNotNullParameter(binder, "binder");
    }

    /**
     * Each subclass names which view of its binding acts as the container.
     */
    abstract public ViewGroup getContainer();
}
