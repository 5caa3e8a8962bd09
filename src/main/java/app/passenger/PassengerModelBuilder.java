/*
 * Chainable setter contract that GeneratedPassengerModel implements. Each call returns the
 * builder, so a row can be configured in one expression before it is added to an EpoxyController.
 */
package app.passenger;

import app.product.Traveller;

import app.ticketing.Text;

import kotlin.jvm.functions.Function1;

import java.util.List;

public interface PassengerModelBuilder {
  PassengerModelBuilder id(CharSequence key);

  PassengerModelBuilder withTraveller(Traveller traveller);

  PassengerModelBuilder withTitles(List titles);

  PassengerModelBuilder withDiscountNames(Text discountNames);

  PassengerModelBuilder withCheckableModeEnabled(boolean checkableModeEnabled);

  PassengerModelBuilder withChecked(boolean checked);

  PassengerModelBuilder withShowSeparator(boolean showSeparator);

  PassengerModelBuilder withOnClickListener(Function1 onClickListener);
}
