/*
 * Epoxy list item for one offer. Callers set the public fields, directly or through setters, and
 * bind copies every one of them onto the OfferSelectionBlock held by the view holder.
 * OfferViewHolder looks up the block once per view in bindView and is reused across binds. For
 * that reason bind writes each property every time, so a reused view shows none of a previous
 * offer's state. By default an offer is bookable and primary, and its action does nothing.
 */
package app.offer;

import app.ticketing.Text;

import app.route.ui.LayoutIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.routesearch.ui.OfferSelectionBlockBinding;

import android.view.View;

import androidx.annotation.NonNull;

import at.mobility.routing.ui.compound.OfferSelectionBlock;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import calendar.ui.RouteUtils;

public abstract class OfferModel extends EpoxyModelWithHolder<OfferModel.OfferViewHolder>
{
  public Text title;

  public boolean bookable = true;

  public Text buttonTitle;

  public boolean estimated;

  public boolean primary = true;

  public Integer price;

  public String destination;

  public String start;

  /**
   * The default action just returns Unit, so a model with no action set still gives the block a
   * non-null callback.
   */
  public Function0<Unit> action = () -> Unit.INSTANCE;

  @Override
  public int getDefaultLayout() {
    // Epoxy inflates this layout for the model. Its root must be an OfferSelectionBlock, because
    // bindView uses the binding's root view as the block.
    return LayoutIds.view_offer_block;
  }

  @Override
  public void bind(@NonNull final OfferViewHolder holder) {
    // Runs Epoxy's base bind first. After that every property is written, including false flags
    // and null texts, since the holder may last have shown another offer.
    super.bind(holder);
    holder.getOfferSelectionBlock().setTitle(title);
    // A null price clears the block's price, so a recycled view shows no earlier price.
    if (price != null)
      holder.getOfferSelectionBlock().setPrice(RouteUtils.formatPrice(price, estimated, holder.getOfferSelectionBlock().getContext()));
    else
      holder.getOfferSelectionBlock().setPrice(null);

    holder.getOfferSelectionBlock().setRoute(start, destination);
    holder.getOfferSelectionBlock().setAvailable(bookable);
    holder.getOfferSelectionBlock().setPrimary(primary);
    holder.getOfferSelectionBlock().setButtonTitle(buttonTitle);
    holder.getOfferSelectionBlock().setAction(action);
  }

  public boolean isBookable() { return bookable; }

  public Text getButtonTitle() { return buttonTitle; }

  public String getDestination() { return destination; }

  public boolean isEstimated() { return estimated; }

  public Function0<Unit> getAction() { return action; }

  public Integer getPrice() { return price; }

  public boolean isPrimary() { return primary; }

  public String getStart() { return start; }

  public Text getTitle() { return title; }

  public void setBookable(final boolean bookable) { this.bookable = bookable; }

  public void setButtonTitle(final Text buttonTitle) { this.buttonTitle = buttonTitle; }

  public void setDestination(final String destination) { this.destination = destination; }

  public void setEstimated(final boolean estimated) { this.estimated = estimated; }

  public void setAction(final Function0<Unit> action) { this.action = action; }

  public void setPrice(final Integer price) { this.price = price; }

  public void setPrimary(final boolean primary) { this.primary = primary; }

  public void setStart(final String start) { this.start = start; }

  public void setTitle(final Text title) { this.title = title; }

  public static final class OfferViewHolder extends EpoxyHolder
  {
    public OfferSelectionBlock offerSelectionBlock;

    @Override
    public void bindView(@NonNull final View itemView) {
      // Looks the block up once, when Epoxy creates the holder's view; bind then reuses the stored
      // reference instead of searching the view each time.
      final OfferSelectionBlockBinding block = OfferSelectionBlockBinding.bind(itemView);
      setOfferSelectionBlock(block.rootView);
    }

    public OfferSelectionBlock getOfferSelectionBlock() { return offerSelectionBlock; }

    public void setOfferSelectionBlock(final OfferSelectionBlock offerSelectionBlock) { this.offerSelectionBlock = offerSelectionBlock; }
  }
}
