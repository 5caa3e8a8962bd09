/*
 * An Epoxy model row with three transport-mode options: walk, bicycle and car. Each option is a
 * text plus an optional click action. The update methods write the fields, and bindViews copies
 * the texts into the labels of a TransportModeCardsBinding. It also wires each card to a static
 * handler that reads the current action at click time. A card is clickable only while its text
 * differs from the shared blank text. The holder gets its binding through
 * CompactRouteListItemBinder.
 */
package app.route.ui;

import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewBindingHolder;

import app.routesearch.ui.TransportModeCardsBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * A model showing the walk, bicycle and car transport modes with their texts and click actions.
 */
public abstract class CompactRouteListItemBaseModel extends EpoxyModelWithHolder {

    public final Text getWalkText() {
        return walkText;
    }

    public final Text getBicycleText() {
        return bicycleText;
    }

    public final Text getCarText() {
        return carText;
    }

    public final Function0 getWalkClickAction() {
        return walkClickAction;
    }

    public final Function0 getBicycleClickAction() {
        return bicycleClickAction;
    }

    public final Function0 getCarClickAction() {
        return carClickAction;
    }

    // A null text falls back to the blank text
    public final void updateWalkText(Text text) {
        walkText = text == null ? blankText : text;
    }

    public final void updateBicycleText(Text text) {
        bicycleText = text == null ? blankText : text;
    }

    public final void updateCarText(Text text) {
        carText = text == null ? blankText : text;
    }

    /**
     * Click actions may be null; the handlers below then do nothing. Clearing an action does not
     * make its card unclickable, because clickability follows the text only.
     */
    public final void updateWalkClickAction(Function0 clickAction) {
        this.walkClickAction = clickAction;
    }

    public final void updateBicycleClickAction(Function0 clickAction) {
        this.bicycleClickAction = clickAction;
    }

    public final void updateCarClickAction(Function0 clickAction) {
        this.carClickAction = clickAction;
    }

    /**
     * Each model creates its own instance. The clickability checks compare against it with equals,
     * so any text equal to the results_blank resource text counts as blank.
     */
    public final Text blankText = TextViewKt.resourceText(StringResourceIds.results_blank);
    public Text walkText;
    public Text bicycleText;
    public Text carText;
    public Function0 walkClickAction;
    public Function0 bicycleClickAction;
    public Function0 carClickAction;

    /**
     * Starting every text at blankText makes a fresh model render all three cards as blank and not
     * clickable until texts are set.
     */
    public CompactRouteListItemBaseModel() {
        walkText = blankText;
        bicycleText = blankText;
        carText = blankText;
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_compact_route_list_item;
    }

    @Override
    public void bind(Object object) {
        // Epoxy passes the holder as Object. The cast holds because createNewHolder in
        // CompactRouteListItemModel returns a CompactRouteListItemHolder.
        CompactRouteListItemBaseModel.CompactRouteListItemHolder holder = (CompactRouteListItemBaseModel.CompactRouteListItemHolder) object;
        bindViews(holder);
    }

    // Options still showing the blank text are not clickable
    public void bindViews(CompactRouteListItemBaseModel.CompactRouteListItemHolder holder) {
        TransportModeCardsBinding binding = (TransportModeCardsBinding) holder.getBinding();
        TextViewKt.setTextWithLinks(
                binding.walkLabel,
                walkText
        );
        final CompactRouteListItemBaseModel self = this;
        // The listener reads walkClickAction when the card is clicked, not when it is bound, so
        // whatever action the model holds at that moment runs.
        binding.walkCard.setOnClickListener(view -> onWalkClicked(self, view));
        binding.walkCard.setClickable(!Intrinsics.areEqual(walkText, blankText));
        TextViewKt.setTextWithLinks(
                binding.carLabel,
                carText
        );
        binding.carCard.setOnClickListener(view -> onCarClicked(self, view));
        binding.carCard.setClickable(!Intrinsics.areEqual(carText, blankText));
        TextViewKt.setTextWithLinks(
                binding.bicycleLabel,
                bicycleText
        );
        binding.bicycleCard.setOnClickListener(view -> onBicycleClicked(self, view));
        binding.bicycleCard.setClickable(!Intrinsics.areEqual(bicycleText, blankText));
    }

    /**
     * Static, so the lambdas capture only the model. The view argument is not used.
     */
    public static final void onWalkClicked(CompactRouteListItemBaseModel compactRouteListItem, View view) {
        Function0 clickAction = compactRouteListItem.walkClickAction;
        if (clickAction != null) {
            clickAction.invoke();
        }
    }

    public static final void onCarClicked(CompactRouteListItemBaseModel compactRouteListItem, View view) {
        Function0 clickAction = compactRouteListItem.carClickAction;
        if (clickAction != null) {
            clickAction.invoke();
        }
    }

    public static final void onBicycleClicked(CompactRouteListItemBaseModel compactRouteListItem, View view) {
        Function0 clickAction = compactRouteListItem.bicycleClickAction;
        if (clickAction != null) {
            clickAction.invoke();
        }
    }

    public static final class CompactRouteListItemHolder extends ViewBindingHolder {
        /**
         * Hands the binder singleton to ViewBindingHolder. That function turns the item view into
         * the TransportModeCardsBinding that bindViews casts getBinding() to.
         */
        public CompactRouteListItemHolder() {
            super(CompactRouteListItemBinder.INSTANCE);
        }
    }

}
