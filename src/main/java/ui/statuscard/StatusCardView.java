/*
 * Wraps a status card's views and drives the card from map effects. A non-null effect sets the
 * card colour by effect kind, shows the effect text with links and starts a pulse animation on the
 * card. A null effect stops the pulse and leaves the last colour and text in place.
 */
package ui.statuscard;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.map.polyline.BaseMapViewModel;
import app.resources.ColorRes;
import app.ticketing.PulseAnimator;
import app.ticketing.TextViewKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCardView {

    public final FrameLayout container;

    public final CardView cardView;

    public final TextView textView;

    public final ProgressBar loadingIndicator;

    public final PulseAnimator pulseAnimator;

    public StatusCardView(FrameLayout frameLayout, CardView cardView, TextView textView, ProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(frameLayout, "container");
        Intrinsics.checkNotNullParameter(cardView, "cardView");
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(progressBar, "loadingIndicator");
        this.container = frameLayout;
        this.cardView = cardView;
        this.textView = textView;
        this.loadingIndicator = progressBar;
        // The animator targets the card itself, so the pulse moves the whole card rather than the
        // text.
        this.pulseAnimator = new PulseAnimator(cardView);
    }

    public final CardView getCardView() {
        return this.cardView;
    }

    public final FrameLayout getContainer() {
        return this.container;
    }

    public final ProgressBar getLoadingIndicator() {
        return this.loadingIndicator;
    }

    public final void showEffect(BaseMapViewModel.Effect effect) {
        // Pulsing starts before the effect type is checked, so an unmatched subtype throws with
        // the animation already running.
        setPulsing(effect != null);
        if (effect != null) {
            int backgroundColor;
            // ErrorEffect maps to the error colour and TextEffect maps to white; any other subtype
            // throws NoWhenBranchMatchedException.
            if (effect instanceof BaseMapViewModel.Effect.ErrorEffect) {
                backgroundColor = ColorRes.map_status_error;
            } else if (effect instanceof BaseMapViewModel.Effect.TextEffect) {
                backgroundColor = ColorRes.white;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The colour resource is resolved against the card's own context.
            this.cardView.setCardBackgroundColor(ContextCompat.getColor(this.cardView.getContext(), backgroundColor));
            TextViewKt.setTextWithLinks(this.textView, effect.getText());
        }
    }

    public final void setPulsing(boolean state) {
        if (state) {
            this.pulseAnimator.start();
        } else if (!state) {
            this.pulseAnimator.stop();
        }
    }
}
