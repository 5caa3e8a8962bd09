/*
 * Holds the four values of a two-field help row and writes them into the views of a
 * DualFieldBinding when Epoxy binds. bind casts its argument to HelpFieldHolder and calls
 * bindHelpField. That method reads the holder's binding and fills the first icon, first text,
 * second icon and second text, in that order. HelpFieldHolder hands ViewBindingHolder a
 * one-argument function that calls DualFieldBinding.bind on the item view.
 */
package app.chips;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ViewBindingHolder;
import app.ui.binding2.DualFieldBinding;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class HelpFieldModelBase extends EpoxyModelWithHolder {
    /**
     * Public and mutable. HelpFieldModel writes these only after onMutation, and its equals and
     * hashCode read them.
     */
    public Text firstText;
    public UIImage firstIcon;
    public Text secondText;
    public UIImage secondIcon;

    /**
     * Layout used for each row; its views have to match what DualFieldBinding expects.
     */
    public int getDefaultLayout() {
        return LayoutIds.view_active_ride_help_field;
    }

    /**
     * Throws if holder is null. The cast relies on the holder's binding having been made by
     * HelpFieldBindingFunction.
     */
    public void bindHelpField(HelpFieldHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DualFieldBinding binding = (DualFieldBinding) holder.getBinding();
        AppCompatImageView appCompatImageView = binding.firstIcon;
        // Each view is null-checked before use, so a layout missing that view fails here with the
        // view's label.
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivFirstIcon");
        // Icons go through the image loader and texts through setTextOrHide, and null values are
        // passed on as they are.
        ImageExtensionsKt.loadInto$default(appCompatImageView, this.firstIcon, null, 2, null);
        A11yTextView a11yTextView = binding.firstText;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "tvFirstText");
        TextViewKt.setTextOrHide(a11yTextView, this.firstText);
        AppCompatImageView appCompatImageView2 = binding.secondIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivSecondIcon");
        ImageExtensionsKt.loadInto$default(appCompatImageView2, this.secondIcon, null, 2, null);
        A11yTextView a11yTextView2 = binding.secondText;
        Intrinsics.checkNotNullExpressionValue(a11yTextView2, "tvSecondText");
        TextViewKt.setTextOrHide(a11yTextView2, this.secondText);
    }

    public final UIImage getFirstIcon() {
        return this.firstIcon;
    }

    public final Text getFirstText() {
        return this.firstText;
    }

    public final UIImage getSecondIcon() {
        return this.secondIcon;
    }

    public final Text getSecondText() {
        return this.secondText;
    }

    public final void setFirstIcon(UIImage uIImage) {
        this.firstIcon = uIImage;
    }

    public final void setFirstText(Text text) {
        this.firstText = text;
    }

    public final void setSecondIcon(UIImage uIImage) {
        this.secondIcon = uIImage;
    }

    public final void setSecondText(Text text) {
        this.secondText = text;
    }

    /**
     * Entry point that Epoxy calls. Any holder other than HelpFieldHolder fails the cast.
     */
    @Override public void bind(Object obj) {
        bindHelpField((HelpFieldHolder) obj);
    }

    public static final class HelpFieldHolder extends ViewBindingHolder {
        public HelpFieldHolder() {
            super(HelpFieldBindingFunction.INSTANCE);
        }

        /**
         * Function reference of arity 1 to DualFieldBinding.bind, shared as a single instance by
         * every holder.
         */
        public static final class HelpFieldBindingFunction extends FunctionReferenceImpl implements Function1 {
            public static final HelpFieldBindingFunction INSTANCE = new HelpFieldBindingFunction();

            public HelpFieldBindingFunction() {
                super(1, DualFieldBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewActiveRideHelpFieldBinding;", 0);
            }

            /**
             * Bridges the untyped Function1 call to the typed overload below.
             */
            @Override public Object invoke(Object object) {
                return invoke((View) object);
            }

            public final DualFieldBinding invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "p0");
                return DualFieldBinding.bind(view);
            }
        }
    }
}
