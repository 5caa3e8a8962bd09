/*
 * Binds a row of two ActionButtons from plain fields. bindActions treats each button the same way:
 * a button with an empty title and empty promotional text is hidden. Otherwise the button is shown
 * and receives its title, subtitle, loading state, click listener, icon, style and enabled flag.
 * Click listeners call the static onFirstActionClick or onSecondActionClick, which read the
 * model's callback field at click time. PrimaryActionsHolder keeps the view binding set in
 * bindView, and getBinding throws if it is read before that call.
 */
package app.ui.models;

import android.view.View;

import app.resources.LayoutResources;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ui.columns.IconSpec;

import at.mobility.resources.widget.ActionButton;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import view.binding.TwoActionButtonsBinding;

/**
 * Shared primary actions model base class
 */
public abstract class PrimaryActionsModelBase extends EpoxyModelWithHolder {

    public Text firstTitle, secondTitle;
    public Text firstPromotionalText, secondPromotionalText;
    /**
     * Both in-progress flags start false, so neither button shows loading unless a caller sets it.
     */
    public boolean firstInProgress, secondInProgress;
    /**
     * Both buttons start enabled, with a blank icon and the COLORED style.
     */
    public boolean secondEnabled = true;
    public boolean firstEnabled = true;
    /**
     * These may be null; the static click handlers then do nothing.
     */
    public Function0 firstOnClick, secondOnClick;
    public IconSpec firstIconStyle = IconSpec.BlankIcon.INSTANCE;
    public ActionButton.ButtonStyle firstButtonStyle = ActionButton.ButtonStyle.COLORED;
    public IconSpec secondIconStyle = IconSpec.BlankIcon.INSTANCE;
    public ActionButton.ButtonStyle secondButtonStyle = ActionButton.ButtonStyle.COLORED;

    @Override
    public int getDefaultLayout() {
        return LayoutResources.primary_actions_view;
    }

    @Override
    public void bind(Object holder) {
        bindActions((PrimaryActionsHolder) holder);
    }

    public void bindActions(PrimaryActionsHolder holder) {
        // The base bind runs before either button is set up.
        super.bind(holder);
        ActionButton firstActionButton = holder.getBinding().firstActionButton;
        // A button is hidden only when both texts are empty. For example, an empty title with a
        // non-empty promotional text still shows the button, with only a subtitle.
        if (TextViewKt.isEmptyText(firstTitle) && TextViewKt.isEmptyText(firstPromotionalText)) {
            firstActionButton.setVisibility(View.GONE);
        } else {
            firstActionButton.setVisibility(View.VISIBLE);
            firstActionButton.setTitle(firstTitle);
            firstActionButton.setSubtitle(firstPromotionalText);
            firstActionButton.setLoading(firstInProgress);
            // The lambda captures this model, so a click runs whatever firstOnClick holds when the
            // click happens.
            firstActionButton.setOnActionButtonClickListener(() -> onFirstActionClick(this));
            firstActionButton.setIconStyle(firstIconStyle);
            firstActionButton.setStyle(firstButtonStyle);
            // The enabled flag is passed straight to setNotSelected.
            firstActionButton.setNotSelected(firstEnabled);
        }
        ActionButton secondActionButton = holder.getBinding().secondActionButton;
        // The second button follows the same rule as the first, on its own fields.
        if (TextViewKt.isEmptyText(secondTitle) && TextViewKt.isEmptyText(secondPromotionalText)) {
            secondActionButton.setVisibility(View.GONE);
        } else {
            secondActionButton.setVisibility(View.VISIBLE);
            secondActionButton.setTitle(secondTitle);
            secondActionButton.setSubtitle(secondPromotionalText);
            secondActionButton.setLoading(secondInProgress);
            // The lambda captures this model, so the second callback is also read at click time.
            secondActionButton.setOnActionButtonClickListener(() -> onSecondActionClick(this));
            secondActionButton.setIconStyle(secondIconStyle);
            secondActionButton.setStyle(secondButtonStyle);
            secondActionButton.setNotSelected(secondEnabled);
        }
    }

    public final Text getFirstTitle() {
        return this.firstTitle;
    }

    public final void setFirstTitle2(Text value) {
        this.firstTitle = value;
    }

    public final Text getFirstPromotionalText() {
        return this.firstPromotionalText;
    }

    public final Text getSecondTitle() {
        return this.secondTitle;
    }

    public final void setSecondTitle2(Text value) {
        this.secondTitle = value;
    }

    public final Text getSecondPromotionalText() {
        return this.secondPromotionalText;
    }

    public final boolean isFirstInProgress() {
        return this.firstInProgress;
    }

    public final boolean isSecondInProgress() {
        return this.secondInProgress;
    }

    public final boolean isSecondEnabled() {
        return this.secondEnabled;
    }

    public final void setSecondEnabled2(boolean value) {
        this.secondEnabled = value;
    }

    public final boolean isFirstEnabled() {
        return this.firstEnabled;
    }

    public final void setFirstEnabled2(boolean value) {
        this.firstEnabled = value;
    }

    public final Function0 getFirstOnClick() {
        return this.firstOnClick;
    }

    public final void setFirstOnClick2(Function0 value) {
        this.firstOnClick = value;
    }

    public final Function0 getSecondOnClick() {
        return this.secondOnClick;
    }

    public final void setSecondOnClick2(Function0 value) {
        this.secondOnClick = value;
    }

    public final IconSpec getFirstIconStyle() {
        return this.firstIconStyle;
    }

    public final void setFirstIconStyle2(IconSpec value) {
        this.firstIconStyle = value;
    }

    public final ActionButton.ButtonStyle getFirstButtonStyle() {
        return this.firstButtonStyle;
    }

    public final void setFirstButtonStyle2(ActionButton.ButtonStyle value) {
        this.firstButtonStyle = value;
    }

    public final IconSpec getSecondIconStyle() {
        return this.secondIconStyle;
    }

    public final void setSecondIconStyle2(IconSpec value) {
        this.secondIconStyle = value;
    }

    public final ActionButton.ButtonStyle getSecondButtonStyle() {
        return this.secondButtonStyle;
    }

    public final void setSecondButtonStyle2(ActionButton.ButtonStyle value) {
        this.secondButtonStyle = value;
    }

    public static final Unit onFirstActionClick(PrimaryActionsModelBase model) {
        // A null callback makes the click do nothing. Unit is returned either way, to satisfy the
        // Kotlin function type.
        if (model.firstOnClick != null) {
            model.firstOnClick.invoke();
        }
        return Unit.INSTANCE;
    }

    public static final Unit onSecondActionClick(PrimaryActionsModelBase model) {
        // Same as the first handler: a null callback does nothing and Unit is returned.
        if (model.secondOnClick != null) {
            model.secondOnClick.invoke();
        }
        return Unit.INSTANCE;
    }

    public static final class PrimaryActionsHolder extends EpoxyHolder {

        public TwoActionButtonsBinding binding;

        @Override
        public void bindView(View itemView) {
            setBinding(TwoActionButtonsBinding.bind(itemView));
        }

        public final TwoActionButtonsBinding getBinding() {
            // The binding is set only in bindView. Reading it earlier reaches the Kotlin
            // uninitialized-property exception, which throws, so the return null is never reached.
            if (this.binding != null) {
                return this.binding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        public final void setBinding(TwoActionButtonsBinding binding) {
            this.binding = binding;
        }
    }
}
