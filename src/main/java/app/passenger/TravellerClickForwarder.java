/*
 * Function object bound to a PassengerPickerPresenter that forwards each clicked traveller to
 * onTravellerClicked. buildModels creates one per row and sets it as the row's click listener.
 */
package app.passenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.product.Traveller;

public final class TravellerClickForwarder extends FunctionReferenceImpl implements Function1 {
  public TravellerClickForwarder(Object receiver) {
    super(1, receiver, PassengerPickerPresenter.class, "onTravellerClicked",
        "onTravellerClicked(Lat/mobility/ticketing_flow/model/Traveller;)V", 0);
  }

  @Override
  public Object invoke(Object p0) {
    // The call is forwarded, then Unit.INSTANCE is returned to meet the Function1 contract.
    this.invoke((Traveller) p0);
    return Unit.INSTANCE;
  }

  public final void invoke(Traveller p0) {
    ((PassengerPickerPresenter)this.receiver).onTravellerClicked(p0);
  }
}
