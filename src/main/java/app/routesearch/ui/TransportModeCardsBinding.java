/*
 * Typed references to a transport mode layout with bicycle, car and walk cards and their labels in
 * a ConstraintLayout root. bind is the only way in: it finds six required children in order and
 * throws a NullPointerException naming the first missing id, so the caller must already have
 * inflated the layout.
 */
package app.routesearch.ui;

import app.route.ui.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransportModeCardsBinding implements ViewBinding {
    @NonNull  public final ConstraintLayout rootView;
    /**
     * Each card and label field is non-null in a binding made by bind, which throws before
     * constructing otherwise.
     */
    @NonNull  public final CardView bicycleCard;
    @NonNull  public final CardView carCard;
    @NonNull  public final TextView bicycleLabel;
    @NonNull  public final TextView carLabel;
    @NonNull  public final TextView walkLabel;
    @NonNull  public final CardView walkCard;

    public TransportModeCardsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView bicycleCard,
            @NonNull CardView carCard,
            @NonNull TextView bicycleLabel,
            @NonNull TextView carLabel,
            @NonNull TextView walkLabel,
            @NonNull CardView walkCard) {
        this.rootView = rootView;
        this.bicycleCard = bicycleCard;
        this.carCard = carCard;
        this.bicycleLabel = bicycleLabel;
        this.carLabel = carLabel;
        this.walkLabel = walkLabel;
        this.walkCard = walkCard;
    }

    @NonNull
    public static TransportModeCardsBinding bind(@NonNull View view) {
        // id holds the most recent lookup, so a failure reports that child; e.g. with both cards
        // found but tvBicycle absent, the message names tvBicycle's resource.
        int id;
        id = ViewIds.bicycle;
        // The local bicycle_car holds the card found under ViewIds.bicycle and becomes
        // bicycleCard.
        CardView bicycle_car = ViewBindings.findChildViewById(view, id);
        if (bicycle_car != null) {
            id = ViewIds.car;
            CardView car = ViewBindings.findChildViewById(view, id);
            if (car != null) {
                id = ViewIds.tvBicycle;
                TextView tv_bicycle = ViewBindings.findChildViewById(view, id);
                if (tv_bicycle != null) {
                    id = ViewIds.tvCar;
                    TextView tv_car = ViewBindings.findChildViewById(view, id);
                    if (tv_car != null) {
                        id = ViewIds.tvWalk;
                        TextView tv_walk = ViewBindings.findChildViewById(view, id);
                        if (tv_walk != null) {
                            id = ViewIds.walk;
                            CardView walk = ViewBindings.findChildViewById(view, id);
                            if (walk != null) {
                                // The root is cast to ConstraintLayout only after all six children
                                // are found.
                                return new TransportModeCardsBinding((ConstraintLayout) view, bicycle_car, car, tv_bicycle, tv_car, tv_walk, walk);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
