/*
 * Binds one action button. When both the title and the promotional text are empty, the button is
 * hidden. Otherwise it gets both texts, the progress state, a click handler, the icon and button
 * styles and the enabled flag. Clicks go through the static onActionClick, which runs the model's
 * action if one is set. Defaults are enabled, not in progress, a blank icon and the colored style,
 * and the holder makes its binding through a shared Binder function.
 */
package app.ui.models;

import android.view.View;

import app.resources.LayoutResources;
import app.ticketing.BaseEpoxyModel;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewBindingHolder;
import app.ui.columns.IconSpec;

import view.binding.OfferActionButtonBinding;
import at.mobility.resources.widget.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrimaryActionModelBase extends BaseEpoxyModel<PrimaryActionModelBase.Holder> {

    /**
     * Returns Unit.INSTANCE whether or not an action ran; a null action makes the click a no-op.
     */
    public static final Unit onActionClick(PrimaryActionModelBase model) {
        Function0<Unit> action = model.getOnActionClick();
        if (action != null) action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Never shown on screen; it only takes part in the subclass's equals and hashCode, so a caller
     * can tie rebinding to a value of its own.
     */
    public Object forEquality;
    public Text title;
    public Text promotionalText;
    public boolean enabled = true;
    public Function0<Unit> onActionClick;
    public boolean inProgress;
    public IconSpec iconStyle = IconSpec.BlankIcon.blank;
    public ActionButton.ButtonStyle buttonStyle = ActionButton.ButtonStyle.COLORED;

    @Override
    public int getDefaultLayout() {
        return LayoutResources.primary_action_view;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        ActionButton button = holder.getBinding().offerActionButton;

        // isEmptyText is checked for each text, so a row with only a promotional text still shows
        // the button, with that text as its subtitle.
        if (TextViewKt.isEmptyText(this.title) && TextViewKt.isEmptyText(this.promotionalText)) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            // Every setter runs on each visible bind, so a recycled button never keeps a previous
            // row's texts, progress, styles or enabled state.
            button.setTitle(this.title);
            button.setSubtitle(this.promotionalText);
            button.setInProgress(this.inProgress);

            PrimaryActionModelBase self = this;
            // The lambda captures the model itself and reads its action at click time through
            // onActionClick.
            button.setOnActionButtonClickListener(() -> onActionClick(self));

            button.setIconStyle(this.iconStyle);
            button.setStyle(this.buttonStyle);
            button.setActionEnabled(this.enabled);
        }
    }

    public final ActionButton.ButtonStyle getButtonStyle() {
        return this.buttonStyle;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final Object getForEquality() {
        return this.forEquality;
    }

    public final IconSpec getIconStyle() {
        return this.iconStyle;
    }

    public final boolean getInProgress() {
        return this.inProgress;
    }

    public final Function0<Unit> getOnActionClick() {
        return this.onActionClick;
    }

    public final Text getPromotionalText() {
        return this.promotionalText;
    }

    public final Text getTitle() {
        return this.title;
    }

    public final void setButtonStyle(ActionButton.ButtonStyle style) {
        Intrinsics.checkNotNullParameter((Object) style, "<set-?>");
        this.buttonStyle = style;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setForEquality(Object obj) {
        this.forEquality = obj;
    }

    public final void setIconStyle(IconSpec iconSpec) {
        Intrinsics.checkNotNullParameter((Object) iconSpec, "<set-?>");
        this.iconStyle = iconSpec;
    }

    public final void setInProgress(boolean z) {
        this.inProgress = z;
    }

    public final void setOnActionClick(Function0<Unit> action) {
        this.onActionClick = action;
    }

    public final void setTitle(Text text) {
        this.title = text;
    }

    public static final class Holder extends ViewBindingHolder<OfferActionButtonBinding> {
        public Holder() {
            super(Binder.INSTANCE);
        }

        /**
         * Function object from View to OfferActionButtonBinding; the untyped invoke casts its
         * argument and forwards to the typed one, which rejects a null view.
         */
        public static final class Binder extends FunctionReferenceImpl implements Function1 {
            public static final Binder INSTANCE = new Binder();

            public Binder() {
                super(1, OfferActionButtonBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/resources/databinding/PrimaryActionViewBinding;", 0);
            }

            @Override public Object invoke(Object p0) {
                return invoke((View) p0);
            }

            public final OfferActionButtonBinding invoke(View p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return OfferActionButtonBinding.bind(p0);
            }
        }
    }
}
