/*
 * Fluent setter interface for offer models. Each method sets one property and returns the builder
 * so calls can be chained, and key gives the model its Epoxy identity from a character sequence.
 */
package app.offer;

import app.ticketing.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OfferModelBuilder
{
  OfferModelBuilder action(final Function0<Unit> action);

  OfferModelBuilder bookable(final boolean bookable);

  OfferModelBuilder buttonTitle(final Text buttonTitle);

  OfferModelBuilder destination(final String destination);

  OfferModelBuilder estimated(final boolean estimated);

  OfferModelBuilder key(final CharSequence key);

  OfferModelBuilder primary(final boolean primary);

  OfferModelBuilder price(final Integer price);

  OfferModelBuilder start(final String start);

  OfferModelBuilder title(final Text title);
}
