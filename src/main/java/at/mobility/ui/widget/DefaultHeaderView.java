/*
 * Header for a flow step with a title, a back-navigation icon, a toolbar action icon, a loading
 * indicator and a sticky content container. setHeaderState spreads one HeaderData over four
 * setters, and a null state, used by the constructor and by resetHeader, clears each part. The
 * title controls the visibility of the whole header: with no title the view is GONE, even if other
 * parts are set. The icon setters attach debounced click listeners and remove them again on null,
 * so an old callback cannot fire.
 */
package at.mobility.ui.widget;

import android.view.View;
import app.ticketing.ButtonStyler;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewClickListener;

import app.flow5.ToolbarAction;

import app.resources.ColorRes;

import app.ui.binding2.FlowStepHeaderBinding;

import app.account.ui.ViewVisibility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import at.mobility.resources.widget.A11yTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultHeaderView extends ConstraintLayout {
    public final FlowStepHeaderBinding binding;

    public DefaultHeaderView(Context context, AttributeSet attributeSet) {
        // Mask 12 keeps the given attribute set and sets both style ints to 0.
        this(context, attributeSet, 0, 0, 12, null);
    }

    public DefaultHeaderView(Context context, AttributeSet attributeSet, int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
    }

    public DefaultHeaderView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        Intrinsics.checkNotNullParameter(context, "context");
        FlowStepHeaderBinding inflate = FlowStepHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setHeaderState(null);
    }

    public final void resetHeader() {
        setHeaderState(null);
    }

    public final ViewGroup getStickyContentContainer() {
        // Gives callers the binding's container so they can add their own views to it.
        LinearLayout linearLayout = this.binding.stickyContentContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "stickyContentContainer");
        return linearLayout;
    }

    public final void setHeaderState(HeaderData headerData) {
        setHeaderText(headerData != null ? headerData.getTitle() : null);
        setUpNavigationClickListener(headerData != null ? headerData.getUpNavigationClickListener() : null);
        setToolbarAction(headerData != null ? headerData.getAction() : null);
        // A null state counts as not loading.
        setIsLoading(headerData != null && headerData.isLoading());
    }

    public final void setHeaderText(Text text) {
        // Null hides this whole view, not only the title, and clears the title text.
        if (text == null) {
            setVisibility(View.GONE);
            this.binding.tvToolbarTitle.setText((CharSequence) null);
            return;
        }
        setVisibility(View.VISIBLE);
        A11yTextView a11yTextView = this.binding.tvToolbarTitle;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "tvToolbarTitle");
        TextViewKt.setTextWithLinks(a11yTextView, text);
    }

    public final void setIsLoading(boolean z) {
        ProgressBar progressBar = this.binding.loadingIndicator;
        Intrinsics.checkNotNullExpressionValue(progressBar, "loadingIndicator");
        ViewVisibility.setVisible(progressBar, z);
    }

    public final void setToolbarAction(ToolbarAction toolbarAction) {
        ImageView imageView = this.binding.ivToolbarAction;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivToolbarAction");
        ViewVisibility.setVisible(imageView, toolbarAction != null);
        if (toolbarAction != null) {
            // An enabled action uses its own tint and a disabled one uses ColorRes.medium; the
            // click listener below is attached in both cases.
            int resolveColor = ContextCompat.getColor(getContext(), toolbarAction.getEnabled() ? toolbarAction.getTint() : ColorRes.medium);
            this.binding.ivToolbarAction.setColorFilter(resolveColor);
            this.binding.ivToolbarAction.setImageResource(toolbarAction.getIcon());
            ImageView imageView2 = this.binding.ivToolbarAction;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivToolbarAction");
            // The wrapper calls the action's onClick function, and the debounced setter is used
            // instead of a plain listener.
            ButtonStyler.setDebouncedClickListener(imageView2, new ToolbarActionClickListener(toolbarAction));
            return;
        }
        // Removes the listener of the previous action so the hidden icon holds no callback.
        this.binding.ivToolbarAction.setOnClickListener(null);
    }

    public final void setUpNavigationClickListener(ViewClickListener viewClickListener) {
        ImageView imageView = this.binding.ivBackNavigation;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBackNavigation");
        // The back icon is visible exactly when a listener is given.
        boolean z = true;
        if (viewClickListener == null) {
            z = false;
        }
        ViewVisibility.setVisible(imageView, z);
        if (viewClickListener != null) {
            ImageView imageView2 = this.binding.ivBackNavigation;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivBackNavigation");
            ButtonStyler.setDebouncedClickListener(imageView2, viewClickListener);
            return;
        }
        this.binding.ivBackNavigation.setOnClickListener(null);
    }
}
