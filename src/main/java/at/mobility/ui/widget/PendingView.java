/*
 * Shows a Lottie progress animation with a message underneath. The constructor inflates the layout
 * into this frame and then looks up both child views. That order is required, because findViewById
 * only finds views after inflation.
 */
package at.mobility.ui.widget;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class PendingView extends FrameLayout {

    public final LottieAnimationView progressIndicator;
    public final TextView message;

    public PendingView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PendingView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, LayoutIds.view_pending, this);

        progressIndicator = findViewById(ViewIds.view_pending_progress_indicator);
        message = findViewById(ViewIds.view_pending_message);
    }

    /**
     * The text goes through setTextWithLinks, not plain setText, so the Text value's link handling
     * applies to the message.
     */
    public final void setMessage(final Text msg) {
        TextViewKt.setTextWithLinks(message, msg);
    }
}
