/*
 * Builds a ticket-shaped card for one offer, with a header showing title and price and a body
 * showing a route, an availability warning and an action button. The two inflate hooks return the
 * header and body layouts, and the constructor looks up child views under getHeader() and
 * getBody() and caches them in fields. Callers then fill the card through the setters, which only
 * change the cached views' text, visibility, style or click handling.
 */
package at.mobility.routing.ui.compound;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.route.ui.ViewIds;
import app.route.ui.LayoutIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.resources.util.ProgressButton;
import at.mobility.ui.widget.TicketShapeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class OfferSelectionBlock extends TicketShapeView {
    public ProgressButton actionButton;
    public TextView notAvailableWarningView;
    public TextView priceView;
    public ImageView routeIconView;
    public TextView routeDestinationView;
    public TextView routeStartView;
    public TextView titleView;

    /**
     * Static helper used by the action button's listener; the view argument is ignored.
     */
    public static final void performAction(Function0 action, View view) {
        action.invoke();
    }

    public OfferSelectionBlock(Context context, AttributeSet attrs) {
        // Mask 12 sets bits 4 and 8, so defStyleAttr and defStyleRes become 0 while attrs is kept.
        this(context, attrs, 0, 0, 12, (DefaultConstructorMarker) null);
    }

    // Applies the default values for the arguments whose bits are set in the mask
    public OfferSelectionBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public OfferSelectionBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Views are looked up after super returns, so getHeader() and getBody() must already hold
        // the inflated layouts by then; each lookup throws if its id is missing, and each cast
        // fails if the view has another type.
        super(context, attrs, defStyleAttr, defStyleRes);
        View title = getHeader().findViewById(ViewIds.title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
        View price = getHeader().findViewById(ViewIds.price);
        Intrinsics.checkNotNullExpressionValue(price, "findViewById(...)");
        this.priceView = (TextView) price;
        View routeStart = getBody().findViewById(ViewIds.route_start);
        Intrinsics.checkNotNullExpressionValue(routeStart, "findViewById(...)");
        this.routeStartView = (TextView) routeStart;
        View routeIcon = getBody().findViewById(ViewIds.route_icon);
        Intrinsics.checkNotNullExpressionValue(routeIcon, "findViewById(...)");
        this.routeIconView = (ImageView) routeIcon;
        View routeDestination = getBody().findViewById(ViewIds.route_destination);
        Intrinsics.checkNotNullExpressionValue(routeDestination, "findViewById(...)");
        this.routeDestinationView = (TextView) routeDestination;
        View notAvailableWarning = getBody().findViewById(ViewIds.not_available_warning);
        Intrinsics.checkNotNullExpressionValue(notAvailableWarning, "findViewById(...)");
        this.notAvailableWarningView = (TextView) notAvailableWarning;
        View blockActionButton = getBody().findViewById(ViewIds.block_action_button);
        Intrinsics.checkNotNullExpressionValue(blockActionButton, "findViewById(...)");
        this.actionButton = (ProgressButton) blockActionButton;
    }

    @Override // at.mobility.ui.widget.TicketShapeView
    public View inflateBody(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false, so the body view is returned unattached and adding it to the
        // container is left to the caller.
        View inflate = inflater.inflate(LayoutIds.view_offer_selection_block_body, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // at.mobility.ui.widget.TicketShapeView
    public View inflateHeader(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated unattached from the header layout, like the body.
        View inflate = inflater.inflate(LayoutIds.view_offer_selection_block_header, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final void setTitle(Text text) {
        // Uses setTextWithLinks, so the Text is rendered by that helper rather than by a plain
        // setText.
        TextViewKt.setTextWithLinks(this.titleView, text);
    }

    public final void setPrice(String price) {
        this.priceView.setText(price);
    }

    public final void setRoute(String start, String destination) {
        // Both ends must be non-null and non-blank to show the route; for start "Wien" and
        // destination "  " all three route views are hidden and their old texts stay in place.
        if ((start == null || StringsKt.isBlank(start)) || (destination == null || StringsKt.isBlank(destination))) {
            this.routeStartView.setVisibility(View.GONE);
            this.routeDestinationView.setVisibility(View.GONE);
            this.routeIconView.setVisibility(View.GONE);
            return;
        }
        // Visibility is set on every call, so a route shown after a hidden one reappears.
        this.routeStartView.setVisibility(View.VISIBLE);
        this.routeStartView.setText(start);
        this.routeDestinationView.setVisibility(View.VISIBLE);
        this.routeDestinationView.setText(destination);
        this.routeIconView.setVisibility(View.VISIBLE);
    }

    public final void setAction(final Function0 onClickAction) {
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        // The same action is attached both to the button and, wrapped in a FunctionClickListener,
        // to the card shape.
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            // android.view.View.OnClickListener
            public final void onClick(View view) {
                OfferSelectionBlock.performAction(onClickAction, view);
            }
        });
        setOnShapeClickListener(new FunctionClickListener(onClickAction));
    }

    public final void setAvailable(boolean available) {
        // The button and the warning are exclusive: exactly one of them is visible after this
        // call.
        if (available) {
            this.actionButton.setVisibility(View.VISIBLE);
            this.notAvailableWarningView.setVisibility(View.GONE);
        } else {
            this.actionButton.setVisibility(View.GONE);
            this.notAvailableWarningView.setVisibility(View.VISIBLE);
        }
    }

    public final void setButtonTitle(Text buttonTitle) {
        ProgressButton progressButton = this.actionButton;
        String str = null;
        // A null title passes null to setActionButtonText; otherwise the Text is resolved to a
        // plain string with this view's context.
        if (buttonTitle != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            str = buttonTitle.toPlainString(context);
        }
        progressButton.setActionButtonText(str);
    }

    public final void setPrimary(boolean primary) {
        // Chooses between the button's primary and secondary styles; nothing else on the card
        // changes.
        if (primary) {
            this.actionButton.styleAsPrimary();
        } else {
            this.actionButton.styleAsSecondary();
        }
    }
}
