package app.passenger;

import databinding.ViewPassengersSummaryPassengerListItemBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Turns a row view into its binding, for use by the holder.
 */
public final class HolderBinder extends FunctionReferenceImpl implements Function1<View, ViewPassengersSummaryPassengerListItemBinding> {
  public static final HolderBinder BINDER = new HolderBinder();

  public HolderBinder() {
    super(1, ViewPassengersSummaryPassengerListItemBinding.class, "bind",
        "bind(Landroid/view/View;)Lat/mobility/ticketing_flow/databinding/ViewPassengersSummaryPassengerListItemBinding;",
        0);
  }

  @Override
  public ViewPassengersSummaryPassengerListItemBinding invoke(View p0) {
    return this.bind(p0);
  }

  public final ViewPassengersSummaryPassengerListItemBinding bind(View p0) {
    return ViewPassengersSummaryPassengerListItemBinding.bind(p0);
  }
}
