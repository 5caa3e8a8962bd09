/*
 * Footer for a flow step with a primary and a secondary button, a switch container and an optional
 * special text. setFooterState spreads one FooterData over the four setters and passes null to
 * each one when the data is null. So both a null state and resetFooter clear the whole footer, and
 * the constructor uses this so a new view starts empty. The single setters can also change one
 * part on its own.
 */
package at.mobility.ui.widget;

import android.view.View;
import app.ticketing.Action;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.ui.ViewVisibility;

import app.chips.ViewIds;

import app.ui.binding2.FlowStepFooterBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DefaultFooterView extends ConstraintLayout {
    public final FlowStepFooterBinding binding;

    public DefaultFooterView(Context context, AttributeSet attributeSet) {
        // Mask 12 keeps the given attribute set and sets both style ints to 0.
        this(context, attributeSet, 0, 0, 12, null);
    }

    public DefaultFooterView(Context context, AttributeSet attributeSet, int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
    }

    public DefaultFooterView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        Intrinsics.checkNotNullParameter(context, "context");
        FlowStepFooterBinding inflate = FlowStepFooterBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setFooterState(null);
    }

    public final void resetFooter() {
        setFooterState(null);
    }

    public final void setFooterSpecialText(Text text) {
        // Null hides the text and also clears it, so old text does not come back if the view is
        // later made visible.
        if (text == null) {
            this.binding.tvFooterSpecialText.setVisibility(View.GONE);
            this.binding.tvFooterSpecialText.setText((CharSequence) null);
        } else {
            this.binding.tvFooterSpecialText.setVisibility(View.VISIBLE);
            TextView textView = this.binding.tvFooterSpecialText;
            Intrinsics.checkNotNullExpressionValue(textView, "tvFooterSpecialText");
            TextViewKt.setTextWithLinks(textView, text);
        }
    }

    public final void setFooterState(FooterData footerData) {
        setPrimaryButtonAction(footerData != null ? footerData.getPrimaryAction() : null);
        setSecondaryButtonAction(footerData != null ? footerData.getSecondaryAction() : null);
        setSwitchData(footerData != null ? footerData.getSwitchData() : null);
        setFooterSpecialText(footerData != null ? footerData.getSpecialText() : null);
    }

    public final void setPrimaryButtonAction(Action dialogButton) {
        this.binding.primaryButton.setAction(dialogButton);
    }

    public final void setSecondaryButtonAction(Action dialogButton) {
        this.binding.secondaryButton.setAction(dialogButton);
    }

    public final void setSwitchData(List<Object> list) {
        SwitchContainer switchContainer = this.binding.switchContainer;
        Intrinsics.checkNotNullExpressionValue(switchContainer, "switchContainer");
        // The container is shown only for a non-empty list; a null list and an empty list both
        // hide it.
        ViewVisibility.setVisible(switchContainer, !(list == null || list.isEmpty()));
        SwitchContainer switchContainer2 = this.binding.switchContainer;
        if (list == null) {
            // Even when hidden, the container is still handed a list, an empty one in place of
            // null, so it drops the switches from the previous state.
            list = CollectionsKt.emptyList();
        }
        switchContainer2.setSwitchData(list);
    }

    /** The container above the buttons for content that stays in the footer while the list scrolls (a search field). */
    public final LinearLayout getStickyContentContainer() {
        // Found by id through the root view, not through a binding field.
        return this.binding.getRoot().findViewById(ViewIds.stickyContentContainer);
    }
}
