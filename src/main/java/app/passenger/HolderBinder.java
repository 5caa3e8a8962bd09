/*
 * Function object that turns a row View into its ListItemBinding. PassengerModel.Holder passes the
 * shared BINDER instance to ViewBindingHolder, which calls invoke with the row's view.
 */
package app.passenger;

import app.ui.binding.ListItemBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HolderBinder extends FunctionReferenceImpl implements Function1 {
  public static final HolderBinder BINDER = new HolderBinder();

  public HolderBinder() {
    super(1, ListItemBinding.class, "bind",
        "bind(Landroid/view/View;)Lat/mobility/ticketing_flow/databinding/ViewPassengersSummaryPassengerListItemBinding;",
        0);
  }

  @Override
  public ListItemBinding invoke(Object p0) {
    return this.bind((View) p0);
  }

  public final ListItemBinding bind(View p0) {
    return ListItemBinding.bind(p0);
  }
}
