/*
 * Wraps RouteResultPlaceholderBinding.inflate as a three-argument function reference, held in one
 * shared INSTANCE so callers can pass it wherever an inflate function is expected.
 */
package app.routing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.routesearch.ui.RouteResultPlaceholderBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RouteResultPlaceholderInflater extends FunctionReferenceImpl implements Function3 {
   public static final RouteResultPlaceholderInflater INSTANCE = new RouteResultPlaceholderInflater();

   public RouteResultPlaceholderInflater() {
      super(3, RouteResultPlaceholderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lat/mobility/routing/databinding/RouteResultPlaceholderLayoutBinding;", 0);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // Casts the untyped arguments and unboxes the Boolean attach flag before delegating.
      return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
   }

   public final RouteResultPlaceholderBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
      // Only the inflater is checked for null; parent and the flag go through as given.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return RouteResultPlaceholderBinding.inflate(p0, p1, p2);
   }
}
