/*
 * Defines three kinds of promoted-tickets destinations that share one Compose screen: a ticket
 * with coordinates and texts, a reference string, or a ready set of shop products. The abstract
 * base owns the highlight flag, which each subclass fixes in its constructor. The base draws
 * PromotedTicketsScreen with the route object itself, re-running only when the route compares as
 * changed or the caller forces it. Each subclass parcels only its own fields through its own
 * CREATOR; highlight is not written, because the subclass constructor sets it again on restore.
 */
package app.route.ui;

import app.steps.ComposeStepHost;

import app.ticketing.Text;

import app.model.Coordinate;

import app.promotion.ShopProducts;

import app.shopproducts.PromotedTicketsScreenKt;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class PromotedTicketsRoute implements ComposeStepHost {
    /**
     * True for TicketRoute and ProductsRoute and false for ReferenceRoute; it is not parceled.
     */
    public final boolean highlight;

    public PromotedTicketsRoute(boolean highlight) {
        super();
        this.highlight = highlight;
    }

    /**
     * Used by all three subclasses; it stores z exactly as the one-argument constructor does and
     * ignores the marker.
     */
    public PromotedTicketsRoute(boolean z, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        super();
        this.highlight = z;
    }

    public @Override void Content(Composer composer, int flags) {
        composer = composer.startRestartGroup(-1374724573);
        int dirty = flags;
        // When bits 1 and 2 of flags are both clear, the caller gave no change information for
        // this route, so the composer compares it with the previous one: 4 marks it changed, 2
        // marks it unchanged.
        if ((flags & 6) == 0) {
            dirty |= (composer.changed((Object)this) ? 4 : 2);
        }
        // Worked cases: flags 0 with an unchanged route gives dirty 2, so the body is skipped
        // while the composer is skipping; a changed route gives 4, and 4 & 3 is 0, so the body
        // runs; flags 1 gives dirty 3 or 5, which always runs.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1374724573, dirty, -1, "at.mobility.routing.RoutingFlows.PromotedTickets.Screen (RoutingFlows.kt:68)");
            }
            // The route is passed on: the screen shows its products, or loads those its fields name.
            app.shopproducts.PromotedTicketsContentKt.PromotedTicketsScreen(this, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this screen with the original flags when the scope is invalidated.
            scope.updateScope((restartComposer, changed) -> { var code = this;
                code.Content((Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Both this and tag pass the route itself to the ComposeStepHost defaults.
     */
    public @Override Fragment getFragment() {
        return ComposeStepHost.ComposeStepHostDefaults.createFragment(this);
    }

    public @Override String tag() {
        return ComposeStepHost.ComposeStepHostDefaults.defaultTag(this);
    }

    public static final class TicketRoute extends PromotedTicketsRoute {
        public static final Parcelable.Creator<TicketRoute> CREATOR = new ParcelCreator();
        public final Text launchData;
        public final Coordinate ticketInfo;
        public final String title;
        public final String subtitle;

        public TicketRoute(Text launchData, Coordinate ticketInfo, String title, String subtitle) {
            // Ticket routes are shown highlighted; none of the four fields is checked, so any of
            // them may be null.
            super(true, null);
            this.launchData = launchData;
            this.ticketInfo = ticketInfo;
            this.title = title;
            this.subtitle = subtitle;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final Coordinate getTicketInfo() {
            return this.ticketInfo;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * The order is launchData, ticketInfo, title, subtitle, and createFromParcel reads in that
         * same order.
         */
        public @Override void writeToParcel(Parcel dest, int flags) {
            Text launchData = this.launchData;
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeParcelable(launchData, flags);
            dest.writeParcelable(ticketInfo, flags);
            dest.writeString(title);
            dest.writeString(subtitle);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final TicketRoute createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The two readString calls run left to right, so the first becomes title and the
                // second subtitle; swapping the writes in writeToParcel would swap the two texts.
                return new TicketRoute((Text)parcel.readParcelable(TicketRoute.class.getClassLoader()), (Coordinate)parcel.readParcelable(TicketRoute.class.getClassLoader()),
                    parcel.readString(), parcel.readString());
            }

            @Override
            public final TicketRoute[] newArray(int size) {
                return new TicketRoute[size];
            }
        }
    }

    public static final class ReferenceRoute extends PromotedTicketsRoute {
        public static final Parcelable.Creator<ReferenceRoute> CREATOR = new ReferenceRoute.ParcelCreator();
        public final Text launchData;
        public final String reference;

        public ReferenceRoute(Text launchData, String reference) {
            // Reference routes are not highlighted; launchData and reference are unchecked and may
            // be null.
            super(false, null);
            this.launchData = launchData;
            this.reference = reference;
        }

        public final String getReference() {
            return this.reference;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public @Override void writeToParcel(Parcel dest, int flags) {
            Text launchData = this.launchData;
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeParcelable(launchData, flags);
            // Written after launchData to match the read order in createFromParcel.
            dest.writeString(reference);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final ReferenceRoute createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ReferenceRoute((Text)parcel.readParcelable(ReferenceRoute.class.getClassLoader()), parcel.readString());
            }

            @Override
            public final ReferenceRoute[] newArray(int size) {
                return new ReferenceRoute[size];
            }
        }
    }

    public static final class ProductsRoute extends PromotedTicketsRoute {
        public static final Parcelable.Creator<ProductsRoute> CREATOR = new ProductsRoute.ParcelCreator();
        public final ShopProducts products;

        public ProductsRoute(ShopProducts products) {
            super(true, null);
            // products must be non-null, so restoring from a parcel that holds null for it throws
            // here.
            Intrinsics.checkNotNullParameter(products, "products");
            this.products = products;
        }

        public final ShopProducts getProducts() {
            return this.products;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public @Override void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeParcelable(products, flags);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final ProductsRoute createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ProductsRoute((ShopProducts)parcel.readParcelable(ProductsRoute.class.getClassLoader()));
            }

            @Override
            public final ProductsRoute[] newArray(int size) {
                return new ProductsRoute[size];
            }
        }
    }
}
